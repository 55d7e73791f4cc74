/*
 * Holds the settings screen's views as public fields, plus the presenter. These are five
 * LinearLayout containers and five switches named for keep screen on, fullscreen, timeout sound,
 * game over sound and exclusive mode. They also include an exclusive mode hint, a restore words
 * button and two text views for terms and privacy. The constructor only stores the views a
 * subclass locates, and setViewModel is left to the subclass.
 */
package br.com.zentemex.guessnroll.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.zentemex.guessnroll.ui.settings.SettingsContract;

public abstract class SettingsBinding extends ViewDataBinding {

    public final LinearLayout settingsLayout;
    public final TextView exclusiveModeHint;
    public final Switch exclusiveModeSwitch;
    public final Switch fullscreenSwitch;
    public final Switch gameOverSoundSwitch;
    public final Switch keepScreenOnSwitch;
    /**
     * This is a TextView, not a Button, as is termsAndConditionsButton; only restoreWordsButton is
     * a Button.
     */
    public final TextView privacyPolicyButton;
    public final Button restoreWordsButton;
    public final LinearLayout exclusiveModeContainer;
    public final LinearLayout fullscreenContainer;
    public final LinearLayout gameOverContainer;
    public final LinearLayout keepScreenOnContainer;
    public final LinearLayout timeoutContainer;
    public final TextView termsAndConditionsButton;
    public final Switch timeoutSoundSwitch;
    /**
     * SettingsBindingImpl stores this but reads it nowhere, so there it may stay null without
     * effect.
     */
    protected SettingsContract.Presenter mViewModel;

    protected SettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout settingsLayout, TextView exclusiveModeHint, Switch exclusiveModeSwitch, Switch fullscreenSwitch, Switch gameOverSoundSwitch, Switch keepScreenOnSwitch, TextView privacyPolicyButton, Button restoreWordsButton, LinearLayout exclusiveModeContainer, LinearLayout fullscreenContainer, LinearLayout gameOverContainer, LinearLayout keepScreenOnContainer, LinearLayout timeoutContainer, TextView termsAndConditionsButton, Switch timeoutSoundSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.settingsLayout = settingsLayout;
        this.exclusiveModeHint = exclusiveModeHint;
        this.exclusiveModeSwitch = exclusiveModeSwitch;
        this.fullscreenSwitch = fullscreenSwitch;
        this.gameOverSoundSwitch = gameOverSoundSwitch;
        this.keepScreenOnSwitch = keepScreenOnSwitch;
        this.privacyPolicyButton = privacyPolicyButton;
        this.restoreWordsButton = restoreWordsButton;
        this.exclusiveModeContainer = exclusiveModeContainer;
        this.fullscreenContainer = fullscreenContainer;
        this.gameOverContainer = gameOverContainer;
        this.keepScreenOnContainer = keepScreenOnContainer;
        this.timeoutContainer = timeoutContainer;
        this.termsAndConditionsButton = termsAndConditionsButton;
        this.timeoutSoundSwitch = timeoutSoundSwitch;
    }

    /**
     * SettingsBindingImpl implements this as a plain field assignment with no rebind.
     */
    public abstract void setViewModel(SettingsContract.Presenter viewModel);
}
