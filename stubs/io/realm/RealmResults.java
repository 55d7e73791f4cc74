// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// The objects a query matched, as a read-only list taken when the query ran (not updated afterwards).
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm.Store store;
    private final List<E> objects;

    RealmResults(Realm.Store store, List<E> objects) {
        this.store = store;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /**
     * Removes these objects from the store (inside a write transaction only); this list is then
     * empty.
     *
     * @return whether there was anything to remove
     */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            store.remove(object);
        }
        // Cleared by hand, as this list is a snapshot; Realm Java's results empty themselves
        // because they follow the store.
        objects.clear();
        return true;
    }
}
