// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// Base class of the model classes; a stored object is the model object itself (no generated proxy).
package io.realm;

public abstract class RealmObject {

    /** Removes this object from the store that holds it; only inside a write transaction. */
    public final void deleteFromRealm() {
        Realm.Store store = Realm.storeHolding(this);
        if (store == null) {
            throw new IllegalStateException("Object is not managed by Realm, so it cannot be removed from it.");
        }
        store.checkInTransaction();
        store.remove(this);
    }
}
