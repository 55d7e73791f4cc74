/*
 * Free flavour's main menu: new game and about open the free screens, while custom words only
 * shows the premium-only warning instead of opening a word list.
 */
package br.com.zentemex.guessnroll.free.ui.main;

import br.com.zentemex.guessnroll.free.ui.about.AboutActivity;
import br.com.zentemex.guessnroll.free.ui.newgame.NewGameActivity;
import br.com.zentemex.guessnroll.ui.main.BaseMainActivity;
import br.com.zentemex.guessnroll.data.DialogHelper;

public class MainActivity extends BaseMainActivity {

    @Override
    public void openNewGame() {
        NewGameActivity.start(this);
    }

    @Override
    public void openCustomWords() {
        DialogHelper.showPremiumOnlyWarning(this);
    }

    @Override
    public void openAbout() {
        AboutActivity.launch(this);
    }

}
