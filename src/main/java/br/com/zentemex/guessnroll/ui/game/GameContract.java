/*
 * Declares the two halves of the game screen. The presenter takes settings and player actions, and
 * keeps the scores, the timer state and the word pools. It sends results back through the view's
 * methods, such as showing a word, updating a score or ending a round.
 */
package br.com.zentemex.guessnroll.ui.game;

/**
 * Model-View-Presenter contract for the game screen
 */

public interface GameContract {
    /**
     * Every method returns void, so the presenter pushes state here and never reads it back from
     * the view.
     */
    interface View {
        void createCountdown(int min, int sec);

        void showWord(String word, String category);

        void showRoundEnd(String winner, boolean isOutOfWords);

        void setTeamOneScore(int score);

        void setTeamTwoScore(int score);

        void applyDisplaySettings();

        void loadSounds();

        void showTeamNames();

        void showOutOfWords();

        void showDraw();

        void startCountdown();

        void stopCountdown();
    }

    /**
     * In GamePresenter the setters must run before start, which reads the timer and word settings;
     * the other methods are player actions during play.
     */
    interface Presenter {
        void start();

        void setScoreLimit(int scoreLimit);

        void setTeamOneName(String name);

        void setUnlimitedScore(boolean unlimitedScore);

        void toggleTimer();

        void stopTimer();

        void setMinutes(int minutes);

        void setTeamTwoName(String name);

        void setCustomWordsEnabled(boolean enabled);

        void decrementTeamOneScore();

        void setSeconds(int seconds);

        void setCustomWordsOnly(boolean customWordsOnly);

        void incrementTeamOneScore();

        void setCustomWordsChance(int customWordsChance);

        void setExclusiveMode(boolean exclusiveMode);

        void decrementTeamTwoScore();

        void incrementTeamTwoScore();

        void nextWord();
    }
}
