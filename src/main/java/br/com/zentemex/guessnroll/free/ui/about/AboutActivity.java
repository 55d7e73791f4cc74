/*
 * Free flavour's about screen: it reuses the base layout and presenter, sends the first item to
 * the premium store page and makes the OK button visible.
 */
package br.com.zentemex.guessnroll.free.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.zentemex.guessnroll.ui.about.AboutBaseActivity;
import br.com.zentemex.guessnroll.data.LinkOpener;

public class AboutActivity extends AboutBaseActivity {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    private void showContent() {
        binding.okButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFirstItemClick() {
        LinkOpener.openPremiumStore(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because binding is only set there.
        showContent();
    }
}
