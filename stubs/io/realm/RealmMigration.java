// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// Upgrades stored data from an older schema version; the in-memory stand-in never calls it.
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
