/*
 * Fills the SettingsBinding fields from the settings layout, finding all fifteen child views by id
 * and keeping the root ScrollView privately. No listeners are attached and no view state is bound.
 * setViewModel only stores the presenter, and executeBindings only clears the dirty flags. The
 * flags exist for hasPendingBindings, which is true from construction or markDirty until the next
 * pass.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;

public class SettingsBindingImpl extends SettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 15 come from these ids; only the root at slot 0 is found by tag.
        sViewsWithIds.put(R.id.activity_settings, 1);
        sViewsWithIds.put(R.id.settings_keep_screen_on_container, 2);
        sViewsWithIds.put(R.id.keep_screen_on_switch, 3);
        sViewsWithIds.put(R.id.settings_fullscreen_container, 4);
        sViewsWithIds.put(R.id.fullscreen_game_switch, 5);
        sViewsWithIds.put(R.id.settings_timeout_container, 6);
        sViewsWithIds.put(R.id.timeout_sound_switch, 7);
        sViewsWithIds.put(R.id.settings_game_over_container, 8);
        sViewsWithIds.put(R.id.game_over_sound_switch, 9);
        sViewsWithIds.put(R.id.settings_exclusive_mode_container, 10);
        sViewsWithIds.put(R.id.exclusive_mode_switch, 11);
        sViewsWithIds.put(R.id.exclusive_mode_hint_text_view, 12);
        sViewsWithIds.put(R.id.restore_words_button, 13);
        sViewsWithIds.put(R.id.terms_and_conditions_button, 14);
        sViewsWithIds.put(R.id.privacy_policy_button, 15);
    }
    // views
    private final ScrollView rootScrollView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot. The five switches are slots 3, 5, 7, 9 and
        // 11, each following its container at 2, 4, 6, 8 and 10.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[7]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Only the root came from a tag, so only its tag is cleared.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void setViewModel(br.com.zentemex.guessnroll.ui.settings.SettingsContract.Presenter viewModel) {
        // No flag, notification or rebind follows.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound in the pass beyond clearing the flags.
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
            // Sets 0x2 only so hasPendingBindings turns true until the pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
