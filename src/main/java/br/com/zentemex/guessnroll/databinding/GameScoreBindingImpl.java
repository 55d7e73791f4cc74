/*
 * Fills the same game screen fields as GameBindingImpl from a layout whose fifteen child views are
 * all found by id, and it attaches no click listeners. setPresenter only stores the presenter and
 * schedules nothing. The dirty flags serve hasPendingBindings alone, which reports true from
 * construction or markDirty until executeBindings clears them.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;

public class GameScoreBindingImpl extends ActivityGameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ad view here uses the top_adview id and is passed as the twelfth view argument,
        // while the eleventh gets null.
        sViewsWithIds.put(R.id.top_adview, 1);
        sViewsWithIds.put(R.id.time_text_view, 2);
        sViewsWithIds.put(R.id.time_button, 3);
        sViewsWithIds.put(R.id.word_text_view, 4);
        sViewsWithIds.put(R.id.word_category_text_view, 5);
        sViewsWithIds.put(R.id.word_button, 6);
        sViewsWithIds.put(R.id.team_one_text_view, 7);
        sViewsWithIds.put(R.id.versus_text_view, 8);
        sViewsWithIds.put(R.id.team_two_text_view, 9);
        sViewsWithIds.put(R.id.team_one_minus_button, 10);
        sViewsWithIds.put(R.id.team_one_score_text_view, 11);
        sViewsWithIds.put(R.id.team_one_plus_button, 12);
        sViewsWithIds.put(R.id.team_two_plus_button, 13);
        sViewsWithIds.put(R.id.team_two_score_text_view, 14);
        sViewsWithIds.put(R.id.team_two_minus_button, 15);
    }
    // views
    private final LinearLayout layoutRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GameScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0 plus the fifteen ids above at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , null
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the only view not in the id map, so its tag is the only one cleared.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void setPresenter(br.com.zentemex.guessnroll.ui.game.GameContract.Presenter presenter) {
        // Unlike GameBindingImpl, this sets no flag, sends no notification and requests no rebind.
        this.mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flags; no view is changed.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Invalidates all binding expressions and requests a new rebind to refresh UI.
     */
    public void markDirty() {
        synchronized(this) {
            // Here 0x2 only makes hasPendingBindings return true until the next pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
