package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import br.com.zentemex.guessnroll.ui.game.GameContract;

/**
 * Base binding for the game screen, including two Mobile Ads banner views.
 */
public abstract class ActivityGameBinding
  extends ViewDataBinding
{

  public final Button firstButton;

  public final TextView firstTextView;

  public final Button fourthButton;

  public final TextView fourthTextView;

  public final Button secondButton;

  public final TextView secondTextView;

  public final Button thirdButton;

  public final TextView thirdTextView;

  public final Button fifthButton;

  public final TextView fifthTextView;

  public final AdView firstAdView;

  public final AdView secondAdView;

  public final TextView sixthTextView;

  public final Button sixthButton;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  protected GameContract.Presenter mPresenter;

  /**
   * Parameters come in constructor order, not field order: two buttons, two text views, two
   * buttons, two text views, then the fifth button, fifth text view, both ad views, sixth text
   * view, sixth button, and seventh and eighth text views. Subclasses must pass views in this
   * order.
   */
  protected ActivityGameBinding(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Button paramButton1, Button paramButton2, TextView paramTextView1, TextView paramTextView2, Button paramButton3, Button paramButton4, TextView paramTextView3, TextView paramTextView4, Button paramButton5, TextView paramTextView5, AdView paramAdView1, AdView paramAdView2, TextView paramTextView6, Button paramButton6, TextView paramTextView7, TextView paramTextView8)
  {
    super(paramDataBindingComponent, paramView, paramInt);
    firstButton = paramButton1;
    secondButton = paramButton2;
    firstTextView = paramTextView1;
    secondTextView = paramTextView2;
    thirdButton = paramButton3;
    fourthButton = paramButton4;
    thirdTextView = paramTextView3;
    fourthTextView = paramTextView4;
    fifthButton = paramButton5;
    fifthTextView = paramTextView5;
    firstAdView = paramAdView1;
    secondAdView = paramAdView2;
    sixthTextView = paramTextView6;
    sixthButton = paramButton6;
    seventhTextView = paramTextView7;
    eighthTextView = paramTextView8;
  }

  public abstract void setPresenter(GameContract.Presenter paramPresenter);
}
