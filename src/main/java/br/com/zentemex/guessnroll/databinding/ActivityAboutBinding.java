/*
 * Abstract binding for the about screen. It keeps final references to the content layout, title
 * text and OK button, plus a presenter slot that subclasses fill through setPresenter. The
 * constructor takes the views in the order content, title, OK button, which is not the field
 * order.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.ui.about.AboutContract;

public abstract class ActivityAboutBinding
  extends ViewDataBinding
{

  public final LinearLayout contentLayout;

  public final Button okButton;

  public final TextView titleView;

  protected AboutContract.AboutActions presenter;

  protected ActivityAboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, TextView titleView, Button okButton)
  {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.okButton = okButton;
  }

  public abstract void setPresenter(AboutContract.AboutActions presenter);
}
