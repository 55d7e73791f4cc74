/*
 * Hosts the settings screen: five option switches, a restore-default-words button and two link
 * buttons. loadPreferences reads the switch states from PreferenceHelper, and the presenter calls
 * it from onCreated. The states are written back only in onDestroy. Restoring words flows from the
 * button to the presenter, which calls back here for the confirmation dialogs, the progress dialog
 * and the result toasts. The presenter shares the Realm from getRealm, which onDestroy closes
 * after saving.
 */
package br.com.zentemex.guessnroll.ui.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.data.DialogHelper;
import br.com.zentemex.guessnroll.data.LinkOpener;
import br.com.zentemex.guessnroll.data.PreferenceHelper;
import br.com.zentemex.guessnroll.databinding.SettingsBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;

public class SettingsActivity extends BaseActivity implements SettingsContract.View {

    private SettingsBinding binding;
    SettingsContract.Presenter presenter;
    /**
     * Created lazily by showLoading and reused on later calls. It stays null until the first load,
     * which is why onDestroy checks it before dismissing.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the presenter is created, because presenter.onCreated
        // immediately calls back into loadPreferences and setRestoreButtonVisible, and both use
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        presenter = new SettingsPresenter(this, getRealm());
        binding.setViewModel(presenter);
        bindListeners();
        presenter.onCreated();
    }

    @Override
    protected void onDestroy() {
        // Preferences are written from the switch states while the binding views are still in
        // place, before the Realm closes and before super.onDestroy. This is the only place the
        // screen stores them.
        savePreferences();
        closeRealm();

        // Null when showLoading never ran, so the dialog is dismissed only if it was created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow ends the activity. The item is still passed to super, and its result is
            // returned.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void bindListeners() {
        // Each row container flips its own switch, so a tap anywhere on the row changes the
        // option. The new state is stored later, by savePreferences.
        binding.restoreWordsButton.setOnClickListener(this::restoreWords);
        binding.gameOverContainer.setOnClickListener(this::toggleGameOverSound);
        binding.fullscreenContainer.setOnClickListener(this::toggleFullscreen);
        binding.exclusiveModeContainer.setOnClickListener(this::toggleExclusiveMode);
        binding.timeoutContainer.setOnClickListener(this::toggleTimeoutSound);
        binding.keepScreenOnContainer.setOnClickListener(this::toggleKeepScreenOn);
        binding.termsAndConditionsButton.setOnClickListener(this::openTermsAndConditions);
        binding.privacyPolicyButton.setOnClickListener(this::openPrivacyPolicy);
    }

    private void savePreferences() {
        // Keys must match those read in loadPreferences. The stored value is whatever each switch
        // shows when the screen is destroyed.
        PreferenceHelper.setBooleanPreference(this, "PREF_KEEP_SCREEN_ON", binding.keepScreenOnSwitch.isChecked());
        PreferenceHelper.setBooleanPreference(this, "PREF_FULLSCREEN_GAME", binding.fullscreenSwitch.isChecked());
        PreferenceHelper.setBooleanPreference(this, "PREF_TIMEOUT_SOUND", binding.timeoutSoundSwitch.isChecked());
        PreferenceHelper.setBooleanPreference(this, "PREF_GAMEOVER_SOUND", binding.gameOverSoundSwitch.isChecked());
        PreferenceHelper.setBooleanPreference(this, "PREF_EXCLUSIVE_MODE", binding.exclusiveModeSwitch.isChecked());
    }

    private void openPrivacyPolicy(View view) {
        LinkOpener.openUrl(this, getString(R.string.activity_about_privacty_policy_link));
    }

    private void openTermsAndConditions(View view) {
        LinkOpener.openUrl(this, getString(R.string.activity_about_terms_and_conditions_link));
    }

    private void toggleKeepScreenOn(View view) {
        binding.keepScreenOnSwitch.toggle();
    }

    private void toggleTimeoutSound(View view) {
        binding.timeoutSoundSwitch.toggle();
    }

    private void toggleExclusiveMode(View view) {
        binding.exclusiveModeSwitch.toggle();
    }

    private void toggleFullscreen(View view) {
        binding.fullscreenSwitch.toggle();
    }

    private void toggleGameOverSound(View view) {
        binding.gameOverSoundSwitch.toggle();
    }

    private void restoreWords(View view) {
        presenter.onRestoreWordsClicked();
    }

    @Override
    public void setRestoreButtonVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.restoreWordsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void confirmRestoreWords(int wordsCount) {
        // The current default word count fills the message's format argument. Only the positive
        // listener is supplied, and choosing yes starts the restore through the presenter's
        // restoreDefaultWords.
        DialogHelper.showConfirmDialog(this,
                getString(R.string.global_confirmation),
                getString(R.string.activity_settings_restore_words, wordsCount),
                getString(R.string.global_cancel),
                getString(R.string.global_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.restoreDefaultWords();
                    }
                });
    }

    @Override
    public void loadPreferences() {
        // Defaults when nothing is stored: keep screen on, fullscreen and exclusive mode start
        // off, and the timeout and game-over sounds start on.
        binding.keepScreenOnSwitch.setChecked(PreferenceHelper.getBooleanPreference(this, "PREF_KEEP_SCREEN_ON", false));
        binding.fullscreenSwitch.setChecked(PreferenceHelper.getBooleanPreference(this, "PREF_FULLSCREEN_GAME", false));
        binding.timeoutSoundSwitch.setChecked(PreferenceHelper.getBooleanPreference(this, "PREF_TIMEOUT_SOUND", true));
        binding.gameOverSoundSwitch.setChecked(PreferenceHelper.getBooleanPreference(this, "PREF_GAMEOVER_SOUND", true));
        binding.exclusiveModeSwitch.setChecked(PreferenceHelper.getBooleanPreference(this, "PREF_EXCLUSIVE_MODE", false));
        binding.exclusiveModeHint.setText(getString(R.string.activity_settings_exclusive_mode_hint));
    }

    @Override
    public void showWordsAlreadyInDatabase() {
        DialogHelper.showToast(this, getString(R.string.activity_settings_words_already_in_database));
    }

    @Override
    public void showLoading() {
        // Built once with a fixed title and message. It is not cancelable, so the user cannot
        // close it while a restore is running.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.global_loading));
            progressDialog.setMessage(getString(R.string.app_loading_words_first_time));
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // hide rather than dismiss keeps the same dialog for the next showLoading. The final
        // dismiss happens in onDestroy.
        progressDialog.hide();
    }

    @Override
    public void showRestoreSuccess() {
        DialogHelper.showToast(this, getString(R.string.restore_default_words_success));
    }

    @Override
    public void showRestoreError() {
        // The error dialog doubles as a retry prompt: yes calls restoreDefaultWords again, which
        // shows loading and repeats the whole reset.
        DialogHelper.showConfirmDialog(this,
                getString(R.string.global_error),
                getString(R.string.restore_words_error),
                getString(R.string.global_no),
                getString(R.string.global_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.restoreDefaultWords();
                    }
                });
    }

    public static void start(Context context) {
        // Builds an explicit intent with no extras, since onCreate needs nothing passed in.
        context.startActivity(new Intent(context, SettingsActivity.class));
    }
}
