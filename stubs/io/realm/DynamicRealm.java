// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// The schema-less view of a store handed to migrations. Empty: the in-memory store starts empty in
// every process, so there is never older data and no migration ever runs.
package io.realm;

public class DynamicRealm {
}
