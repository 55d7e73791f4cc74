/*
 * Binds the game screen layout to a GameContract.Presenter so its six buttons drive the timer, the
 * word and both teams' scores. The constructor resolves sixteen slots from the layout and passes
 * null for the twelfth view argument. It then builds six ItemClickListener objects with source ids
 * 1 to 6 and calls markDirty. executeBindings attaches those listeners while flag 0x2 is pending.
 * Each click then returns through onItemClick, which maps the id to one presenter call and does
 * nothing when no presenter is set. mDirtyFlags is read and written only under the object's lock.
 */
package br.com.zentemex.guessnroll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.listeners.ItemClickListener;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.game.GameContract;

public class GameBindingImpl extends ActivityGameBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 15 are views found by these ids. Slot 0 (the root) and slots 1 to 6 (the
        // buttons) are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.top_ad_view, 7);
        sViewsWithIds.put(R.id.time_text_view, 8);
        sViewsWithIds.put(R.id.word_text_view, 9);
        sViewsWithIds.put(R.id.word_category_text_view, 10);
        sViewsWithIds.put(R.id.team_one_text_view, 11);
        sViewsWithIds.put(R.id.versus_text_view, 12);
        sViewsWithIds.put(R.id.team_two_text_view, 13);
        sViewsWithIds.put(R.id.team_one_score_text_view, 14);
        sViewsWithIds.put(R.id.team_two_score_text_view, 15);
    }
    // views
    private final LinearLayout layoutRoot;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots cover indexes 0 to 15; the highest id-mapped slot is the team two score text at
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what its slot holds. The AdView comes from slot 7, the top_ad_view
        // entry.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.gms.ads.AdView) bindings[7]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Only the six buttons and the root came from tags, so only they have their tags cleared.
        this.teamOneMinusButton.setTag(null);
        this.timeButton.setTag(null);
        this.teamTwoPlusButton.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.teamOnePlusButton.setTag(null);
        this.wordButton.setTag(null);
        this.teamTwoMinusButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback3 = new ItemClickListener(this, 3);
        // Sets 0x2 so the first binding pass attaches all six listeners.
        markDirty();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // An id outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives before setPresenter, or after the presenter was set to
                // null, is dropped. The same check guards every case.
                if (presenterJavaLangObjectNull) {



                    presenter.toggleTimer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.nextWord();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.decrementTeamOneScore();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.incrementTeamOneScore();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.incrementTeamTwoScore();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                GameContract.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.decrementTeamTwoScore();
                }
                break;
            }
        }
    }

    @Override
    public void setPresenter(br.com.zentemex.guessnroll.ui.game.GameContract.Presenter presenter) {
        // Sets bit 0x1 only, and executeBindings acts only on 0x2, so listeners are not
        // reattached. They read mPresenter at click time, so a new presenter takes over from the
        // next click.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that field id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setter running meanwhile
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GameContract.Presenter presenter = mPresenter;

        // Only markDirty sets 0x2, so listeners are attached on the first pass and after each
        // markDirty. Each button gets the callback whose id is its slot: teamOneMinusButton id 3
        // (decrementTeamOneScore), wordButton id 2 (nextWord), timeButton id 1 (toggleTimer).
        if ((dirtyFlags & 0x2L) != 0) {

            this.teamOneMinusButton.setOnClickListener(mCallback3);
            this.timeButton.setOnClickListener(mCallback1);
            // By the same pairing, teamOnePlusButton calls incrementTeamOneScore (id 4),
            // teamTwoPlusButton calls incrementTeamTwoScore (id 5) and teamTwoMinusButton calls
            // decrementTeamTwoScore (id 6).
            this.teamTwoPlusButton.setOnClickListener(mCallback5);
            this.teamOnePlusButton.setOnClickListener(mCallback4);
            this.wordButton.setOnClickListener(mCallback2);
            this.teamTwoMinusButton.setOnClickListener(mCallback6);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, so it is also true after setPresenter alone.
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
            // This is assignment, not OR: whatever was pending, the next pass sees exactly 0x2 and
            // reattaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
