/*
 * Runs the game screen. onCreate applies display preferences before the content view, binds the
 * layout, reads the launch extras, creates a GamePresenter over the activity's Realm, feeds it the
 * extras and starts it. The presenter then drives the screen through the GameContract.View
 * methods, which set texts, build and run a CountDownTimer, and play three MediaPlayer sounds
 * gated by preferences. The timer and players are fields shared by these callbacks, so they must
 * exist before onPause or onDestroy cancel, stop or release them.
 */
package br.com.zentemex.guessnroll.ui.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.data.CategoryTitles;
import br.com.zentemex.guessnroll.data.DialogHelper;
import br.com.zentemex.guessnroll.data.PreferenceHelper;
import br.com.zentemex.guessnroll.databinding.ActivityGameBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;

/**
 * Game screen view. It reads setup from the launch extras, pushes it into the presenter, then
 * renders scores, words and the countdown when the presenter calls it.
 */
public class BaseGameActivity extends BaseActivity implements GameContract.View {

    /**
     * Launch extras, read by applySettings and again by showTeamNames.
     */
    private Bundle extras;
    /**
     * Built by createCountdown. startCountdown starts it, and stopCountdown and onPause cancel it.
     */
    private CountDownTimer timer;

    /**
     * Created in loadSounds, stopped and prepared again in onPause, and released in onDestroy.
     */
    private MediaPlayer timeoutSound;
    private MediaPlayer winSound;
    private MediaPlayer drawSound;

    protected ActivityGameBinding binding;

    private GameContract.Presenter presenter;

    /**
     * Dialog callback that ends the game screen. The dialog and button index are ignored.
     */
    private void onConfirmFinish(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * The extras must carry the keys read in applySettings and showTeamNames. Missing ints read as
     * 0 and missing strings as null.
     */
    public static void start(Context context, Bundle extras) {
        // The extras are copied into the intent, and onCreate reads them back through getIntent.
        Intent intent = new Intent(context, BaseGameActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    private void applySettings() {
        // A score of zero or less means play without a limit.
        presenter.setUnlimitedScore(extras.getInt("GAME_SCORE") <= 0);
        // The raw value is passed even when the game is unlimited, so 0 gives an unlimited game
        // with a limit of 0.
        presenter.setScoreLimit(extras.getInt("GAME_SCORE"));

        presenter.setCustomWordsEnabled(extras.getBoolean("CUSTOM_WORDS"));
        presenter.setCustomWordsOnly(extras.getBoolean("CUSTOM_WORDS_ONLY"));

        presenter.setTeamOneName(extras.getString("TEAM_ONE_NAME"));
        presenter.setTeamTwoName(extras.getString("TEAM_TWO_NAME"));

        presenter.setMinutes(extras.getInt("TIME_MINUTES"));
        presenter.setSeconds(extras.getInt("TIME_SECONDS"));

        // Defaults to -1 when absent, in which case the presenter mixes custom words into the main
        // pool instead of drawing them by chance.
        presenter.setCustomWordsChance(extras.getInt("CUSTOM_WORDS_CHANCE", -1));

        // Exclusive mode comes from stored preferences, not from the extras, and is off when never
        // set.
        presenter.setExclusiveMode(PreferenceHelper.getBooleanPreference(this, "PREF_EXCLUSIVE_MODE", false));
    }

    /**
     * The int product fits easily: the largest time the setup pickers allow, 59:59, gives
     * 3,599,000 ms.
     */
    @Override
    public void createCountdown(int min, int sec) {
        // Total duration in milliseconds, e.g. 1 min 30 s gives 90,000. Ticks every 100 ms so the
        // millisecond part keeps moving.
        timer = new CountDownTimer((min * 60 + sec) * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into minutes, leftover seconds and milliseconds, e.g.
                // 83,450 ms shows 1, 23 and 450.
                String time = getString(R.string.activity_game_time_format,
                        java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                java.util.concurrent.TimeUnit.MINUTES.toSeconds(
                                        java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                ),
                        millisUntilFinished % 1000);

                binding.timeTextView.setText(time);
            }

            @Override
            public void onFinish() {
                // Tells the presenter the time ran out, then rings the bell if the timeout sound
                // preference is on, which is the default.
                presenter.stopTimer();
                if (PreferenceHelper.getBooleanPreference(BaseGameActivity.this, "PREF_TIMEOUT_SOUND", true)) {
                    timeoutSound.start();
                }
                // Replaces the time with the end text and relabels the button as restart, the same
                // label stopCountdown uses.
                binding.timeTextView.setText(R.string.activity_game_end_time);
                binding.timeButton.setText(getString(R.string.activity_game_restart));
            }
        };
    }

    @Override
    public void showWord(String word, String category) {
        binding.wordTextView.setText(word);
        // CategoryTitles turns the raw category key into the title that is shown.
        binding.wordCategoryTextView.setText(CategoryTitles.getCategoryTitle(category));
    }

    protected void showRoundDialog(String title, String message, boolean showKeepPlaying) {
        // Only a win by score offers to keep playing. Out-of-words ends and draws have nothing
        // left to draw.
        String keepPlaying = showKeepPlaying ? getString(R.string.activity_game_keep_playing) : null;

        // The listener passed here ends the game screen through onConfirmFinish.
        DialogHelper.showConfirmDialog(this,
                title,
                message,
                keepPlaying,
                getString(R.string.global_finish),
                (dialog, which) -> onConfirmFinish(dialog, which));
    }

    @Override
    public void showRoundEnd(String winner, boolean isOutOfWords) {
        // The win sound plays unless the game over sound preference is off. The preference
        // defaults to on.
        if (PreferenceHelper.getBooleanPreference(this, "PREF_GAMEOVER_SOUND", true)) {
            winSound.start();
        }

        // For example, a win on score gives activity_game_win with the keep-playing choice. A win
        // when the words run out gives the out-of-words message without that choice.
        int messageRes = isOutOfWords ?
                R.string.activity_game_out_of_words_message_win : R.string.activity_game_win;
        String message = getString(messageRes, winner);

        showRoundDialog(getString(R.string.activity_game_win_title), message, !isOutOfWords);
        // Turns off the limit so further points don't reopen this dialog while the teams keep
        // playing.
        presenter.setUnlimitedScore(true);
    }

    @Override
    public void setTeamOneScore(int score) {
        // The score goes through a format string. Passing the int straight to setText would make
        // TextView treat it as a resource id.
        binding.teamOneScoreTextView.setText(getString(R.string.activity_game_score_format, score));
    }

    @Override
    public void setTeamTwoScore(int score) {
        binding.teamTwoScoreTextView.setText(getString(R.string.activity_game_score_format, score));
    }

    @Override
    public void applyDisplaySettings() {
        // setTheme only takes effect before the views are created, which is why onCreate calls
        // this before super.onCreate.
        if (PreferenceHelper.getBooleanPreference(this, "PREF_FULLSCREEN_GAME", false)) {
            setTheme(android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        }

        // The flag is added or cleared on every call, so the window follows the current preference
        // instead of keeping an earlier setting.
        if (PreferenceHelper.getBooleanPreference(this, "PREF_KEEP_SCREEN_ON", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void loadSounds() {
        // MediaPlayer.create returns a player that is already prepared, so start works until
        // onPause stops it. All three players use the music stream, the stream onCreate gives to
        // the volume keys.
        timeoutSound = MediaPlayer.create(this, R.raw.endbell);
        timeoutSound.setAudioStreamType(AudioManager.STREAM_MUSIC);

        winSound = MediaPlayer.create(this, R.raw.win);
        winSound.setAudioStreamType(AudioManager.STREAM_MUSIC);

        drawSound = MediaPlayer.create(this, R.raw.draw);
        drawSound.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void showTeamNames() {
        // Names and time come straight from the extras, not from the presenter.
        binding.teamOneTextView.setText(extras.getString("TEAM_ONE_NAME"));
        binding.teamTwoTextView.setText(extras.getString("TEAM_TWO_NAME"));
        // Shows the full configured time with zero milliseconds before the countdown starts.
        binding.timeTextView.setText(getString(R.string.activity_game_time_format, extras.getInt("TIME_MINUTES"), extras.getInt("TIME_SECONDS"), 0));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back only leaves the screen when the user
        // confirms in this dialog.
        DialogHelper.showConfirmDialog(this, getString(R.string.global_warning),
                getString(R.string.activity_game_quit_warning),
                getString(R.string.global_cancel),
                getString(R.string.global_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView so the fullscreen theme applies.
        applyDisplaySettings();
        super.onCreate(savedInstanceState);
        // The generated ActivityGameBinding replaces a plain setContentView, and the callbacks
        // below reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        extras = getIntent().getExtras();

        // The presenter gets this view and the Realm from the base activity. closeRealm in
        // onDestroy ends that Realm's use.
        presenter = new GamePresenter(this, getRealm());

        // Exposes the presenter to the layout's binding expressions.
        binding.setPresenter(presenter);

        // Settings go in before start, which builds the countdown from minutes and seconds and
        // loads words using the custom-word flags.
        applySettings();

        presenter.start();
    }

    @Override
    protected void onDestroy() {
        // Runs after the base teardown. A released player can't be started again.
        super.onDestroy();
        closeRealm();
        timeoutSound.release();
        winSound.release();
        drawSound.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Relies on start having created the timer and loaded the sounds during onCreate.
        presenter.stopTimer();
        timer.cancel();
        // A stopped player must be prepared again before its next start.
        timeoutSound.stop();
        timeoutSound.prepareAsync();
        winSound.stop();
        winSound.prepareAsync();
        drawSound.stop();
        drawSound.prepareAsync();
    }

    @Override
    public void showOutOfWords() {
        // Puts the out-of-words text where the word is shown and leaves the category text as it
        // was.
        binding.wordTextView.setText(R.string.activity_game_out_of_words);
    }

    @Override
    public void showDraw() {
        // Same preference as the win sound, on by default.
        if (PreferenceHelper.getBooleanPreference(this, "PREF_GAMEOVER_SOUND", true)) {
            drawSound.start();
        }
        // A draw never offers keep playing. Unlike showRoundEnd, it leaves the score limit as it
        // is.
        showRoundDialog(getString(R.string.activity_game_out_of_words_draw_title),
                getString(R.string.activity_game_out_of_words_draw), false);
    }

    @Override
    public void startCountdown() {
        // CountDownTimer.start counts the full duration each time, so after stopCountdown or
        // onPause the countdown restarts at the configured time, not where it stopped.
        timer.start();
        binding.timeButton.setText(R.string.activity_game_stop);
    }

    @Override
    public void stopCountdown() {
        // Relabels the button as restart, the same label onFinish sets.
        timer.cancel();
        binding.timeButton.setText(R.string.activity_game_restart);
    }
}
