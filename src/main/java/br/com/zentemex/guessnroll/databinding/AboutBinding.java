/*
 * Holds the about screen's icon and four buttons as public fields, plus the presenter those
 * buttons report to. The constructor only stores the views a subclass passes in. The subclass
 * locates them in the layout and implements setViewModel.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.ui.main.MainContract;

public abstract class AboutBinding extends ViewDataBinding {

    public final ImageView appIcon;
    public final Button aboutButton;
    public final Button howToPlayButton;
    public final Button newGameButton;
    public final Button settingsButton;
    /**
     * May be null until setViewModel runs. AboutBindingImpl reads it at each click and skips the
     * call when it is null.
     */
    protected MainContract.Presenter mViewModel;

    protected AboutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView appIcon, Button aboutButton, Button howToPlayButton, Button newGameButton, Button settingsButton) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.aboutButton = aboutButton;
        this.howToPlayButton = howToPlayButton;
        this.newGameButton = newGameButton;
        this.settingsButton = settingsButton;
    }

    public abstract void setViewModel(MainContract.Presenter viewModel);
}
