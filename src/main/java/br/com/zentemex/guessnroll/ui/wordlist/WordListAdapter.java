/*
 * Shows custom words in a RecyclerView. It inflates one data-bound row per word and gives each row
 * the same long-click listener, so a held row reports its word back.
 */
package br.com.zentemex.guessnroll.ui.wordlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.zentemex.guessnroll.databinding.CustomWordBaseBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.model.CustomWord;

import java.util.List;

public class WordListAdapter extends RecyclerView.Adapter {

    public interface WordSelectedListener {
        void onWordLongClick(CustomWord word);
    }

    /**
     * Positions index straight into this list, so its order is the on-screen order.
     */
    private List<CustomWord> words;
    private WordSelectedListener listener;

    public WordListAdapter(List<CustomWord> words, WordSelectedListener listener) {
        this.words = words;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        CustomWordBaseBinding customWordBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_custom_word, parent, false);
        return new WordViewHolder(customWordBinding, listener);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates WordViewHolder rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WordViewHolder) holder).bind(words.get(position));
    }
}
