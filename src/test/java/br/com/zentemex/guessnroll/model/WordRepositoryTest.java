/*
 * Tests the word store operations directly against the shared Realm, which is emptied before each
 * test and closed after it. Words are added through saveWord, so the repository assigns their ids.
 * The query test is the exception: it writes rows with chosen ids in one transaction to control
 * their order. Lookups by text take the first match, so each test uses distinct words.
 */
package br.com.zentemex.guessnroll.model;

import static org.junit.Assert.assertEquals;

import br.com.zentemex.guessnroll.data.WordBank;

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
public class WordRepositoryTest {

    private Realm realm;

    @Before
    public void setUp() {
        realm = Screens.emptyWordBank();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void savedWordGetsIdOnePastTheLargestStored() {
        // Ids follow the largest stored id, not the count. a, b and c get 1, 2 and 3; after a and
        // b are deleted the largest left is 3, so d gets 4.
        save("a", "custom");
        save("b", "general");
        save("c", "custom");
        assertEquals(1, find("a").realmGet$id());
        WordRepository.deleteWord(realm, find("a"));
        WordRepository.deleteWord(realm, find("b"));
        save("d", "verb");
        assertEquals(4, find("d").realmGet$id());
    }

    @Test
    public void resetToDefaultsRestoresTheWholeBankOnceAndKeepsCustomWords() {
        save("mine", "custom");
        save("stale", "general");
        // mine gets id 1 and stale gets id 2; the bank is then reset, one default is deleted, and
        // the bank is reset again.
        reset();
        WordRepository.deleteWord(realm, WordRepository.queryDefaultWords(realm).get(0));
        reset();

        // After both resets the defaults hold ids 2 to ENTRIES.length + 1 in bank order, stale is
        // gone and mine keeps id 1. The deleted word therefore comes back in its own place, not
        // appended after the others.
        List<CustomWord> defaults = WordRepository.queryDefaultWords(realm);
        assertEquals(WordBank.ENTRIES.length, defaults.size());
        for (int i = 0; i < defaults.size(); i++) {
            CustomWord word = defaults.get(i);
            assertEquals(WordBank.ENTRIES[i][0], word.getWord());
            assertEquals(WordBank.ENTRIES[i][1], word.getCategory());
            assertEquals(2 + i, word.realmGet$id());
        }
        assertEquals(WordBank.ENTRIES.length + 1, realm.where(CustomWord.class).findAll().size());
        assertEquals(1, find("mine").realmGet$id());
    }

    @Test
    public void deleteCustomWordsLeavesTheDefaults() {
        save("g", "general");
        save("x", "custom");
        save("y", "custom");
        // Only rows in category custom are removed, so the general word g is all that remains.
        WordRepository.deleteCustomWords(realm);
        assertEquals(Arrays.asList("g"), words(realm.where(CustomWord.class).findAll()));
    }

    @Test
    public void queryDefaultWordsReturnsTheNonCustomWordsById() {
        realm.executeTransaction(r -> {
            // The rows are inserted out of id order, and the custom row has the lowest id. The
            // result g, p, v therefore shows both the custom filter and the sort by id.
            r.copyToRealm(word("v", "verb", 5));
            r.copyToRealm(word("x", "custom", 1));
            r.copyToRealm(word("g", "general", 3));
            r.copyToRealm(word("p", "ppa", 4));
        });
        assertEquals(Arrays.asList("g", "p", "v"), words(WordRepository.queryDefaultWords(realm)));
    }

    private void save(String word, String category) {
        WordRepository.saveWord(realm, new CustomWord(word, category));
    }

    private void reset() {
        WordRepository.resetToDefaults(realm, () -> {}, e -> { throw new AssertionError(e); });
    }

    private CustomWord find(String word) {
        return realm.where(CustomWord.class).equalTo("word", word).findAll().get(0);
    }

    private static CustomWord word(String word, String category, long id) {
        // Sets the id directly, bypassing saveWord's numbering, for tests that need fixed ids.
        CustomWord w = new CustomWord(word, category);
        w.setId(id);
        return w;
    }

    private static List<String> words(List<CustomWord> rows) {
        List<String> words = new ArrayList<>();
        for (CustomWord row : rows) {
            words.add(row.getWord());
        }
        return words;
    }
}
