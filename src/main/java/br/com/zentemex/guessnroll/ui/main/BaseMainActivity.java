/*
 * Main menu. onCreate binds the activity_main layout, creates a MainPresenter for this view and
 * hands it to the layout as its view model. The screen is reached back through the
 * MainContract.View open methods, and each one only starts another activity through that
 * activity's static start helper.
 */
package br.com.zentemex.guessnroll.ui.main;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.databinding.AboutBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.about.AboutBaseActivity;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.ui.customwords.CustomWordsActivity;
import br.com.zentemex.guessnroll.ui.newgame.BaseNewGameActivity;
import br.com.zentemex.guessnroll.ui.howtoplay.HowToPlayActivity;
import br.com.zentemex.guessnroll.ui.settings.SettingsActivity;

/**
 * Main menu screen. Each open method starts another activity through that activity's static start
 * helper and leaves this screen running.
 */
public class BaseMainActivity extends BaseActivity implements MainContract.View {

    private AboutBinding binding;
    private MainContract.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The presenter must exist before it is set as the layout's view model, so that clicks
        // bound in the layout reach it.
        presenter = new MainPresenter(this);
        binding.setViewModel(presenter);
    }

    @Override
    public void openNewGame() {
        // Each target screen is launched from this activity's context, so back returns here.
        BaseNewGameActivity.start(this);
    }

    @Override
    public void openCustomWords() {
        CustomWordsActivity.start(this);
    }

    @Override
    public void openHowToPlay() {
        HowToPlayActivity.start(this);
    }

    @Override
    public void openSettings() {
        SettingsActivity.start(this);
    }

    @Override
    public void openAbout() {
        // None of these launches passes extras, so every target screen opens with its own
        // defaults.
        AboutBaseActivity.start(this);
    }
}
