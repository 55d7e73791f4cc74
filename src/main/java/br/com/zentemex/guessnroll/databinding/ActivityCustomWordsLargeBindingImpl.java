/*
 * Large-screen binding for the custom-words screen. All four controls are found by resource id,
 * and the binding attaches no click listeners, so any click handling for these views must be set
 * up outside this class. setPresenter only stores the reference, and executeBindings only clears
 * the dirty flags.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.customwords.CustomWordsContract;

public class ActivityCustomWordsLargeBindingImpl
  extends ActivityCustomWordsBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;

  private final LinearLayout mboundView0;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the text field, add button, list and remove-all button. The constructor
    // below reorders them to the base-class order: add, text, list, remove-all.
    sViewsWithIds.put(R.id.custom_word_edit_text, 1);
    sViewsWithIds.put(R.id.custom_word_add_btn, 2);
    sViewsWithIds.put(R.id.custom_words_recycler_view, 3);
    sViewsWithIds.put(R.id.custom_words_remove_all_btn, 4);
  }

  public ActivityCustomWordsLargeBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCustomWordsLargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (Button) bindings[2], (EditText) bindings[1], (RecyclerView) bindings[3], (Button) bindings[4]);
    mDirtyFlags = -1L;
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    markAllDirty();
  }

  @Override
  public void setPresenter(CustomWordsContract.CustomWordsActions presenter)
  {
    // Unlike the default layout, this sets no dirty bit and requests no rebind, because nothing
    // here depends on the presenter.
    this.presenter = presenter;
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Clearing the flags is all this does, so hasPendingBindings reports false until
      // markAllDirty is called again.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  public void markAllDirty()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
}
