/*
 * Concrete about-screen binding that sends clicks on the title and OK button to the current
 * presenter. The constructor fetches the views through mapBindings, clears their binding tags and
 * marks everything dirty. The first executeBindings then attaches the two ItemClickListener
 * callbacks, and each callback reports its source id back to onItemClick. Because presenter is
 * read at click time, changing it needs no listener rewiring.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.listeners.ItemClickListener;
import br.com.zentemex.guessnroll.ui.about.AboutContract;

public class ActivityAboutBindingImpl
  extends ActivityAboutBinding
  implements ItemClickListener.ItemClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;
  // bit 1: presenter changed, bit 2: full rebind pending
  private long mDirtyFlags;

  private final LinearLayout mboundView0;

  static
  {
    sViewsWithIds = new SparseIntArray();
    // The content layout is found by its resource id and placed in slot 3. Slots 0 to 2 (root,
    // title, OK button) are filled by mapBindings from the layout's binding tags.
    sViewsWithIds.put(R.id.activity_about, 3);
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (Button) bindings[2]);
    titleView.setTag(null);
    // The -1 is replaced straight away by markAllDirty, which leaves only the full-rebind bit set
    // so the first executeBindings attaches the listeners.
    mDirtyFlags = -1L;
    mboundView0 = (LinearLayout) bindings[0];
    mboundView0.setTag(null);
    okButton.setTag(null);
    setRootTag(root);
    // Source id 2 belongs to the OK button (onFirstItemClick) and id 1 to the title
    // (onRealmLinkClick); these ids must match the cases in onItemClick.
    mCallback8 = new ItemClickListener(this, 2);
    mCallback9 = new ItemClickListener(this, 1);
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
      // A local copy is null-checked because a click can arrive before setPresenter or after the
      // presenter is cleared; in that case the click is ignored.
      AboutContract.AboutActions localPresenter = presenter;
      if (localPresenter != null) {
        localPresenter.onFirstItemClick();
      }
      return;
    }
    case 1: 
    {
      AboutContract.AboutActions localPresenter = presenter;
      if (localPresenter != null) {
        localPresenter.onRealmLinkClick();
      }
      return;
    }
    }
  }

  @Override
  public void setPresenter(AboutContract.AboutActions presenter)
  {
    this.presenter = presenter;
    synchronized (this)
    {
      // Only bit 1 is set here, and executeBindings ignores it, so a new presenter takes effect at
      // the next click without reattaching listeners.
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
    // Listeners are attached only on a full rebind, which happens once after construction or after
    // any later markAllDirty.
    if ((dirtyFlags & 2L) != 0L)
    {
      titleView.setOnClickListener(mCallback9);
      okButton.setOnClickListener(mCallback8);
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
