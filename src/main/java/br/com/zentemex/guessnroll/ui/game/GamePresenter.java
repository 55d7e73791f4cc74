/*
 * Runs one game. start prepares the view, creates the countdown from the stored minutes and
 * seconds, and fills the word pools from the database. After that, nextWord draws random words and
 * removes each one so it is not drawn again. The score methods keep each team between 0 and 99,
 * and the timer flag follows whether the view's countdown is running. A round ends when a team
 * reaches the score limit or when every pool is empty.
 */
package br.com.zentemex.guessnroll.ui.game;

import io.realm.Realm;
import io.realm.RealmList;

import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;

import java.util.Random;

public class GamePresenter implements GameContract.Presenter {
    private final GameContract.View view;
    private final Realm realm;

    private boolean timerRunning;
    private boolean unlimitedScore;

    /**
     * Ignored when unlimitedScore is set; otherwise it defaults to 0, so unless it is set before
     * play the first point ends the round.
     */
    private int scoreLimit;
    private int teamOneScore;
    private int teamTwoScore;

    private boolean customWordsEnabled;
    private boolean customWordsOnly;

    private String teamOneName;
    private String teamTwoName;

    private int minutes;
    private int seconds;

    private boolean exclusiveMode;

    /**
     * A threshold compared against a 0 to 99 roll in nextWord; -1 instead mixes custom words
     * straight into wordPool.
     */
    private int customWordsChance;
    /**
     * Stays null unless custom words are enabled with a chance other than -1; nextWord uses that
     * null to tell the two modes apart.
     */
    private RealmList<CustomWord> customWordPool;
    private RealmList<CustomWord> wordPool;

    public GamePresenter(GameContract.View view, Realm realm) {
        this.view = view;
        this.realm = realm;
    }

    /**
     * Team one is checked first, so if both teams are at or over the limit the round goes to team
     * one. Example: with limit 10, team two going from 9 to 10 calls showRoundEnd with team two's
     * name.
     */
    private void checkWinner() {
        if (unlimitedScore) {
            return;
        }

        if (teamOneScore >= scoreLimit) {
            view.showRoundEnd(teamOneName, false);
        } else if (teamTwoScore >= scoreLimit) {
            view.showRoundEnd(teamTwoName, false);
        }
    }

    /**
     * Rebuilds wordPool from scratch. With customWordsOnly the built-in categories are skipped,
     * which leaves wordPool empty when custom words come from their own pool.
     */
    private RealmList<CustomWord> loadWords() {
        wordPool = new RealmList<>();

        if (customWordsEnabled) {
            // With a chance set, custom words are drawn from their own pool
            if (customWordsChance == -1) {
                wordPool.addAll(WordRepository.queryWordsByCategory(realm, "custom"));
            } else {
                customWordPool = new RealmList<>();
                customWordPool.addAll(WordRepository.queryWordsByCategory(realm, "custom"));
            }
            if (customWordsOnly) {
                return wordPool;
            }
        }

        wordPool.addAll(WordRepository.queryWordsByCategory(realm, "general"));
        wordPool.addAll(WordRepository.queryWordsByCategory(realm, "verb"));
        wordPool.addAll(WordRepository.queryWordsByCategory(realm, "entertainment"));
        wordPool.addAll(WordRepository.queryWordsByCategory(realm, "ppa"));

        return wordPool;
    }

    /**
     * The higher score wins; equal scores, including 0 to 0, end in a draw.
     */
    private void finishOutOfWords() {
        view.showOutOfWords();

        if (teamOneScore > teamTwoScore) {
            view.showRoundEnd(teamOneName, true);
        } else if (teamTwoScore > teamOneScore) {
            view.showRoundEnd(teamTwoName, true);
        } else {
            view.showDraw();
        }
    }

    /**
     * Must run before nextWord, which otherwise finds wordPool null.
     */
    @Override
    public void start() {
        view.applyDisplaySettings();
        view.loadSounds();
        view.showTeamNames();
        view.createCountdown(minutes, seconds);
        loadWords();
    }

    @Override
    public void setScoreLimit(int scoreLimit) {
        this.scoreLimit = scoreLimit;
    }

    @Override
    public void setTeamOneName(String teamOneName) {
        this.teamOneName = teamOneName;

    }

    @Override
    public void setUnlimitedScore(boolean unlimitedScore) {
        this.unlimitedScore = unlimitedScore;
    }

    @Override
    public void toggleTimer() {
        if (!timerRunning) {
            view.startCountdown();
            timerRunning = true;
        } else {
            view.stopCountdown();
            timerRunning = false;
        }
    }

    /**
     * Called when the countdown stopped by itself (it ran out or the screen paused), so the next
     * toggle starts it again.
     */
    @Override
    public void stopTimer() {
        if (timerRunning) {
            toggleTimer();
        }
    }

    @Override
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public void setTeamTwoName(String teamTwoName) {
        this.teamTwoName = teamTwoName;
    }

    @Override
    public void setCustomWordsEnabled(boolean customWordsEnabled) {
        this.customWordsEnabled = customWordsEnabled;
    }

    /**
     * Stops at 0, and no winner check follows, since lowering a score cannot reach the limit.
     */
    @Override
    public void decrementTeamOneScore() {
        if (teamOneScore > 0) {
            teamOneScore--;
        }

        view.setTeamOneScore(teamOneScore);
    }

    @Override
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public void setCustomWordsOnly(boolean customWordsOnly){
        this.customWordsOnly = customWordsOnly;
    }

    /**
     * Caps at 99. The new score is sent to the view before the winner check, so the scoring point
     * is on screen when the round ends.
     */
    @Override
    public void incrementTeamOneScore() {
        if (teamOneScore < 99) {
            teamOneScore++;
        }

        view.setTeamOneScore(teamOneScore);
        checkWinner();
    }

    @Override
    public void setCustomWordsChance(int customWordsChance){
        this.customWordsChance = customWordsChance;
    }

    @Override
    public void setExclusiveMode(boolean exclusiveMode) {
        this.exclusiveMode = exclusiveMode;
    }

    @Override
    public void decrementTeamTwoScore() {
        if (teamTwoScore > 0) {
            teamTwoScore--;
        }

        view.setTeamTwoScore(teamTwoScore);
    }

    @Override
    public void incrementTeamTwoScore() {
        if (teamTwoScore < 99) {
            teamTwoScore++;
        }

        view.setTeamTwoScore(teamTwoScore);
        checkWinner();
    }

    @Override
    public void nextWord() {
        // Checked first so the game ends only once both pools are empty, instead of reaching
        // nextInt(0), which throws.
        if (wordPool.isEmpty() && (customWordPool == null || customWordPool.isEmpty())){
            finishOutOfWords();
            return;
        }

        CustomWord word;

        if (customWordPool == null) {
            // Taken when custom words are off or mixed in with chance -1; the removal keeps the
            // word from repeating.
            word = wordPool.get(new Random().nextInt(wordPool.size()));
            wordPool.remove(word);
        } else {
            // The roll is 0 to 99, and a custom word is drawn when it is at most
            // customWordsChance, e.g. chance 30 picks one on rolls 0 to 30. An empty custom pool
            // always falls back to the main pool, and an empty main pool to the custom pool.
            if (customWordPool.isEmpty() || (!wordPool.isEmpty() && new Random().nextInt(100) > customWordsChance)) {
                word = wordPool.get(new Random().nextInt(wordPool.size()));
                wordPool.remove(word);
            } else {
                word = customWordPool.get(new Random().nextInt(customWordPool.size()));
                customWordPool.remove(word);
            }
        }

        view.showWord(word.getWord(), word.getCategory());

        // In exclusive mode a shown built-in word is removed from the database
        if (!word.getCategory().equals("custom") && exclusiveMode) {
            WordRepository.deleteWord(realm, word);
        }
    }
}
