/*
 * Shows the how-to-play layout with an up arrow in the action bar when the screen has one.
 * Choosing the arrow finishes the activity.
 */
package br.com.zentemex.guessnroll.ui.howtoplay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import br.com.zentemex.guessnroll.free.R;
import br.com.zentemex.guessnroll.ui.base.BaseActivity;

/**
 * Shows the rules of the game. The up arrow finishes the screen.
 */
public class HowToPlayActivity extends BaseActivity {

    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HowToPlayActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish is requested, but the item is still handed to super and its result returned.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
