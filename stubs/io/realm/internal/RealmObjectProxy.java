// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// Interface of the proxy classes Realm generates for model classes. Nothing implements it in the
// stand-in: stored objects are the plain model objects, not generated proxies.
package io.realm.internal;

public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
