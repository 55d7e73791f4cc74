/*
 * Runs NewGamePresenter under Robolectric against the realm given by Screens.emptyWordBank().
 * FakeView appends a short name to its calls list for each callback the presenter triggers, and
 * each test compares that list with an expected list, so both which callbacks fire and their order
 * are checked. setUp builds a new realm and presenter before every test, and tearDown closes that
 * realm after it. The onStart cases pin down when the presenter opens the game and when it warns
 * or reports an error, given the stored words and its two flags. The restore cases pin down the
 * loading and result callbacks and the number of default words afterwards.
 */
package br.com.zentemex.guessnroll.ui.newgame;

import static org.junit.Assert.assertEquals;

import br.com.zentemex.guessnroll.data.WordBank;
import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;

import br.com.zentemex.guessnroll.Screens;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewGamePresenterTest {

    private Realm realm;
    private final FakeView view = new FakeView();
    private NewGamePresenter presenter;

    @Before
    public void setUp() {
        realm = Screens.emptyWordBank();
        presenter = new NewGamePresenter(view, realm);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void warnsWhenNoDefaultWordsAndNoUsableCustomWords() {
        // With nothing saved yet, this first onStart(true, false) is expected to give the first
        // defaultWordsWarning.
        presenter.onStart(true, false);
        save("x", "custom");
        // After one word in category "custom" is saved, onStart(false, false) still warns, and
        // only the following onStart(true, false) opens the game, as the expected list records.
        presenter.onStart(false, false);
        presenter.onStart(true, false);
        assertEquals(Arrays.asList("defaultWordsWarning", "defaultWordsWarning", "openGame"), view.calls);
    }

    @Test
    public void customWordsOnlyWithoutCustomWordsIsAnError() {
        // A word in category "general" is not enough when both flags are true: the first onStart
        // gives customWordsOnlyError, and only after a "custom" word is saved does the same call
        // open the game.
        save("g", "general");
        presenter.onStart(true, true);
        save("x", "custom");
        presenter.onStart(true, true);
        assertEquals(Arrays.asList("customWordsOnlyError", "openGame"), view.calls);
    }

    @Test
    public void restoreWordsFillsTheBankAndReportsSuccess() {
        // Loading must be shown and then hidden before the result is reported, so restoreSuccess
        // has to come after hideLoading.
        presenter.onRestoreWordsClicked();
        assertEquals(Arrays.asList("showLoading", "hideLoading", "restoreSuccess"), view.calls);
        // After a successful restore the store holds exactly one default word per WordBank.ENTRIES
        // entry.
        assertEquals(WordBank.ENTRIES.length, WordRepository.queryDefaultWords(realm).size());
    }

    @Test
    public void restoreWordsOnAClosedRealmReportsTheError() {
        // Closing the realm first makes the restore fail; the expected list still has hideLoading
        // before restoreError, so loading is hidden on failure too.
        realm.close();
        presenter.onRestoreWordsClicked();
        assertEquals(Arrays.asList("showLoading", "hideLoading", "restoreError"), view.calls);
    }

    /**
     * Saves into the same realm object the presenter was built with, so the next onStart call can
     * find the word.
     */
    private void save(String word, String category) {
        WordRepository.saveWord(realm, new CustomWord(word, category));
    }

    /**
     * Records only the callbacks the tests assert on, as short strings in call order; the other
     * methods are empty, so calls to them leave no trace in the log.
     */
    private static class FakeView implements NewGameContract.View {
        final List<String> calls = new ArrayList<>();

        @Override public void bindListeners() {}
        @Override public void showCurrentValues() {}
        @Override public void showTimePicker() {}
        @Override public void showPointsPicker() {}
        @Override public void requestStartGame() {}
        @Override public void openGameScreen() { calls.add("openGame"); }
        @Override public void showDefaultWordsWarning() { calls.add("defaultWordsWarning"); }
        @Override public void showCustomWordsOnlyError() { calls.add("customWordsOnlyError"); }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showRestoreSuccess() { calls.add("restoreSuccess"); }
        @Override public void showRestoreError() { calls.add("restoreError"); }
        @Override public void updateCustomWordsEnabled() {}
        @Override public void updateCustomWordsVisibility() {}
    }
}
