package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zentemex.guessnroll.ui.customwords.CustomWordsContract;

/**
 * Shared base for the default and large-screen custom words layouts. Both subclasses fill the same
 * four views.
 */
public abstract class ActivityCustomWordsBinding
  extends ViewDataBinding
{

  public final Button addButton;

  public final EditText editText;

  public final RecyclerView recyclerView;

  public final Button removeAllButton;

  /**
   * Null until setPresenter is called. Click handlers in subclasses check for null before use.
   */
  protected CustomWordsContract.CustomWordsActions presenter;

  protected ActivityCustomWordsBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Button paramButton1, EditText paramEditText, RecyclerView paramRecyclerView, Button paramButton2)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    this.addButton = paramButton1;
    this.editText = paramEditText;
    this.recyclerView = paramRecyclerView;
    this.removeAllButton = paramButton2;
  }

  public abstract void setPresenter(CustomWordsContract.CustomWordsActions paramPresenterCustomWords);
}
