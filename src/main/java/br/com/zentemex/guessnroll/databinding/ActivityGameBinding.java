/*
 * Abstract binding for the game screen. It holds final references to each team's plus and minus
 * buttons, score and name texts, the time and word controls, a versus label and two ad views, plus
 * a presenter slot. Concrete subclasses supply the views through the protected constructor and set
 * the presenter through setPresenter. Unlike the about and custom-words bindings, the presenter
 * field here is named mPresenter and typed GameContract.Presenter.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import br.com.zentemex.guessnroll.ui.game.GameContract;

public abstract class ActivityGameBinding
  extends ViewDataBinding
{

  public final Button teamOneMinusButton;

  public final TextView teamOneScoreTextView;

  public final Button teamTwoPlusButton;

  public final TextView teamTwoTextView;

  public final Button teamOnePlusButton;

  public final TextView teamOneTextView;

  public final Button teamTwoMinusButton;

  public final TextView teamTwoScoreTextView;

  public final Button timeButton;

  public final TextView timeTextView;

  /**
   * There are two ad views, adView and largeScreenAdView, and both are always assigned from the
   * constructor.
   */
  public final AdView adView;

  public final AdView largeScreenAdView;

  public final TextView versusTextView;

  public final Button wordButton;

  public final TextView wordCategoryTextView;

  public final TextView wordTextView;

  /**
   * Subclasses store the value passed to setPresenter here; it is not exposed to callers through a
   * getter in this class.
   */
  protected GameContract.Presenter mPresenter;

  /**
   * Parameters come in constructor order, not field order: team one's buttons, score and name, team
   * two's the same, then the time button and text, both ad views, the versus text, the word button,
   * and the word's category and text. Subclasses must pass views in this order.
   */
  protected ActivityGameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button teamOneMinusButton, Button teamOnePlusButton, TextView teamOneScoreTextView, TextView teamOneTextView, Button teamTwoMinusButton, Button teamTwoPlusButton, TextView teamTwoScoreTextView, TextView teamTwoTextView, Button timeButton, TextView timeTextView, AdView adView, AdView largeScreenAdView, TextView versusTextView, Button wordButton, TextView wordCategoryTextView, TextView wordTextView)
  {
    super(bindingComponent, root, localFieldCount);
    this.teamOneMinusButton = teamOneMinusButton;
    this.teamOnePlusButton = teamOnePlusButton;
    this.teamOneScoreTextView = teamOneScoreTextView;
    this.teamOneTextView = teamOneTextView;
    this.teamTwoMinusButton = teamTwoMinusButton;
    this.teamTwoPlusButton = teamTwoPlusButton;
    this.teamTwoScoreTextView = teamTwoScoreTextView;
    this.teamTwoTextView = teamTwoTextView;
    this.timeButton = timeButton;
    this.timeTextView = timeTextView;
    this.adView = adView;
    this.largeScreenAdView = largeScreenAdView;
    this.versusTextView = versusTextView;
    this.wordButton = wordButton;
    this.wordCategoryTextView = wordCategoryTextView;
    this.wordTextView = wordTextView;
  }

  /**
   * Each concrete subclass decides whether setting the presenter marks the binding dirty or
   * requests a rebind.
   */
  public abstract void setPresenter(GameContract.Presenter presenter);
}
