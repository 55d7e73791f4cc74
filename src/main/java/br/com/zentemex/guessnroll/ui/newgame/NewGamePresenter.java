/*
 * Drives the new-game screen. Most UI events are handed straight back to the view, while onStart
 * checks the stored word lists before it lets a game open. Restoring words runs
 * WordRepository.resetToDefaults on the shared Realm and reports back through the two private
 * callbacks, and both of them hide the loading indicator first.
 */
package br.com.zentemex.guessnroll.ui.newgame;

import br.com.zentemex.guessnroll.model.WordRepository;

import io.realm.Realm;

public class NewGamePresenter implements NewGameContract.Presenter {

    private final NewGameContract.View view;
    private final Realm realm;

    public NewGamePresenter(final NewGameContract.View view, final Realm realm) {
        this.view = view;
        this.realm = realm;
    }

    @Override
    public void onStartClicked() {
        view.requestStartGame();
    }

    private void onRestoreError(final Throwable error) {
        view.hideLoading();
        view.showRestoreError();
    }

    /**
     * True when WordRepository.queryDefaultWords returns no entries.
     */
    private boolean isDefaultWordsEmpty() {
        return WordRepository.queryDefaultWords(realm).isEmpty();
    }

    private boolean isCustomWordsEmpty() {
        return WordRepository.queryWordsByCategory(realm, "custom").isEmpty();
    }

    private void onRestoreSuccess() {
        view.hideLoading();
        view.showRestoreSuccess();
    }

    @Override
    public void onStart(final boolean customWords, final boolean customWordsOnly) {
        // The warning takes priority. It shows when queryDefaultWords is empty and either the
        // "custom" category is empty or customWords is false.
        final boolean allDefaultWordsUsed = isDefaultWordsEmpty() && (isCustomWordsEmpty() || !customWords);

        if (allDefaultWordsUsed) {
            view.showDefaultWordsWarning();
        } else if (customWordsOnly && isCustomWordsEmpty()) {
            view.showCustomWordsOnlyError();
        } else {
            view.openGameScreen();
        }
    }

    @Override
    public void onTimePickerClicked() {
        view.showTimePicker();
    }

    @Override
    public void onPointsClicked() {
        view.showPointsPicker();
    }

    @Override
    public void onCreated() {
        view.bindListeners();
        view.showCurrentValues();
    }

    @Override
    public void onRestoreWordsClicked() {
        // Loading is shown before the call so that whichever callback fires has an indicator to
        // hide.
        view.showLoading();
        WordRepository.resetToDefaults(realm,
                this::onRestoreSuccess,
                this::onRestoreError);
    }

    @Override
    public void onCustomWordsClicked() {
        view.updateCustomWordsEnabled();
    }

    @Override
    public void onCustomWordsChanceClicked() {
        view.updateCustomWordsVisibility();
    }
}
