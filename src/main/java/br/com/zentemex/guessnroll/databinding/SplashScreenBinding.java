/*
 * Binds the splash screen layout. Construction looks up the views, passes them to the base class
 * and marks the binding dirty. The only state is mDirtyFlags, which executeBindings clears under
 * the instance lock and invalidateAll sets again before it requests a rebind.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;

public class SplashScreenBinding extends SplashScreenBaseBinding  {

    /**
     * -1 marks every bit dirty, so a new binding is pending until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives the message text view slot 1 in the bindings array, and slot 0 is taken by the root
     * frame layout that is cast below.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.splash_screen_message_text_view, 1);
    }

    public SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots. Passing 0 local fields means no observable data is followed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private SplashScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[1]
        );
        this.frameLayout.setTag(null);
        // The root frame layout's tag is cleared before setRootTag links this binding to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags while holding the lock leaves hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit (value 1) is enough, because hasPendingBindings() only checks for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
