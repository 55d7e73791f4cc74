/*
 * Screen where the user adds and removes custom words, acting as the view for
 * CustomWordsPresenter. onCreate builds the presenter with the application Realm and calls
 * setupView, which calls back into setupList to create the list and adapter. onStart then asks for
 * the words, which arrive through showWords. The presenter stores each add and remove and pushes
 * the reloaded list back, and onDestroy closes the Realm.
 */
package br.com.zentemex.guessnroll.ui.customwords;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.zentemex.guessnroll.databinding.ActivityCustomWordsBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.ui.wordlist.WordListAdapter;
import br.com.zentemex.guessnroll.data.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomWordsActivity extends BaseActivity implements WordListAdapter.WordSelectedListener, CustomWordsContract.CustomWordsView {

    private WordListAdapter adapter;
    /**
     * Backing list shared with the adapter; showWords refills this same object instead of
     * replacing it, so the adapter keeps seeing current data.
     */
    private List<CustomWord> words;
    private ActivityCustomWordsBinding binding;
    private CustomWordsContract.CustomWordsActions presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomWordsActivity.class));
    }

    @Override
    public void onWordLongClick(CustomWord word) {
        DialogHelper.showConfirmDialog(this,
                getString(R.string.activity_custom_words_remove_word_title),
                getString(R.string.activity_custom_words_remove_word, word.getWord()),
                getString(R.string.global_cancel),
                getString(R.string.activity_custom_words_remove_word_confirm),
                (d, i) -> presenter.removeWord(word)
        );
    }

    @Override
    public void showWords(List<CustomWord> customWords) {
        words.clear();
        words.addAll(customWords);

        // The remove-all label gets the new count; with three stored words the argument is 3.
        binding.removeAllButton.setText(getString(R.string.activity_custom_words_remove_all_button, customWords.size()));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddClick() {
        // The trimmed text is checked and stored, so "  cat " is saved as "cat" and input of only
        // spaces shows an error instead; the field is cleared only after a word is added.
        if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
            binding.editText.setError(getString(R.string.activity_custom_words_invalid_word));
        } else {
            presenter.addWord(binding.editText.getText().toString().trim());
            binding.editText.setText("");
        }
    }

    @Override
    public void onRemoveAllClick() {
        // Asks first; only the confirm button calls removeAllWords.
        DialogHelper.showConfirmDialog(this,
                getString(R.string.activity_custom_words_remove_all_title),
                getString(R.string.activity_custom_words_remove_all),
                getString(R.string.global_no),
                getString(R.string.activity_custom_words_remove_word_confirm),
                (d, i) -> presenter.removeAllWords());
    }

    @Override
    public void setupList() {
        // Must run before showWords, which fills this list; onCreate calls setupView before
        // onStart loads the words.
        words = new ArrayList<>();
        adapter = new WordListAdapter(words, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_words);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        presenter = new CustomWordsPresenter(this, getRealm());
        binding.setPresenter(presenter);
        presenter.setupView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the application's Realm that the presenter was given when the screen is
        // destroyed.
        closeRealm();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, so the list is current whenever the screen comes back to the
        // foreground.
        presenter.loadWords();
    }

    @Override
    public void showWordRemoved() {
        DialogHelper.showToast(this, getString(R.string.activity_custom_words_word_removed));
    }

    @Override
    public void showAllWordsRemoved() {
        DialogHelper.showToast(this, getString(R.string.activity_custom_words_words_removed));
    }

    @Override
    public void showWordAdded() {
        DialogHelper.showToast(this, getString(R.string.activity_custom_words_word_added));
    }

    @Override
    public void scrollToBottom() {
        // Scrolls toward the end so a newly added word comes into view.
        binding.recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

}
