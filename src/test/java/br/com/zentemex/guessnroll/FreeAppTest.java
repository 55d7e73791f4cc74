/*
 * Checks the free build's entry path under Robolectric. The splash either fills or keeps the word
 * bank and then opens the main menu, and each menu or about entry starts the expected screen or
 * link. Each test first prepares the shared word store through Screens. It then reads the intents
 * an activity started through the activity's shadow, which hands them back one at a time in start
 * order. For that reason, tests that click several entries check each started intent right after
 * its click.
 */
package br.com.zentemex.guessnroll;

import static br.com.zentemex.guessnroll.Screens.assertOpened;
import static br.com.zentemex.guessnroll.Screens.assertOpenedLink;
import static br.com.zentemex.guessnroll.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import br.com.zentemex.guessnroll.data.PreferenceHelper;
import br.com.zentemex.guessnroll.data.WordBank;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.free.ui.SplashScreenActivity;
import br.com.zentemex.guessnroll.free.ui.about.AboutActivity;
import br.com.zentemex.guessnroll.free.ui.main.MainActivity;
import br.com.zentemex.guessnroll.free.ui.newgame.NewGameActivity;
import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;
import br.com.zentemex.guessnroll.ui.howtoplay.HowToPlayActivity;
import br.com.zentemex.guessnroll.ui.settings.SettingsActivity;
import io.realm.Realm;
import io.realm.RealmResults;

/** The free app's start, main menu, how to play and about screens. */
@RunWith(RobolectricTestRunner.class)
public class FreeAppTest {

    /**
     * Building with setup runs the splash through create, start and resume. Advancing the main
     * looper one second then runs its delayed work, so the caller can inspect the intent it
     * started.
     */
    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void firstLaunchFillsTheWordBankAndOpensTheFreeMainMenu() {
        Realm realm = Screens.emptyWordBank();
        Activity splash = launch();

        assertOpened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        RealmResults<CustomWord> words = realm.where(CustomWord.class).findAllSorted("id");
        assertEquals(WordBank.ENTRIES.length, words.size());
        for (int i = 0; i < words.size(); i++) {
            // Ids must run 1, 2, 3 in the same order as WordBank.ENTRIES, so the first fill
            // numbers the bank from one with no gaps.
            assertEquals(i + 1, words.get(i).realmGet$id());
            assertEquals(WordBank.ENTRIES[i][0], words.get(i).getWord());
        }
    }

    @Test
    public void laterLaunchKeepsTheWordsThatExclusiveModeRemoved() {
        Realm realm = Screens.fullWordBank();
        // Marks the app as already opened so the splash takes its later-launch path; the throwaway
        // activity only serves as the context for the preference store.
        PreferenceHelper.setBooleanPreference(Robolectric.buildActivity(Activity.class).get(), "FIRST_TIME_OPENING_APP", false);
        // Removes one default word, as exclusive mode does during play; the count check afterwards
        // shows that the launch does not put it back.
        WordRepository.deleteWord(realm, WordRepository.queryDefaultWords(realm).get(0));

        assertOpened(launch(), MainActivity.class);
        assertEquals(WordBank.ENTRIES.length - 1, WordRepository.queryDefaultWords(realm).size());
    }

    @Test
    public void mainMenuEntriesOpenTheirScreensAndCustomWordsIsPremiumOnly() {
        Screens.fullWordBank();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(main, R.string.activity_main_new_game);
        assertOpened(main, NewGameActivity.class);
        click(main, R.string.activity_main_how_to_play);
        assertOpened(main, HowToPlayActivity.class);
        click(main, R.string.activity_main_settings);
        assertOpened(main, SettingsActivity.class);
        click(main, R.string.activity_main_about);
        assertOpened(main, AboutActivity.class);

        // The null check shows this click started nothing. It also relies on the previous
        // assertOpened having taken the about intent off the shadow's queue.
        click(main, R.string.activity_main_custom_words);
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.press(Screens.dialog(main, R.string.activity_main_premium_only_warning), DialogInterface.BUTTON_POSITIVE);
        assertOpenedLink(main, R.string.activity_about_playstore_premium_link);
    }

    @Test
    public void howToPlayTellsTheRulesAndGoesBackUp() {
        HowToPlayActivity howToPlay = Robolectric.buildActivity(HowToPlayActivity.class).setup().get();

        Screens.find(howToPlay, R.string.how_to_play_text);
        assertTrue(howToPlay.getSupportActionBar().isShowing());
        // Clicking android.R.id.home through the shadow acts as the action bar's up arrow, which
        // must finish the screen.
        shadowOf(howToPlay).clickMenuItem(android.R.id.home);
        assertTrue(howToPlay.isFinishing());
    }

    @Test
    public void aboutOpensTheRealmLinkAndTheFreePremiumStore() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();

        click(about, R.string.activity_about_lib_credits_realm);
        assertOpenedLink(about, R.string.activity_about_lib_credits_realm_link);
        click(about, R.string.activity_about_buy_premium);
        assertOpenedLink(about, R.string.activity_about_playstore_premium_link);
        // Both links start view intents while the about screen stays open.
        assertFalse(about.isFinishing());
    }
}
