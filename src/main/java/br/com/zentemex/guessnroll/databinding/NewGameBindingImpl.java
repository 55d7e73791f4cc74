/*
 * Binds the new-game layout to a NewGameContract.Presenter so the time text, points text and start
 * button call into it. The constructor resolves thirteen slots, builds three ItemClickListener
 * objects with source ids 1 to 3 and calls markDirty. executeBindings then attaches them while
 * flag 0x2 is pending. A click comes back through onItemClick, which calls the presenter method
 * for that id if a presenter is set. mDirtyFlags is only read or written under the object's lock.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.listeners.ItemClickListener;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.newgame.NewGameContract;

public class NewGameBindingImpl extends NewGameBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 12 are found by these ids. Slots 0 (root), 1 (time text), 2 (points text) and
        // 3 (start button) come from binding tags.
        sViewsWithIds.put(R.id.activity_new_game, 4);
        sViewsWithIds.put(R.id.team_one_name_edit_text, 5);
        sViewsWithIds.put(R.id.team_two_name_edit_text, 6);
        sViewsWithIds.put(R.id.custom_words_checkbox, 7);
        sViewsWithIds.put(R.id.custom_words_only_checkbox, 8);
        sViewsWithIds.put(R.id.custom_words_chance_checkbox, 9);
        sViewsWithIds.put(R.id.custom_word_chance_container, 10);
        sViewsWithIds.put(R.id.custom_word_chance_seek_bar, 11);
        sViewsWithIds.put(R.id.custom_word_chance_percentage_text_view, 12);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NewGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.SeekBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-found views have their tags cleared: the points text, root, start button
        // and time text.
        this.pointsText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startGameButton.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view for later retrieval.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        // The initial 0x2 makes the first pass attach the three listeners.
        markDirty();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                NewGameContract.Presenter viewModel = mViewModel;


                // With no presenter, the click is ignored; cases 2 and 3 behave the same.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTimePickerClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                NewGameContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPointsClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                NewGameContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStartClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(NewGameContract.Presenter viewModel) {
        // Bit 0x1 is not tested in executeBindings, so the listeners stay as they are. They read
        // mViewModel on each click, so the new presenter answers the next click.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that field id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        NewGameContract.Presenter viewModel = mViewModel;

        // Mapping: timeText to id 1 onTimePickerClicked, pointsText to id 2 onPointsClicked,
        // startGameButton to id 3 onStartClicked. The switch, not the view, decides which
        // method runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.pointsText.setOnClickListener(mCallback2);
            this.startGameButton.setOnClickListener(mCallback3);
            this.timeText.setOnClickListener(mCallback1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true after setViewModel alone, since that leaves 0x1 set.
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
            // Assignment discards any pending 0x1; the 0x2 set here is what reattaches the
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
