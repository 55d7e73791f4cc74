/*
 * Initializes Realm once when the app process starts, using a named database file, schema version
 * 0 and a no-op migration, then compacts that file and hands out default instances on request.
 */
package br.com.zentemex.guessnroll;

import android.app.Application;

import br.com.zentemex.guessnroll.model.NoOpMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class GuessNRollApplication extends Application
{
  private Realm realm;

  private void initRealm()
  {
    Realm.init(this);
    RealmConfiguration config = new RealmConfiguration.Builder().name("words.realm").schemaVersion(0L).migration(new NoOpMigration()).build();
    Realm.setDefaultConfiguration(config);
    Realm.compactRealm(config);
  }

  public Realm getRealm()
  {
    // Each call opens a fresh default instance and overwrites the field, so closeRealm closes only
    // the one returned last.
    realm = Realm.getDefaultInstance();
    return realm;
  }

  public void closeRealm()
  {
    if (realm != null) {
      realm.close();
    }
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    initRealm();
  }
}
