/*
 * Pairs the new game screen's view and presenter interfaces. The view side renders values, shows
 * dialogs and loading, and opens the game, while the presenter side receives lifecycle and click
 * events.
 */
package br.com.zentemex.guessnroll.ui.newgame;

/**
 * New game screen contract: the presenter validates the word bank before the view opens the game.
 */
public interface NewGameContract {

    /**
     * BaseNewGameActivity implements this side.
     */
    interface View {
        void bindListeners();

        void showCurrentValues();

        void showTimePicker();

        void showPointsPicker();

        void requestStartGame();

        void openGameScreen();

        void showDefaultWordsWarning();

        void showCustomWordsOnlyError();

        void showLoading();

        void hideLoading();

        void showRestoreSuccess();

        void showRestoreError();

        void updateCustomWordsEnabled();

        void updateCustomWordsVisibility();
    }

    interface Presenter {
        void onCreated();

        void onTimePickerClicked();

        void onPointsClicked();

        void onStartClicked();

        /**
         * Takes the custom words state first and the custom-words-only state second, the order
         * requestStartGame passes them.
         */
        void onStart(boolean customWords, boolean customWordsOnly);

        /**
         * Reached both from the out-of-default-words warning and from the retry in the restore
         * error dialog.
         */
        void onRestoreWordsClicked();

        void onCustomWordsClicked();

        void onCustomWordsChanceClicked();
    }
}
