package br.com.zentemex.guessnroll.model;

import io.realm.t;

/**
 * Accepts any oldVersion to newVersion step and changes no data.
 */
public class NoOpMigration implements t {
    @Override
    public void a(io.realm.c realm, long oldVersion, long newVersion) {
        // no schema changes to migrate
    }
}
