/*
 * Pairs the settings view and presenter. The presenter decides when to show the restore button,
 * confirmations, loading and results, and the view renders them and loads the switch preferences.
 */
package br.com.zentemex.guessnroll.ui.settings;

public interface SettingsContract {
    interface View {
        void setRestoreButtonVisible(boolean visible);
        void confirmRestoreWords(int wordsCount);
        void loadPreferences();
        void showWordsAlreadyInDatabase();
        void showLoading();
        void hideLoading();
        void showRestoreSuccess();
        void showRestoreError();
    }

    interface Presenter{
        void onCreated();
        void onRestoreWordsClicked();
        void restoreDefaultWords();
    }
}
