/*
 * Splash screen that makes sure the default word bank is stored before the main screen opens.
 * While the first-launch flag is set, onCreate compares the stored default words with
 * WordBank.ENTRIES. On a mismatch it resets the words to the defaults, and the success callback
 * clears the flag and goes on to openMainAfterDelay. A failure prints the error and shows a retry
 * dialog whose yes button runs the same reset again. Subclasses override openMainAfterDelay to
 * choose the screen that follows.
 */
package br.com.zentemex.guessnroll.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.databinding.SplashScreenBaseBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.model.WordRepository;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.ui.main.BaseMainActivity;
import br.com.zentemex.guessnroll.data.DialogHelper;
import br.com.zentemex.guessnroll.data.PreferenceHelper;
import br.com.zentemex.guessnroll.data.WordBank;

public class BaseSplashActivity extends BaseActivity {

    /**
     * Set in onCreate; subclasses read it in their openMainAfterDelay override.
     */
    protected SplashScreenBaseBinding binding;

    private void handleError(Throwable e) {
        e.printStackTrace();
        showRetryDialog();
    }

    /**
     * Success goes to markFirstOpenDone and failure to handleError, so the splash moves on only
     * after the reset reports success.
     */
    private void loadDefaultWords() {
        WordRepository.resetToDefaults(
                getRealm(),
                this::markFirstOpenDone,
                this::handleError
        );
    }

    private void showRetryDialog() {
        DialogHelper.showConfirmDialog(
                this,
                getString(R.string.global_error),
                "Erro ao criar o banco de palavras padr\u00e3o. Deseja tentar novamente?",
                getString(R.string.global_no),
                getString(R.string.global_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        loadDefaultWords();
                    }
                });
    }

    private void markFirstOpenDone() {
        // The flag is cleared before moving on, so later launches skip the word count check and go
        // straight to openMainAfterDelay.
        PreferenceHelper.setBooleanPreference(this, "FIRST_TIME_OPENING_APP", false);
        openMainAfterDelay();
    }

    private void startMainActivity() {
        // Finishes the splash so Back from the main screen does not return to it.
        startActivity(new Intent(this, BaseMainActivity.class));
        finish();
    }

    protected void openMainAfterDelay() {
        binding.textView.setVisibility(View.GONE);

        new Handler().postDelayed(this::startMainActivity, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        // On first launch, fill the word bank when its size doesn't match the default words
        if (PreferenceHelper.getBooleanPreference(this, "FIRST_TIME_OPENING_APP", true) && WordRepository.queryDefaultWords(getRealm()).size() != WordBank.ENTRIES.length) {
            loadDefaultWords();
        } else {
            // This branch is also taken when the word count already equals ENTRIES.length.
            // The first-launch flag then stays true, so the count is checked again on the next
            // launch.
            openMainAfterDelay();
        }
    }
}
