/*
 * Collects the setup for a new game. Team names and checkboxes live in the layout, while time,
 * target points and custom-word chance are held in fields changed through picker dialogs and a
 * seek bar. onCreate creates a NewGamePresenter over the activity's Realm and calls onCreated, and
 * the presenter drives this view through NewGameContract.View for listeners, dialogs, loading and
 * checkbox states. Starting hands the checkbox states to presenter.onStart, and openGameScreen
 * validates input, packs everything into a Bundle, starts BaseGameActivity and finishes.
 */
package br.com.zentemex.guessnroll.ui.newgame;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.data.DialogHelper;
import br.com.zentemex.guessnroll.databinding.NewGameBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.ui.game.BaseGameActivity;

/**
 * New game setup screen. It holds the chosen time, target points and word chance in fields and
 * passes them to the game screen as a Bundle.
 */
public class BaseNewGameActivity extends BaseActivity implements NewGameContract.View {

    /**
     * Defaults are 1:00 of time, 10 points and a 50 percent chance, and the pickers open at these
     * values.
     */
    private int minutes = 1, seconds = 0, points = 10, wordChance = 50;
    /**
     * Generated binding for activity_new_game. All reads of names and checkboxes go through it.
     */
    protected NewGameBinding binding;
    /**
     * Created on first use by showLoading and dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in onCreate with this view and the Realm. The Realm is closed in onDestroy.
     */
    protected NewGameContract.Presenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_game);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter must exist before onCreated, because onCreated calls back into
        // bindListeners and showCurrentValues.
        presenter = new NewGamePresenter(this, getRealm());
        // Exposes the presenter to the layout as its view model.
        binding.setViewModel(presenter);
        // Focus goes to the first team name field when the screen opens.
        focusTeamOneName();
        // onCreated runs last, after the presenter is on the binding and focus is placed, so any
        // view method it reaches finds the binding ready.
        presenter.onCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The progress dialog is dismissed here so it does not outlive the activity window.
        closeRealm();
        // Still null if showLoading never ran.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void focusTeamOneName() {
        binding.team1NameEditText.requestFocus();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow simply finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCurrentValues() {
        // Uses the same strings as onTimePicked and onPointsPicked. With the defaults it shows 1
        // minute, 0 seconds and 10 points.
        binding.timeText.setText(getString(R.string.activity_new_game_time, minutes, seconds));
        binding.pointsText.setText(getString(R.string.activity_new_game_points_to_win, points));
    }

    @Override
    public void showDefaultWordsWarning() {
        DialogHelper.showConfirmDialog(this,
                getString(R.string.global_warning),
                getString(R.string.activity_new_game_out_of_default_words),
                getString(R.string.global_no),
                getString(R.string.global_yes),
                this::onDefaultWordsRestoreConfirmed
        );
    }

    /**
     * Confirming the out-of-words warning starts a restore through the presenter.
     */
    private void onDefaultWordsRestoreConfirmed(final DialogInterface dialogInterface, final int id) {
        presenter.onRestoreWordsClicked();
    }

    /**
     * Shown as a toast, so the screen stays usable.
     */
    @Override
    public void showCustomWordsOnlyError() {
        DialogHelper.showToast(this, getString(R.string.activity_new_game_invalid_custom_words_only));
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, so later calls only show it again. It is not
        // cancelable, so the user waits for a restore callback.
        if (progressDialog == null) {
            // Title and message are set once, when the dialog is first created.
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.global_loading));
            progressDialog.setMessage(getString(R.string.app_loading_words_first_time));
            progressDialog.setCancelable(false);
        }
        // show runs on every call, including when the dialog was built earlier.
        progressDialog.show();
    }

    /**
     * hide keeps the dialog for reuse. Only onDestroy dismisses it.
     */
    @Override
    public void hideLoading() {
        // Requires showLoading to have run at least once, because progressDialog is null before
        // that.
        progressDialog.hide();
    }

    @Override
    public void showRestoreSuccess() {
        DialogHelper.showToast(this, getString(R.string.restore_default_words_success));
    }

    @Override
    public void showRestoreError() {
        // Choosing yes retries the restore, so another failure brings this dialog back.
        DialogHelper.showConfirmDialog(this,
                getString(R.string.global_error),
                getString(R.string.restore_words_error),
                getString(R.string.global_no),
                getString(R.string.global_yes),
                this::onRestoreWordsConfirmed
        );
    }

    /**
     * Same action as onDefaultWordsRestoreConfirmed. The dialog and button index are ignored.
     */
    private void onRestoreWordsConfirmed(final DialogInterface dialogInterface, final int id) {
        presenter.onRestoreWordsClicked();
    }

    @Override
    public void updateCustomWordsEnabled() {
        // Both dependent boxes follow customWordsCheckBox. Unchecking it also clears them and
        // hides the chance container.
        binding.customWordsOnlyCheckBox.setEnabled(binding.customWordsCheckBox.isChecked());
        binding.customWordsChanceCheckBox.setEnabled(binding.customWordsCheckBox.isChecked());

        if (!binding.customWordsCheckBox.isChecked()) {
            // Clearing the two dependent boxes keeps them out of buildGameArguments while custom
            // words are off, so CUSTOM_WORDS_ONLY is false and CUSTOM_WORDS_CHANCE is -1.
            binding.customWordsOnlyCheckBox.setChecked(false);
            binding.customWordsChanceCheckBox.setChecked(false);
            binding.customWordChanceContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        // Set before the listener is attached, so wordChance keeps its default until the user
        // moves the bar.
        binding.customWordChanceSeekBar.setProgress(wordChance - 1);
        // Shows the starting chance, 50 by default, while the bar itself sits at progress 49.
        binding.customWordChancePercentageText.setText(getString(R.string.activity_new_game_word_chance, wordChance));

        // customWordsCheckBox routes to onCustomWordsClicked, and customWordsChanceCheckBox routes
        // to onCustomWordsChanceClicked.
        binding.customWordsCheckBox.setOnClickListener(this::onCustomWordsToggled);
        binding.customWordsChanceCheckBox.setOnClickListener(this::onCustomWordsChanceToggled);
        // Only progress changes matter. Touch start and stop do nothing.
        binding.customWordChanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // the seek bar starts at 0, the chance at 1
                wordChance = progress + 1;
                // For example, progress 0 shows 1 and progress 49 shows 50.
                binding.customWordChancePercentageText.setText(getString(R.string.activity_new_game_word_chance, wordChance));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
    }

    /**
     * The click handlers forward to the presenter without reading any checkbox. The view's update
     * methods read the boxes from the binding when called.
     */
    private void onCustomWordsToggled(final View v) {
        presenter.onCustomWordsClicked();
    }

    private void onCustomWordsChanceToggled(final View v) {
        presenter.onCustomWordsChanceClicked();
    }

    @Override
    public void updateCustomWordsVisibility() {
        // While customWordsChanceCheckBox is checked, customWordsOnlyCheckBox is disabled and
        // cleared and the chance container is shown.
        binding.customWordsOnlyCheckBox.setEnabled(!binding.customWordsChanceCheckBox.isChecked());

        // Unchecking the chance box enables the only box again but leaves it unchecked.
        if (binding.customWordsChanceCheckBox.isChecked()) {
            binding.customWordsOnlyCheckBox.setChecked(false);
        }
        binding.customWordChanceContainer.setVisibility(binding.customWordsChanceCheckBox.isChecked() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestStartGame() {
        // The presenter receives customWordsCheckBox as customWords and
        // customWordsOnlyCheckBox as customWordsOnly.
        presenter.onStart(binding.customWordsCheckBox.isChecked(), binding.customWordsOnlyCheckBox.isChecked());
    }

    @Override
    public void showTimePicker() {
        // Inflated without a parent, because the AlertDialog hosts it.
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_view_time_picker, null);

        final NumberPicker minutePicker = contentView.findViewById(R.id.minute_number_picker);

        // Both pickers range from 0 to 59, so 0:00 can be picked. validateInput rejects that
        // value.
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        // Each picker opens at the value currently held, so a dialog that is opened again starts
        // from the last accepted time.
        minutePicker.setValue(minutes);

        final NumberPicker secondsPicker = contentView.findViewById(R.id.seconds_number_picker);

        secondsPicker.setMinValue(0);
        secondsPicker.setMaxValue(59);
        secondsPicker.setValue(seconds);

        // Values are copied only on OK. Cancel leaves minutes and seconds unchanged.
        new AlertDialog.Builder(this)
                .setView(contentView)
                .setTitle(R.string.activity_new_game_time_picker_title)
                .setNegativeButton(R.string.global_cancel, null)
                .setPositiveButton(R.string.global_ok, (dialogInterface, which) -> onTimePicked(minutePicker, secondsPicker, dialogInterface, which))
                .show();
    }

    /**
     * Copies both picker values at once and redraws the time text. For example, choosing 2 and 30
     * stores 2:30.
     */
    private void onTimePicked(final NumberPicker minutePicker, final NumberPicker secondsPicker, final DialogInterface dialogInterface, final int id) {
        minutes = minutePicker.getValue();
        seconds = secondsPicker.getValue();
        binding.timeText.setText(getString(R.string.activity_new_game_time, minutes, seconds));
    }

    @Override
    public void showPointsPicker() {
        // The picker view is inflated fresh on every call, so only the points field carries over
        // between dialogs.
        final View contentView = getLayoutInflater().inflate(R.layout.dialog_view_points_picker, null);

        final NumberPicker pointsPicker = contentView.findViewById(R.id.points_number_picker);

        // Points range from 0 to 100. Zero can be picked, and validateInput does not check it.
        pointsPicker.setMinValue(0);
        pointsPicker.setMaxValue(100);
        // Opens at the current target, 10 by default.
        pointsPicker.setValue(points);

        new AlertDialog.Builder(this)
                .setView(contentView)
                .setTitle(R.string.activity_new_game_points_to_win_title)
                .setNegativeButton(R.string.global_cancel, null)
                .setPositiveButton(R.string.global_ok, (dialogInterface, which) -> onPointsPicked(pointsPicker, dialogInterface, which))
                .show();
    }

    private void onPointsPicked(final NumberPicker numberPicker, final DialogInterface dialogInterface, final int id) {
        // A value of 0 goes out as GAME_SCORE, and the game screen treats any score of 0 or less
        // as unlimited.
        points = numberPicker.getValue();
        binding.pointsText.setText(getString(R.string.activity_new_game_points_to_win, points));
    }

    @Override
    public void openGameScreen() {
        // Invalid input keeps this screen open with errors shown. Otherwise the game starts and
        // this screen finishes, so back does not return here.
        if (validateInput()) {
            // The arguments are built only after validation passes, from the fields and checkboxes
            // as they are at that moment.
            BaseGameActivity.start(this, buildGameArguments());
            finish();
        }
    }

    /**
     * Team names are stored trimmed. CUSTOM_WORDS_CHANCE is -1 while customWordsChanceCheckBox is
     * unchecked and otherwise holds the current wordChance, for example 50 before the bar moves.
     */
    public Bundle buildGameArguments() {
        final Bundle bundle = new Bundle();

        // Trimming drops surrounding spaces, so "  Red " becomes "Red", matching the trimmed check
        // in validateInput.
        bundle.putString("TEAM_ONE_NAME", binding.team1NameEditText.getText().toString().trim());
        bundle.putString("TEAM_TWO_NAME", binding.team2NameEditText.getText().toString().trim());
        bundle.putInt("TIME_MINUTES", minutes);
        bundle.putInt("TIME_SECONDS", seconds);
        bundle.putInt("GAME_SCORE", points);
        bundle.putBoolean("CUSTOM_WORDS", binding.customWordsCheckBox.isChecked());
        bundle.putBoolean("CUSTOM_WORDS_ONLY", binding.customWordsOnlyCheckBox.isChecked());
        // The game screen reads this key with -1 as its default, so -1 here and a missing key mean
        // the same.
        bundle.putInt("CUSTOM_WORDS_CHANCE", binding.customWordsChanceCheckBox.isChecked() ? wordChance : -1);

        return bundle;
    }


    /**
     * Every rule is checked without stopping at the first failure, so all errors show at once.
     * Names must be non-blank after trimming.
     */
    protected boolean validateInput() {
        boolean result = true;
        // setError marks the field itself. A name made only of spaces trims to empty and fails.
        if (TextUtils.isEmpty(binding.team1NameEditText.getText().toString().trim())) {
            binding.team1NameEditText.setError(getString(R.string.activity_new_game_invalid_team_one_name));
            result = false;
        }
        // The second name is checked even when the first fails, so both fields can show errors at
        // once.
        if (TextUtils.isEmpty(binding.team2NameEditText.getText().toString().trim())) {
            binding.team2NameEditText.setError(getString(R.string.activity_new_game_invalid_team_two_name));
            result = false;
        }
        // The total time must be above zero. For example, 0:00 fails and 0:30 passes.
        if (minutes <= 0 && seconds <= 0) {
            DialogHelper.showToast(this, getString(R.string.activity_new_game_invalid_time));
            result = false;
        }

        // False when any check failed. openGameScreen then neither starts the game nor finishes.
        return result;
    }

    /**
     * Opens the setup with its field defaults, since nothing is passed in.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context, BaseNewGameActivity.class));
    }

}
