/*
 * Checks the free new game screen by filling its fields, answering its picker dialogs and pressing
 * start. Each test then reads the intent the screen starts or the errors it shows. Each test opens
 * a fresh screen over a refilled default word bank. The picker dialogs are reached as the latest
 * shown dialog, set directly and confirmed with the positive button, so the screen takes the
 * chosen value.
 */
package br.com.zentemex.guessnroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.free.ui.game.GameActivity;
import br.com.zentemex.guessnroll.free.ui.newgame.NewGameActivity;

/** The free new game screen: what it sends to the game, the premium-only custom words, validation. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    private NewGameActivity newGame;

    @Before
    public void openNewGame() {
        Screens.fullWordBank();
        newGame = Robolectric.buildActivity(NewGameActivity.class).setup().get();
    }

    /**
     * Sets both team name fields exactly as given, so surrounding spaces or blank text reach the
     * screen's own validation.
     */
    private void names(String teamOne, String teamTwo) {
        ((EditText) newGame.findViewById(R.id.team_one_name_edit_text)).setText(teamOne);
        ((EditText) newGame.findViewById(R.id.team_two_name_edit_text)).setText(teamTwo);
    }

    @Test
    public void validNamesAndTimeOpenTheGameWithWhatWasChosen() {
        // Team one's surrounding spaces must be trimmed, since the extra read back is plain Azul.
        names(" Azul ", "Verde");
        // Clicking the points text opens a dialog whose number picker is set to 5 before it is
        // confirmed.
        newGame.findViewById(R.id.points_text_view).performClick();
        AlertDialog points = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((NumberPicker) points.findViewById(R.id.points_number_picker)).setValue(5);
        Screens.press(points, DialogInterface.BUTTON_POSITIVE);
        Screens.click(newGame, R.string.activity_new_game_start);

        // The time dialog is never touched, so TIME_MINUTES 1 and TIME_SECONDS 0 are the values
        // the screen starts with. Custom words are off with chance -1, the same extras GameTest
        // passes.
        Intent game = shadowOf(newGame).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        Bundle extras = game.getExtras();
        assertEquals("Azul", extras.getString("TEAM_ONE_NAME"));
        assertEquals("Verde", extras.getString("TEAM_TWO_NAME"));
        assertEquals(1, extras.getInt("TIME_MINUTES"));
        assertEquals(0, extras.getInt("TIME_SECONDS"));
        assertEquals(5, extras.getInt("GAME_SCORE"));
        assertFalse(extras.getBoolean("CUSTOM_WORDS"));
        assertEquals(-1, extras.getInt("CUSTOM_WORDS_CHANCE"));
        // Starting the game also finishes the new game screen, so back from the game does not
        // return here.
        assertTrue(newGame.isFinishing());
    }

    @Test
    public void customWordsBoxShowsThePremiumWarningAndEndsUnchecked() {
        CheckBox customWords = newGame.findViewById(R.id.custom_words_checkbox);
        // In the free build, a click on this box only brings up the premium warning. The box stays
        // unchecked and its two dependent boxes stay disabled.
        customWords.performClick();

        Screens.dialog(newGame, R.string.activity_main_premium_only_warning);
        assertFalse(customWords.isChecked());
        assertFalse(newGame.findViewById(R.id.custom_words_only_checkbox).isEnabled());
        assertFalse(newGame.findViewById(R.id.custom_words_chance_checkbox).isEnabled());
        names("Azul", "Verde");
        Screens.click(newGame, R.string.activity_new_game_start);
        // The default of true makes the check fail if the extra is missing, so the intent must
        // carry CUSTOM_WORDS as false.
        assertFalse(shadowOf(newGame).getNextStartedActivity().getBooleanExtra("CUSTOM_WORDS", true));
    }

    @Test
    public void blankNamesAndNoTimeKeepTheScreen() {
        // One name is a single space and the other is empty, and both count as blank. Setting
        // minutes to 0 leaves no playing time, since the seconds start at 0, as the first test
        // shows.
        names(" ", "");
        newGame.findViewById(R.id.time_text_view).performClick();
        AlertDialog time = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.minute_number_picker)).setValue(0);
        Screens.press(time, DialogInterface.BUTTON_POSITIVE);
        Screens.click(newGame, R.string.activity_new_game_start);

        // All three problems are reported together: nothing starts, each name field carries its
        // own error, and a toast reports the time problem.
        assertNull(shadowOf(newGame).getNextStartedActivity());
        assertEquals(newGame.getString(R.string.activity_new_game_invalid_team_one_name), ((EditText) newGame.findViewById(R.id.team_one_name_edit_text)).getError().toString());
        assertEquals(newGame.getString(R.string.activity_new_game_invalid_team_two_name), ((EditText) newGame.findViewById(R.id.team_two_name_edit_text)).getError().toString());
        assertEquals(newGame.getString(R.string.activity_new_game_invalid_time), ShadowToast.getTextOfLatestToast());
        assertFalse(newGame.isFinishing());
    }
}
