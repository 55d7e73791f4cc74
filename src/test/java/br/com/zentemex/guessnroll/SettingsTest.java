/*
 * Checks that the settings screen saves each switch and that other screens honour the saved
 * values. ROWS pairs each row container with the switch inside it, and switches reads all five
 * states into an array that is compared as text. One test flips every row, destroys the screen,
 * reopens it and then starts a game to see the saved choices take effect. The other tests cover
 * restoring deleted default words and the two legal links.
 */
package br.com.zentemex.guessnroll;

import static br.com.zentemex.guessnroll.Screens.assertOpenedLink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Switch;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import br.com.zentemex.guessnroll.data.WordBank;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.free.ui.game.GameActivity;
import br.com.zentemex.guessnroll.model.WordRepository;
import br.com.zentemex.guessnroll.ui.settings.SettingsActivity;
import io.realm.Realm;

/** Settings: each row's switch is saved and read back, by Settings and by the game; restoring words; links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Index i is row i in every expected array below; the first id is the view that gets clicked,
     * and the second is the switch that gets read.
     */
    private static final int[][] ROWS = {
            {R.id.settings_keep_screen_on_container, R.id.keep_screen_on_switch},
            {R.id.settings_fullscreen_container, R.id.fullscreen_game_switch},
            {R.id.settings_timeout_container, R.id.timeout_sound_switch},
            {R.id.settings_game_over_container, R.id.game_over_sound_switch},
            {R.id.settings_exclusive_mode_container, R.id.exclusive_mode_switch},
    };

    private static boolean[] switches(SettingsActivity settings) {
        boolean[] checked = new boolean[ROWS.length];
        for (int i = 0; i < ROWS.length; i++) {
            checked[i] = ((Switch) settings.findViewById(ROWS[i][1])).isChecked();
        }
        return checked;
    }

    @Test
    public void eachRowFlipsItsSwitchWhichIsSavedReadBackAndUsedByTheGame() {
        Realm realm = Screens.fullWordBank();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        // Defaults: keep screen on, fullscreen and exclusive mode are off, and both sounds are on.
        assertEquals("[false, false, true, true, false]", Arrays.toString(switches(settings)));
        for (int i = 0; i < ROWS.length; i++) {
            settings.findViewById(ROWS[i][0]).performClick();
            // Row i has been clicked once rows 0 to i are done, so each switch is expected flipped
            // from its default once its index is reached. For i = 2 the expectation is [true,
            // true, false, true, false].
            boolean[] expected = {i >= 0, i >= 1, i < 2, i < 3, i >= 4};
            assertEquals("row " + i, Arrays.toString(expected), Arrays.toString(switches(settings)));
        }
        // The full teardown means the reopened screen can only show what was stored, not the state
        // of the old views.
        controller.pause().stop().destroy();

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("[true, true, false, false, true]", Arrays.toString(switches(reopened)));

        // The game gets no score or chance extras. It must apply the saved keep-screen-on and
        // fullscreen flags to its window and have no action bar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("TEAM_ONE_NAME", "Azul").putExtra("TEAM_TWO_NAME", "Verde").putExtra("TIME_MINUTES", 1);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(game.getSupportActionBar());
        // Exclusive mode is now on, and the bank holds only defaults. Showing one word therefore
        // removes one default from the store.
        game.findViewById(R.id.word_button).performClick();
        assertEquals(WordBank.ENTRIES.length - 1, WordRepository.queryDefaultWords(realm).size());
    }

    @Test
    public void restoreWordsRefillsTheDefaultsAndHidesTheButton() {
        Realm realm = Screens.fullWordBank();
        // With one default missing, the restore button is visible. Its confirmation message is
        // formatted with ENTRIES.length - 1, the number of defaults still stored.
        WordRepository.deleteWord(realm, WordRepository.queryDefaultWords(realm).get(0));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View restore = settings.findViewById(R.id.restore_words_button);
        assertEquals(View.VISIBLE, restore.getVisibility());

        Screens.click(settings, R.string.activity_settings_restore_words_button);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.activity_settings_restore_words, WordBank.ENTRIES.length - 1), shadowOf(confirm).getMessage().toString());
        Screens.press(confirm, DialogInterface.BUTTON_POSITIVE);
        // Confirming refills the whole bank and sets the button to GONE, which also removes the
        // space it took.
        assertEquals(WordBank.ENTRIES.length, WordRepository.queryDefaultWords(realm).size());
        assertEquals(View.GONE, restore.getVisibility());
    }

    @Test
    public void linksOpenThePrivacyPolicyAndTheTerms() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.click(settings, R.string.activity_settings_privacy_policy);
        assertOpenedLink(settings, R.string.activity_about_privacty_policy_link);
        Screens.click(settings, R.string.activity_settings_terms_and_conditions);
        assertOpenedLink(settings, R.string.activity_about_terms_and_conditions_link);
        // find fails the test if the exclusive mode hint is not on screen.
        Screens.find(settings, R.string.activity_settings_exclusive_mode_hint);
    }
}
