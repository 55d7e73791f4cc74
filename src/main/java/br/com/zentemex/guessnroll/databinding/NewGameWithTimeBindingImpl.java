/*
 * Fills the NewGameBinding fields from a layout in which all twelve child views are found by id,
 * including the time text, points text and start button. No click listeners are created in this
 * class. setViewModel only stores the presenter, and executeBindings only clears the dirty flags,
 * which otherwise serve hasPendingBindings.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;

public class NewGameWithTimeBindingImpl extends NewGameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Every child view is listed at 1 to 12, so the root at slot 0 is the only view found
        // through its tag.
        sViewsWithIds.put(R.id.activity_new_game, 1);
        sViewsWithIds.put(R.id.team_one_name_edit_text, 2);
        sViewsWithIds.put(R.id.team_two_name_edit_text, 3);
        sViewsWithIds.put(R.id.time_text_view, 4);
        sViewsWithIds.put(R.id.points_text_view, 5);
        sViewsWithIds.put(R.id.custom_words_checkbox, 6);
        sViewsWithIds.put(R.id.custom_words_only_checkbox, 7);
        sViewsWithIds.put(R.id.custom_words_chance_checkbox, 8);
        sViewsWithIds.put(R.id.custom_word_chance_container, 9);
        sViewsWithIds.put(R.id.custom_word_chance_seek_bar, 10);
        sViewsWithIds.put(R.id.custom_word_chance_percentage_text_view, 11);
        sViewsWithIds.put(R.id.start_game_button, 12);
    }
    // views
    private final RelativeLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NewGameWithTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 and the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewGameWithTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // timeText comes from time_text_view (slot 4), pointsText from points_text_view (slot 5)
        // and startGameButton from start_game_button (slot 12).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void setViewModel(br.com.zentemex.guessnroll.ui.newgame.NewGameContract.Presenter viewModel) {
        // No flag, notification or rebind follows, and nothing in this class reads the stored
        // presenter.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else happens in the pass.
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
            // 0x2 only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
