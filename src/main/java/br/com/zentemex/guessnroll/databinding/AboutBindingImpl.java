/*
 * Binds the about screen layout to a MainContract.Presenter. The constructor resolves the layout's
 * views into numbered slots, builds one ItemClickListener per clickable view with source ids 1 to
 * 5, and calls markDirty so a binding pass is scheduled. executeBindings attaches the listeners
 * when flag 0x2 is pending, which holds on the first pass and after each markDirty. A click comes
 * back through onItemClick, which switches on the source id and calls the matching presenter
 * method. mDirtyFlags is shared between the setters and the binding pass, and it is touched only
 * under the object's lock.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.listeners.ItemClickListener;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.main.MainContract;

public class AboutBindingImpl extends AboutBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon, slot 6, is found by id. Slots 0 to 5 are views carrying binding tags, which
     * mapBindings finds by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_icon, 6);
    }
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, so the array holds indexes 0 to 6. The root layout is at 0, the
        // four buttons and the content layout are in 1 to 5, and the icon is at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the field names: aboutButton is slot 4, howToPlayButton
        // slot 1, newGameButton slot 2 and settingsButton slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Each tag-found view has its tag cleared once it is stored in a field, so the slot tag
        // does not stay on the view.
        this.aboutButton.setTag(null);
        this.howToPlayButton.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.newGameButton.setTag(null);
        this.settingsButton.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback3 = new ItemClickListener(this, 3);
        // Sets flag 0x2 so the first executeBindings attaches the five click listeners.
        markDirty();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MainContract.Presenter viewModel = mViewModel;


                // With no presenter set, the click is dropped without error, and every case below
                // does the same.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHowToPlayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MainContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNewGameClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MainContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MainContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAboutClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MainContract.Presenter viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCustomWordsClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(MainContract.Presenter viewModel) {
        // Sets only bit 0x1, which executeBindings never tests, so no listener is reattached. This
        // still works because each listener reads mViewModel when clicked: if the presenter is
        // swapped between two clicks, the second click goes to the new one.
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
        // Flags are copied and reset in one locked step. A bit that another thread sets after this
        // point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MainContract.Presenter viewModel = mViewModel;

        // Mapping: howToPlayButton to id 1 onHowToPlayClicked, newGameButton to id 2
        // onNewGameClicked, settingsButton to id 3 onSettingsClicked, aboutButton to id 4
        // onAboutClicked, contentLayout to id 5 onCustomWordsClicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // The content layout also takes a listener, so clicks on its area that no clickable
            // child takes reach onCustomWordsClicked.
            this.contentLayout.setOnClickListener(mCallback5);
            this.aboutButton.setOnClickListener(mCallback4);
            this.settingsButton.setOnClickListener(mCallback3);
            this.howToPlayButton.setOnClickListener(mCallback1);
            this.newGameButton.setOnClickListener(mCallback2);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a 0x1 left by setViewModel.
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
            // Plain assignment replaces any pending bits. A pending 0x1 becomes 0x2, which still
            // makes the next pass reattach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
