/*
 * Holds one row's binding, fills its text from a word and forwards long presses on the row to the
 * listener from the adapter.
 */
package br.com.zentemex.guessnroll.ui.wordlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.zentemex.guessnroll.databinding.CustomWordBaseBinding;
import br.com.zentemex.guessnroll.model.CustomWord;

public class WordViewHolder extends RecyclerView.ViewHolder {

    private final CustomWordBaseBinding binding;
    private final WordListAdapter.WordSelectedListener listener;

    WordViewHolder(CustomWordBaseBinding binding, WordListAdapter.WordSelectedListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /**
     * Returns true, consuming the long press, only when a listener exists; with none the press is
     * left unhandled.
     */
    private boolean dispatchLongClick(CustomWord word, View view) {
        if (listener != null) {
            listener.onWordLongClick(word);
            return true;
        }
        return false;
    }

    public void bind(final CustomWord word) {
        binding.textView.setText(word.getWord());
        // Replaced on each bind, so a recycled row reports the word it now shows.
        itemView.setOnLongClickListener(view -> dispatchLongClick(word, view));
    }
}
