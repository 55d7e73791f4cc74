/*
 * Holds the new-game form's views as public fields, plus the presenter they report to. These are
 * the two team name fields, the custom-word check boxes and chance controls, the time and points
 * texts, and the start button. The constructor only stores what a subclass passes. Each subclass
 * locates the views in its own layout and decides in setViewModel whether a rebind follows.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.ui.newgame.NewGameContract;

public abstract class NewGameBinding extends ViewDataBinding {

    /**
     * Both subclasses fill this from the activity_new_game id, not from the root view, which they
     * keep separately.
     */
    public final LinearLayout newGameLayout;
    public final LinearLayout customWordChanceContainer;
    public final TextView customWordChancePercentageText;
    public final SeekBar customWordChanceSeekBar;
    public final AppCompatCheckBox customWordsChanceCheckBox;
    public final AppCompatCheckBox customWordsCheckBox;
    public final AppCompatCheckBox customWordsOnlyCheckBox;
    /**
     * NewGameBindingImpl makes this and timeText clickable, routing them to onPointsClicked and
     * onTimePickerClicked.
     */
    public final TextView pointsText;
    public final Button startGameButton;
    public final EditText team1NameEditText;
    public final EditText team2NameEditText;
    public final TextView timeText;
    /**
     * Null until setViewModel runs. NewGameBindingImpl checks it for null on every click.
     */
    protected NewGameContract.Presenter mViewModel;

    protected NewGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout newGameLayout, LinearLayout customWordChanceContainer, TextView customWordChancePercentageText, SeekBar customWordChanceSeekBar, AppCompatCheckBox customWordsChanceCheckBox, AppCompatCheckBox customWordsCheckBox, AppCompatCheckBox customWordsOnlyCheckBox, TextView pointsText, Button startGameButton, EditText team1NameEditText, EditText team2NameEditText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.newGameLayout = newGameLayout;
        this.customWordChanceContainer = customWordChanceContainer;
        this.customWordChancePercentageText = customWordChancePercentageText;
        this.customWordChanceSeekBar = customWordChanceSeekBar;
        this.customWordsChanceCheckBox = customWordsChanceCheckBox;
        this.customWordsCheckBox = customWordsCheckBox;
        this.customWordsOnlyCheckBox = customWordsOnlyCheckBox;
        this.pointsText = pointsText;
        this.startGameButton = startGameButton;
        this.team1NameEditText = team1NameEditText;
        this.team2NameEditText = team2NameEditText;
        this.timeText = timeText;
    }

    /**
     * NewGameBindingImpl also sets a flag and requests a rebind here, while
     * NewGameWithTimeBindingImpl only stores the presenter.
     */
    public abstract void setViewModel(NewGameContract.Presenter viewModel);
}
