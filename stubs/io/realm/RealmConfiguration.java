// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// Names an in-memory store; the name is all the store needs, as nothing is kept on disk.
package io.realm;

public class RealmConfiguration {

    private final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    /** The store's name; instances with the same name share the same rows. */
    public String getRealmFileName() {
        return name;
    }

    public static class Builder {

        private String name = "default.realm";

        /**
         * Takes no Context and needs no earlier Realm.init call here, unlike Realm Java, whose
         * builder requires one or the other.
         */
        public Builder() {
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** Accepted and not kept: the store is new in every process, so there is never an older schema. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            return this;
        }

        /** Accepted and not kept: the store is new in every process, so no migration ever runs. */
        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
