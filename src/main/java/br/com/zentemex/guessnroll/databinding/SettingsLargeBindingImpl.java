/*
 * Binds the large settings layout to SettingsBinding without any data expressions. The views are
 * mapped once into fixed slots and handed to the base constructor, and the only state kept is a
 * dirty-flag long guarded by the instance lock. invalidateAll marks the binding dirty and requests
 * a rebind, and executeBindings only clears the flags, so no view is updated from the view model.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.settings.SettingsContract;

/**
 * Binding for the large-screen settings layout. The views are looked up once in the constructor
 * and become final fields of the base class.
 */
public class SettingsLargeBindingImpl extends SettingsBinding {

    /**
     * Root view from slot 0. The base constructor takes no ScrollView, so this class keeps it.
     */
    private final android.widget.ScrollView mboundView0;

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 are used here and slot 0
     * is the root ScrollView, so the array needs 14 entries.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set (-1), so the binding counts as pending until executeBindings()
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.activity_settings, 1);
        viewsWithIds.put(R.id.settings_keep_screen_on_container, 2);
        viewsWithIds.put(R.id.keep_screen_on_switch, 3);
        viewsWithIds.put(R.id.settings_fullscreen_container, 4);
        viewsWithIds.put(R.id.fullscreen_game_switch, 5);
        viewsWithIds.put(R.id.settings_timeout_container, 6);
        viewsWithIds.put(R.id.timeout_sound_switch, 7);
        viewsWithIds.put(R.id.settings_game_over_container, 8);
        viewsWithIds.put(R.id.game_over_sound_switch, 9);
        viewsWithIds.put(R.id.settings_exclusive_mode_container, 10);
        viewsWithIds.put(R.id.exclusive_mode_switch, 11);
        viewsWithIds.put(R.id.exclusive_mode_hint_text_view, 12);
        viewsWithIds.put(R.id.restore_words_button, 13);
    }

    /**
     * mapBindings walks the root view and fills a 14-slot array using the id-to-slot table, and
     * the private constructor then unpacks that array.
     */
    public SettingsLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private SettingsLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order and the slot numbers in
        // viewsWithIds. The two nulls fill parameters that have no view in this layout.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.Switch) bindings[11]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[9]
                , (android.widget.Switch) bindings[3]
                , null
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , null
                , (android.widget.Switch) bindings[7]
        );
        // Slot 0 is the root view, which has no entry in viewsWithIds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's plain tag after mapping. setRootTag then records this binding on
        // the root view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(SettingsContract.Presenter viewModel) {
        // Stores the presenter only. Unlike invalidateAll, it sets no dirty flag and requests no
        // rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // The reset takes the same lock as invalidateAll and hasPendingBindings().
        synchronized (this) {
            // Nothing is bound from the view model, so clearing the flags is the whole pass.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any flag bit is set.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the bit with value 2, not all bits as the initial -1 does. Any nonzero
            // value makes hasPendingBindings() return true.
            mDirtyFlags = 2L;
        }
        // requestRebind has the base class run executeBindings on a later pass, which sets the
        // flags back to zero.
        requestRebind();
    }

}
