// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// A list of objects; here an ordinary in-memory list with nothing behind it.
package io.realm;

import java.util.ArrayList;

/**
 * Extends ArrayList here; Realm Java's RealmList extends AbstractList.
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
