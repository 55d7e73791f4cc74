package br.com.zentemex.guessnroll.ui.e;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.databinding.AboutBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.about.AboutBaseActivity;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.ui.customwords.CustomWordsActivity;
import br.com.zentemex.guessnroll.ui.f.NewGameActivity2;
import br.com.zentemex.guessnroll.ui.howtoplay.HowToPlayActivity;
import br.com.zentemex.guessnroll.ui.settings.SettingsActivity;

/**
 * Main menu screen. Each open method starts another activity through that activity's static start
 * helper and leaves this screen running.
 */
public class MainActivity2 extends BaseActivity implements MainContract.View2 {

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
        NewGameActivity2.start(this);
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
        AboutBaseActivity.start(this);
    }
}
