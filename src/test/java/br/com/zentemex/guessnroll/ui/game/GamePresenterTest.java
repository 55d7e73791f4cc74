/*
 * Tests the game presenter without a screen. FakeView records each view call it cares about as a
 * short string, in call order, and the tests compare that list. Before each test the shared Realm
 * is emptied, so a test saves exactly the words it will draw from. The game helper builds a
 * presenter on that Realm, applies the settings and calls start. It also replaces the view field,
 * so calls from an earlier game in the same test are left behind. The word tests draw once more
 * than there are eligible words, to reach the out-of-words path.
 */
package br.com.zentemex.guessnroll.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;

import br.com.zentemex.guessnroll.Screens;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePresenterTest {

    private Realm realm;
    /**
     * Replaced by every call to game, so assertions read the calls of the latest game only.
     */
    private FakeView view;

    @Before
    public void setUp() {
        realm = Screens.emptyWordBank();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    @Test
    public void scoresStayWithinZeroAndNinetyNine() {
        GamePresenter game = game(0, false, false, -1, false);
        game.decrementTeamOneScore();
        game.decrementTeamTwoScore();
        // Decrementing at zero still reports 0 to the view, so the lower bound shows up as a
        // repeated update.
        assertEquals(Arrays.asList("score1 0", "score2 0"), view.calls);
        // A hundred increments from 0 would reach 100, but the last two reported values stay at
        // 99.
        for (int i = 0; i < 100; i++) {
            game.incrementTeamOneScore();
            game.incrementTeamTwoScore();
        }
        assertEquals(Arrays.asList("score1 99", "score2 99"), view.calls.subList(view.calls.size() - 2, view.calls.size()));
    }

    @Test
    public void reachingTheScoreLimitEndsTheRoundUnlessUnlimited() {
        // With a limit of 2, team two reaches it on its second point and the round ends naming B;
        // false means the round did not end by running out of words.
        GamePresenter game = game(2, false, false, -1, false);
        game.incrementTeamOneScore();
        game.incrementTeamTwoScore();
        game.incrementTeamTwoScore();
        assertEquals(Arrays.asList("score1 1", "score2 1", "score2 2", "roundEnd B false"), view.calls);

        // With unlimited score the limit no longer ends the round. Neither team two's third point
        // nor team one's second point, which equals the limit, adds a round end.
        game.setUnlimitedScore(true);
        game.incrementTeamOneScore();
        game.incrementTeamTwoScore();
        assertEquals(1, Collections.frequency(view.calls, "roundEnd B false"));
        assertFalse(view.calls.contains("roundEnd A false"));

        // A limit of 1 ends the round on the very first point.
        game = game(1, false, false, -1, false);
        game.incrementTeamOneScore();
        assertEquals(Arrays.asList("score1 1", "roundEnd A false"), view.calls);
    }

    @Test
    public void nextWordShowsEachWordOnceThenRunsOut() {
        // Four default words and one custom word are saved, but custom words are off, so x is
        // never drawn. Shown words are sorted before comparing so that the test does not depend on
        // draw order.
        save("g", "general");
        save("v", "verb");
        save("e", "entertainment");
        save("p", "ppa");
        save("x", "custom");
        GamePresenter game = game(0, false, false, -1, false);
        for (int i = 0; i < 5; i++) {
            game.nextWord();
        }
        List<String> shown = new ArrayList<>(view.calls.subList(0, 4));
        Collections.sort(shown);
        assertEquals(Arrays.asList("word e", "word g", "word p", "word v"), shown);
        // The fifth draw finds the pool empty.
        assertEquals("outOfWords", view.calls.get(4));
    }

    @Test
    public void runningOutOfWordsEndsWithTheHigherScoreOrADraw() {
        // With no words saved, the first draw runs out at once. The round end then names the
        // leading team with true for out of words, and equal scores, even 0 to 0, give a draw
        // instead.
        GamePresenter game = game(0, false, false, -1, false);
        game.incrementTeamOneScore();
        game.nextWord();
        assertEquals(Arrays.asList("score1 1", "outOfWords", "roundEnd A true"), view.calls);

        game = game(0, false, false, -1, false);
        game.incrementTeamTwoScore();
        game.nextWord();
        assertEquals(Arrays.asList("score2 1", "outOfWords", "roundEnd B true"), view.calls);

        game = game(0, false, false, -1, false);
        game.nextWord();
        assertEquals(Arrays.asList("outOfWords", "draw"), view.calls);
    }

    @Test
    public void exclusiveModeDeletesShownDefaultWordsButNotCustomOnes() {
        save("g", "general");
        save("x", "custom");
        // With exclusive mode on, drawing g deletes it from the store and drawing x leaves it in
        // place, so only x remains; each draw made exactly one view call.
        GamePresenter game = game(0, true, false, -1, true);
        game.nextWord();
        game.nextWord();
        assertEquals(2, view.calls.size());
        List<CustomWord> left = realm.where(CustomWord.class).findAll();
        assertEquals(1, left.size());
        assertEquals("x", left.get(0).getWord());
    }

    @Test
    public void customWordsOnlyDrawsOnlyCustomWords() {
        save("g", "general");
        save("x", "custom");
        save("y", "custom");
        // Custom only skips g, so three draws give x and y and then run out.
        GamePresenter game = game(0, true, true, -1, false);
        for (int i = 0; i < 3; i++) {
            game.nextWord();
        }
        List<String> shown = new ArrayList<>(view.calls.subList(0, 2));
        Collections.sort(shown);
        assertEquals(Arrays.asList("word x", "word y"), shown);
        assertEquals("outOfWords", view.calls.get(2));

        // With a chance given, the custom words are still drawn although the main pool is empty.
        game = game(0, true, true, 1, false);
        for (int i = 0; i < 3; i++) {
            game.nextWord();
        }
        shown = new ArrayList<>(view.calls.subList(0, 2));
        Collections.sort(shown);
        assertEquals(Arrays.asList("word x", "word y"), shown);
        assertEquals("outOfWords", view.calls.get(2));
    }

    @Test
    public void fullChanceDrawsCustomWordsFirstUntilTheyRunOut() {
        save("g", "general");
        save("x", "custom");
        save("v", "verb");
        save("y", "custom");
        // Chance 100 takes a custom word on every draw while any remain, so the first two calls
        // show x and y and the next two show g and v.
        GamePresenter game = game(0, true, false, 100, false);
        for (int i = 0; i < 5; i++) {
            game.nextWord();
        }
        List<String> custom = new ArrayList<>(view.calls.subList(0, 2));
        List<String> defaults = new ArrayList<>(view.calls.subList(2, 4));
        Collections.sort(custom);
        Collections.sort(defaults);
        assertEquals(Arrays.asList("word x", "word y"), custom);
        assertEquals(Arrays.asList("word g", "word v"), defaults);
        assertEquals("outOfWords", view.calls.get(4));
    }

    @Test
    public void withoutChanceCustomWordsAreMixedIntoTheMainPool() {
        save("g", "general");
        save("x", "custom");
        // Chance -1 with custom words on puts x into the same pool as g, so both are shown in some
        // order.
        GamePresenter game = game(0, true, false, -1, false);
        for (int i = 0; i < 3; i++) {
            game.nextWord();
        }
        List<String> shown = new ArrayList<>(view.calls.subList(0, 2));
        Collections.sort(shown);
        assertEquals(Arrays.asList("word g", "word x"), shown);
        assertEquals("outOfWords", view.calls.get(2));
    }

    @Test
    public void toggleTimerAlternatesStartAndStop() {
        GamePresenter game = game(0, false, false, -1, false);
        // A freshly started game's first toggle starts the countdown, and each later toggle flips
        // between stop and start.
        game.toggleTimer();
        game.toggleTimer();
        game.toggleTimer();
        assertEquals(Arrays.asList("start", "stop", "start"), view.calls);
    }

    /** Sets up a started game as BaseGameActivity.applySettings does; team names are A and B. */
    private GamePresenter game(int score, boolean custom, boolean customOnly, int chance, boolean exclusive) {
        view = new FakeView();
        GamePresenter game = new GamePresenter(view, realm);
        // A score of 0 or less turns the limit off, and the limit value is still passed on
        // afterwards.
        game.setUnlimitedScore(score <= 0);
        game.setScoreLimit(score);
        game.setCustomWordsEnabled(custom);
        game.setCustomWordsOnly(customOnly);
        game.setTeamOneName("A");
        game.setTeamTwoName("B");
        game.setMinutes(1);
        game.setSeconds(0);
        game.setCustomWordsChance(chance);
        game.setExclusiveMode(exclusive);
        game.start();
        return game;
    }

    private void save(String word, String category) {
        WordRepository.saveWord(realm, new CustomWord(word, category));
    }

    /**
     * Records only the word, score, round end, out-of-words, draw and countdown start and stop
     * calls, and drops categories. Setup calls such as loading sounds are ignored, so the list
     * holds only game events.
     */
    private static class FakeView implements GameContract.View {
        final List<String> calls = new ArrayList<>();

        @Override public void createCountdown(int min, int sec) {}
        @Override public void showWord(String word, String category) { calls.add("word " + word); }
        @Override public void showRoundEnd(String winner, boolean isOutOfWords) { calls.add("roundEnd " + winner + " " + isOutOfWords); }
        @Override public void setTeamOneScore(int score) { calls.add("score1 " + score); }
        @Override public void setTeamTwoScore(int score) { calls.add("score2 " + score); }
        @Override public void applyDisplaySettings() {}
        @Override public void loadSounds() {}
        @Override public void showTeamNames() {}
        @Override public void showOutOfWords() { calls.add("outOfWords"); }
        @Override public void showDraw() { calls.add("draw"); }
        @Override public void startCountdown() { calls.add("start"); }
        @Override public void stopCountdown() { calls.add("stop"); }
    }
}
