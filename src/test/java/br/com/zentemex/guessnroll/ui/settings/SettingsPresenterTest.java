/*
 * Runs SettingsPresenter under Robolectric against the realm given by Screens.fullWordBank(). Each
 * test calls the presenter, sometimes deletes one default word between calls, and compares
 * FakeView's ordered log of callbacks with an expected list. A fresh realm and presenter are made
 * before each test and the realm is closed after it. The cases cover when the restore button is
 * shown, what a restore click asks of the user, and how restoreDefaultWords reports success or
 * failure.
 */
package br.com.zentemex.guessnroll.ui.settings;

import static org.junit.Assert.assertEquals;

import br.com.zentemex.guessnroll.data.WordBank;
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
public class SettingsPresenterTest {

    private Realm realm;
    private final FakeView view = new FakeView();
    private SettingsPresenter presenter;

    @Before
    public void setUp() {
        realm = Screens.fullWordBank();
        presenter = new SettingsPresenter(view, realm);
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void restoreButtonShowsOnlyWhileDefaultWordsAreMissing() {
        // With every default word present, preferences are loaded first and the restore button is
        // then hidden.
        presenter.onCreated();
        // Deleting a single default word is enough for the next onCreated to show the button.
        deleteFirstDefaultWord();
        presenter.onCreated();
        assertEquals(Arrays.asList("loadPreferences", "restoreButton false", "loadPreferences", "restoreButton true"), view.calls);
    }

    @Test
    public void restoreClickConfirmsWithTheCurrentCountUnlessAllWordsAreThere() {
        // With all words present, the click only reports that they are already in the database and
        // asks for no confirmation.
        presenter.onRestoreWordsClicked();
        deleteFirstDefaultWord();
        // After one deletion the confirmation carries the number of default words still stored,
        // not the number missing: with, say, 100 entries the log reads "confirm 99".
        presenter.onRestoreWordsClicked();
        assertEquals(Arrays.asList("alreadyInDatabase", "confirm " + (WordBank.ENTRIES.length - 1)), view.calls);
    }

    @Test
    public void restoreDefaultWordsBringsTheWordsBackAndHidesTheButton() {
        deleteFirstDefaultWord();
        presenter.restoreDefaultWords();
        // After a restore succeeds, the presenter hides the restore button, and it does so only
        // after reporting success.
        assertEquals(Arrays.asList("showLoading", "hideLoading", "restoreSuccess", "restoreButton false"), view.calls);
        assertEquals(WordBank.ENTRIES.length, WordRepository.queryDefaultWords(realm).size());
    }

    @Test
    public void restoreDefaultWordsOnAClosedRealmReportsTheError() {
        // On failure the expected list ends at restoreError, so the button's visibility is not
        // touched.
        realm.close();
        presenter.restoreDefaultWords();
        assertEquals(Arrays.asList("showLoading", "hideLoading", "restoreError"), view.calls);
    }

    private void deleteFirstDefaultWord() {
        // Deletes whichever default word the query lists first; the tests depend only on the count
        // dropping by one.
        WordRepository.deleteWord(realm, WordRepository.queryDefaultWords(realm).get(0));
    }

    private static class FakeView implements SettingsContract.View {
        final List<String> calls = new ArrayList<>();

        /**
         * The argument is logged along with the call, so the assertions can tell "restoreButton
         * true" from "restoreButton false" and check the exact count.
         */
        @Override public void setRestoreButtonVisible(boolean b) { calls.add("restoreButton " + b); }
        @Override public void confirmRestoreWords(int wordsCount) { calls.add("confirm " + wordsCount); }
        @Override public void loadPreferences() { calls.add("loadPreferences"); }
        @Override public void showWordsAlreadyInDatabase() { calls.add("alreadyInDatabase"); }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showRestoreSuccess() { calls.add("restoreSuccess"); }
        @Override public void showRestoreError() { calls.add("restoreError"); }
    }
}
