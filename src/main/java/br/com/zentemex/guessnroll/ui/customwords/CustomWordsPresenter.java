/*
 * Presenter for custom words: each change is written through WordRepository, then the words in the
 * "custom" category are queried again and passed to the view, followed by a notice. It keeps no
 * list of its own, so after each change the view shows the list as it was just reloaded.
 */
package br.com.zentemex.guessnroll.ui.customwords;

import io.realm.Realm;

import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;

import java.util.List;

public class CustomWordsPresenter implements CustomWordsContract.CustomWordsActions {

    private final Realm realm;
    private final CustomWordsContract.CustomWordsView view;

    /**
     * Receives the Realm from the activity, which closes it in onDestroy.
     */
    CustomWordsPresenter(CustomWordsContract.CustomWordsView view, Realm realm) {
        this.view = view;
        this.realm = realm;
    }

    private List<CustomWord> loadCustomWords() {
        return WordRepository.queryWordsByCategory(realm, "custom");
    }

    @Override
    public void setupView() {
        view.setupList();
    }

    @Override
    public void removeWord(CustomWord word) {
        WordRepository.deleteWord(realm, word);
        view.showWords(loadCustomWords());
        view.showWordRemoved();
    }

    @Override
    public void addWord(String word) {
        // New words go into the "custom" category, the same one loadCustomWords queries, so they
        // appear in the reload; scrolling comes last, after the adapter already holds the new
        // item.
        WordRepository.saveWord(realm, new CustomWord(word, "custom"));
        view.showWords(loadCustomWords());
        view.showWordAdded();
        view.scrollToBottom();
    }

    @Override
    public void loadWords() {
        view.showWords(loadCustomWords());
    }

    @Override
    public void confirmRemoveAll() {
        view.onRemoveAllClick();
    }

    @Override
    public void addWordFromInput() {
        view.onAddClick();
    }

    @Override
    public void removeAllWords() {
        WordRepository.deleteCustomWords(realm);
        view.showWords(loadCustomWords());
        view.showAllWordsRemoved();
    }
}
