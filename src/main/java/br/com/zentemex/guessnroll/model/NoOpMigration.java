/*
 * A Realm migration that accepts any version change without altering stored schema or data.
 */
package br.com.zentemex.guessnroll.model;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class NoOpMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // no schema changes to migrate
    }
}
