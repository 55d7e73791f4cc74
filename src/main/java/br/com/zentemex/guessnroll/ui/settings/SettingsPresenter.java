/*
 * Decides whether default words can be restored by comparing the count from
 * WordRepository.queryDefaultWords with WordBank.ENTRIES.length. It then runs the restore through
 * WordRepository.resetToDefaults on the Realm it was given, and the callbacks report the outcome
 * to the view.
 */
package br.com.zentemex.guessnroll.ui.settings;

import br.com.zentemex.guessnroll.data.WordBank;
import br.com.zentemex.guessnroll.model.WordRepository;

import io.realm.Realm;

public class SettingsPresenter implements SettingsContract.Presenter {

    private final SettingsContract.View view;
    private final Realm realm;


    public SettingsPresenter(final SettingsContract.View view, final Realm realm) {
        this.view = view;
        this.realm = realm;
    }

    @Override
    public void onCreated() {
        view.loadPreferences();
        // The restore button shows only while queryDefaultWords holds fewer entries than
        // WordBank.ENTRIES.
        view.setRestoreButtonVisible(WordRepository.queryDefaultWords(realm).size() < WordBank.ENTRIES.length);
    }

    @Override
    public void onRestoreWordsClicked() {
        // Equal counts mean there is nothing to restore. Any other count, for example 40 stored
        // against 50 entries, asks for confirmation showing 40.
        if (WordRepository.queryDefaultWords(realm).size() == WordBank.ENTRIES.length) {
            view.showWordsAlreadyInDatabase();
        } else {
            view.confirmRestoreWords(WordRepository.queryDefaultWords(realm).size());
        }
    }

    @Override
    public void restoreDefaultWords() {
        view.showLoading();
        WordRepository.resetToDefaults(realm, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                view.hideLoading();
                view.showRestoreSuccess();
                // After a successful reset the button hides, which matches the visibility rule in
                // onCreated.
                view.setRestoreButtonVisible(false);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.hideLoading();
                view.showRestoreError();
            }
        });
    }
}
