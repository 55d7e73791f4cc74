/*
 * Base for the app's activities that gets the Realm from the application object, so every screen
 * reaches it and closes it in one place.
 */
package br.com.zentemex.guessnroll.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import br.com.zentemex.guessnroll.GuessNRollApplication;

import io.realm.Realm;

public class BaseActivity extends AppCompatActivity {

    public Realm getRealm() {
        return ((GuessNRollApplication) getApplication()).getRealm();
    }

    public void closeRealm() {
        ((GuessNRollApplication) getApplication()).closeRealm();
    }

}
