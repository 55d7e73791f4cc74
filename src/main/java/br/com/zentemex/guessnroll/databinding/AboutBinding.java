package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.ui.main.MainContract;

/**
 * Base for the about layout: holds five views and the presenter that click handlers read.
 * Subclasses supply the views and implement setViewModel.
 */
public abstract class AboutBinding extends ViewDataBinding {

    public final ImageView appIcon;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final Button quaternaryButton;
    /**
     * Null until setViewModel runs; subclasses read it on each click.
     */
    protected MainContract.Presenter mViewModel;

    protected AboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView appIcon, Button primaryButton, Button secondaryButton, Button tertiaryButton, Button quaternaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
    }

    public abstract void setViewModel(MainContract.Presenter viewModel);
}
