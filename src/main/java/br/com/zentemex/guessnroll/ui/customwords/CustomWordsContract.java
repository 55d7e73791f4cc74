/*
 * Contract for the custom words screen: the presenter stores changes and pushes lists and notices
 * to the view, and some actions turn back to the view for input or confirmation.
 */
package br.com.zentemex.guessnroll.ui.customwords;

import br.com.zentemex.guessnroll.model.CustomWord;

import java.util.List;

public interface CustomWordsContract {

    interface CustomWordsView {

        void showWords(List<CustomWord> words);

        void onAddClick();

        void onRemoveAllClick();

        void setupList();

        void showWordRemoved();

        void showAllWordsRemoved();

        void showWordAdded();

        void scrollToBottom();

    }

    interface CustomWordsActions {

        void setupView();

        void addWord(String word);

        void removeWord(CustomWord word);

        void loadWords();

        /**
         * Turns back to the view's onRemoveAllClick, which asks before removeAllWords runs.
         */
        void confirmRemoveAll();

        /**
         * Turns back to the view's onAddClick, which checks the field and then calls addWord.
         */
        void addWordFromInput();

        void removeAllWords();

    }

}
