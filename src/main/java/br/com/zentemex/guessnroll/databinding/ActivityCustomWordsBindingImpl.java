/*
 * Default-layout binding for the custom-words screen. It sends clicks on the add and remove-all
 * buttons to the presenter. The constructor maps the views, clears the tags of the buttons and the
 * root, and marks everything dirty. The first executeBindings then attaches two ItemClickListener
 * callbacks, and onItemClick uses their source ids to pick the presenter action. The presenter is
 * read at click time, so replacing it only stores the new reference.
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
import br.com.zentemex.guessnroll.listeners.ItemClickListener;
import br.com.zentemex.guessnroll.ui.customwords.CustomWordsContract;

public class ActivityCustomWordsBindingImpl
  extends ActivityCustomWordsBinding
  implements ItemClickListener.ItemClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback10;
  private final View.OnClickListener mCallback11;
  // bit 1: presenter changed, bit 2: full rebind pending
  private long mDirtyFlags;

  private final LinearLayout mboundView0;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // Only the text field (slot 3) and the list (slot 4) are found by resource id. The buttons in
    // slots 1 and 2 and the root in slot 0 come from binding tags, which the constructor clears.
    sViewsWithIds.put(R.id.custom_word_edit_text, 3);
    sViewsWithIds.put(R.id.custom_words_recycler_view, 4);
  }

  public ActivityCustomWordsBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCustomWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (Button) bindings[1], (EditText) bindings[3], (RecyclerView) bindings[4], (Button) bindings[2]);
    addButton.setTag(null);
    removeAllButton.setTag(null);
    mDirtyFlags = -1L;
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 belongs to the add button (addWordFromInput) and id 2 to remove-all
    // (confirmRemoveAll); onItemClick relies on this pairing.
    mCallback10 = new ItemClickListener(this, 1);
    mCallback11 = new ItemClickListener(this, 2);
    markAllDirty();
  }

  @Override
  public final void onItemClick(int sourceId, View view)
  {
    switch (sourceId)
    {
    default: 
      return;
    case 2: 
    {
      // A click that arrives while no presenter is set does nothing, because the null check skips
      // the call.
      CustomWordsContract.CustomWordsActions localPresenter = presenter;
      if (localPresenter != null) {
        localPresenter.confirmRemoveAll();
      }
      return;
    }
    case 1: 
    {
      CustomWordsContract.CustomWordsActions localPresenter = presenter;
      if (localPresenter != null) {
        localPresenter.addWordFromInput();
      }
      return;
    }
    }
  }

  @Override
  public void setPresenter(CustomWordsContract.CustomWordsActions presenter)
  {
    this.presenter = presenter;
    synchronized (this)
    {
      // Bit 1 is never tested in executeBindings, so setting a presenter does not reattach
      // listeners; the callbacks pick up the new presenter on the next click.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The listeners are attached only when the full-rebind bit (2) is set, as it is after
    // construction.
    if ((dirtyFlags & 2L) != 0L)
    {
      addButton.setOnClickListener(mCallback10);
      removeAllButton.setOnClickListener(mCallback11);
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
    }
    return false;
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
