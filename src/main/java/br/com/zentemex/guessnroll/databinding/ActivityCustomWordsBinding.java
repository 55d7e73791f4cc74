/*
 * Abstract binding for the custom-words screen. It holds final references to the add and
 * remove-all buttons, the word input field and the word list, plus a presenter slot that
 * subclasses fill through setPresenter. The two concrete subclasses (default and large-screen
 * layouts) pass these views from different binding slots but in the same constructor order: add
 * button, text field, list, remove-all button.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zentemex.guessnroll.ui.customwords.CustomWordsContract;

public abstract class ActivityCustomWordsBinding
  extends ViewDataBinding
{

  public final Button addButton;

  public final EditText editText;

  public final RecyclerView recyclerView;

  public final Button removeAllButton;

  protected CustomWordsContract.CustomWordsActions presenter;

  protected ActivityCustomWordsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button addButton, EditText editText, RecyclerView recyclerView, Button removeAllButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.addButton = addButton;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.removeAllButton = removeAllButton;
  }

  public abstract void setPresenter(CustomWordsContract.CustomWordsActions presenter);
}
