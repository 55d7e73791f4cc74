/*
 * Free flavour's new-game setup: it keeps custom words switched off, and once input passes
 * validation it hands the built arguments to the free game screen.
 */
package br.com.zentemex.guessnroll.free.ui.newgame;

import android.content.Context;
import android.content.Intent;

import br.com.zentemex.guessnroll.free.ui.game.GameActivity;
import br.com.zentemex.guessnroll.ui.newgame.BaseNewGameActivity;
import br.com.zentemex.guessnroll.data.DialogHelper;

public class NewGameActivity extends BaseNewGameActivity {

    private void warnPremiumOnly() {
        DialogHelper.showPremiumOnlyWarning(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewGameActivity.class));
    }

    // Custom words are not available in the free version
    @Override
    public void updateCustomWordsEnabled() {
        // Unchecks the box before warning, so it stays off whatever the user tapped.
        binding.customWordsCheckBox.setChecked(false);
        warnPremiumOnly();
    }

    @Override
    public void openGameScreen() {
        if (validateInput()) {
            GameActivity.start(this, buildGameArguments());
            // Finishes setup so Back from the game does not return here; when validation fails
            // nothing happens and the screen stays open.
            finish();
        }
    }

}
