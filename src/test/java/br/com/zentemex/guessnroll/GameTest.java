/*
 * Exercises the free game screen end to end with Robolectric. Before each test the word store is
 * refilled with the default bank. The game is then started through an intent carrying two team
 * names, a 30-second clock, a two-point target and -1 as the custom word chance. The controller is
 * kept so that one test can pause and resume the screen. Clicks go through a helper that idles the
 * main looper afterwards, so posted work has run before text is read back from the views.
 */
package br.com.zentemex.guessnroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import br.com.zentemex.guessnroll.data.CategoryTitles;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.free.ui.game.GameActivity;
import br.com.zentemex.guessnroll.model.CustomWord;
import io.realm.Realm;

/** The free game screen: words, scores, the win, the timer and leaving. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private Realm realm;
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void startGame() {
        realm = Screens.fullWordBank();
        // The extras use the keys the new game screen sends. Zero minutes and 30 seconds give the
        // 00:30.000 start the timer test checks, and GAME_SCORE 2 lets two presses on one team
        // reach the win.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("TEAM_ONE_NAME", "Azul")
                .putExtra("TEAM_TWO_NAME", "Verde")
                .putExtra("TIME_MINUTES", 0)
                .putExtra("TIME_SECONDS", 30)
                .putExtra("GAME_SCORE", 2)
                .putExtra("CUSTOM_WORDS_CHANCE", -1);
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        game = controller.get();
    }

    private String text(int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * Idles the main looper after the click, so anything the click posted has run before the
     * caller reads the views.
     */
    private void click(int id) {
        game.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextWordShowsAWordAndItsCategoryTitle() {
        assertEquals("Azul", text(R.id.team_one_text_view));
        click(R.id.word_button);

        // Looks the shown word up in the store by its text and takes the first match. It then
        // compares the category label with the title CategoryTitles gives for that word's
        // category.
        CustomWord shown = realm.where(CustomWord.class).equalTo("word", text(R.id.word_text_view)).findAll().get(0);
        assertEquals(game.getString(CategoryTitles.getCategoryTitle(shown.getCategory())), text(R.id.word_category_text_view));
    }

    @Test
    public void scoresGoUpAndDownAndReachingThePointsShowsTheWinOnce() {
        // A minus press at zero must leave 0, so scores never go below zero; team two's plus,
        // minus, plus sequence lands at 1.
        click(R.id.team_one_minus_button);
        assertEquals("0", text(R.id.team_one_score_text_view));
        click(R.id.team_two_plus_button);
        click(R.id.team_two_minus_button);
        click(R.id.team_two_plus_button);
        assertEquals("1", text(R.id.team_two_score_text_view));
        click(R.id.team_one_plus_button);
        click(R.id.team_one_plus_button);
        assertEquals("2", text(R.id.team_one_score_text_view));

        // Team one's second point reaches GAME_SCORE 2, which opens the win dialog naming Azul.
        AlertDialog win = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(game.getString(R.string.activity_game_win, "Azul"), shadowOf(win).getMessage().toString());
        Screens.press(win, DialogInterface.BUTTON_NEGATIVE);
        // After the dialog is dismissed, team two also reaches 2. getLatestDialog still returns
        // the same win dialog, so the win is shown only once per game.
        click(R.id.team_two_plus_button);
        assertSame(win, ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void timerButtonStartsAndStopsTheCountdown() {
        assertEquals("00:30.000", text(R.id.time_text_view));
        click(R.id.time_button);
        assertEquals(game.getString(R.string.activity_game_stop), text(R.id.time_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // On the 30-second clock, five seconds of looper time should leave the display in its
        // 00:24 second; only that prefix is compared, so any millisecond part passes.
        assertTrue(text(R.id.time_text_view).startsWith("00:24."));

        // Stopping freezes the display: five more seconds change nothing, and the button then
        // offers restart.
        click(R.id.time_button);
        String stoppedAt = text(R.id.time_text_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stoppedAt, text(R.id.time_text_view));
        assertEquals(game.getString(R.string.activity_game_restart), text(R.id.time_button));

        // Restarting and waiting 31 seconds, more than the whole clock, shows the end-of-time
        // text. A press after that starts a new countdown, and the button reads stop again.
        click(R.id.time_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(game.getString(R.string.activity_game_end_time), text(R.id.time_text_view));
        assertNotEquals(stoppedAt, text(R.id.time_text_view));

        click(R.id.time_button);
        assertEquals(game.getString(R.string.activity_game_stop), text(R.id.time_button));
    }

    @Test
    public void afterAPauseOnePressRestartsTheCountdownAndItsEndRingsTheBell() {
        // As on a device, starting a stopped player is an error.
        MediaPlayer bell = ReflectionHelpers.getField(game, "timeoutSound");
        // With EMULATE, a call that is invalid for the player's state puts the shadow player into
        // its error state instead of being ignored. Ending in STARTED therefore shows that the
        // bell was started from a valid state.
        shadowOf(bell).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        click(R.id.time_button);
        // Pausing and resuming the screen while the countdown runs leaves it stopped, and the
        // button offers restart.
        controller.pause().resume();
        assertEquals(game.getString(R.string.activity_game_restart), text(R.id.time_button));

        // A single press runs the clock again, and the 30 seconds of looper time reach the end,
        // which starts the bell.
        click(R.id.time_button);
        assertEquals(game.getString(R.string.activity_game_stop), text(R.id.time_button));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(bell).getState());
    }

    @Test
    public void leavingAsksFirstThenClosesTheScreen() {
        // Back does not close the game at once. A quit warning appears, and only its positive
        // button finishes the screen.
        game.onBackPressed();
        Screens.press(Screens.dialog(game, R.string.activity_game_quit_warning), DialogInterface.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }
}
