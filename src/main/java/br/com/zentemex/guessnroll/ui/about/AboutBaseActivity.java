/*
 * About screen built on the pair in AboutContract: the activity is the view, and AboutPresenter,
 * set on the binding, passes each click back to it. The Realm credit opens its link, and the base
 * first-item action does nothing, so a subclass such as the free flavour supplies it.
 */
package br.com.zentemex.guessnroll.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import br.com.zentemex.guessnroll.databinding.ActivityAboutBinding;
import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;
import br.com.zentemex.guessnroll.data.LinkOpener;

public class AboutBaseActivity extends BaseActivity implements AboutContract.AboutView {

    protected AboutContract.AboutActions presenter;
    protected ActivityAboutBinding binding;

    /**
     * Opens this base class itself, not a flavour subclass.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutBaseActivity.class));
    }

    @Override
    public void onFirstItemClick() {

    }

    @Override
    public void onRealmLinkClick() {
        LinkOpener.openUrl(this, getString(R.string.activity_about_lib_credits_realm_link));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // The up arrow is enabled only when an action bar exists; onOptionsItemSelected finishes
        // the screen when it is tapped.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        presenter = new AboutPresenter(this);
        binding.setPresenter(presenter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
