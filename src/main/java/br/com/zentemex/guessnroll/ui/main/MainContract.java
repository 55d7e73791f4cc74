/*
 * Declares the main menu's view and presenter pair: the presenter receives the five menu clicks,
 * and the view opens the matching screen.
 */
package br.com.zentemex.guessnroll.ui.main;

public interface MainContract {

    interface View {
        void openNewGame();

        void openCustomWords();

        void openAbout();

        void openHowToPlay();

        void openSettings();
    }

    interface Presenter {
        void onNewGameClicked();

        void onCustomWordsClicked();

        void onHowToPlayClicked();

        void onSettingsClicked();

        void onAboutClicked();
    }

}
