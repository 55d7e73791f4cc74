// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// An in-memory object store: rows live in this process only, kept per configuration name and per class.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A handle on one in-memory store. Meant for one thread at a time, as the app uses it (the main
 * thread); only opening and closing are synchronized.
 */
public class Realm {

    /** Every store of the process, by configuration name; never emptied, so reopening sees the same rows. */
    private static final Map<String, Store> STORES = new HashMap<>();
    /** The open instance of each configuration name. */
    private static final Map<String, Realm> OPEN = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final String name;
    final Store store;
    /** How many getDefaultInstance calls have not been matched by close; 0 means closed. Guarded by Realm.class. */
    private int references;

    private Realm(String name, Store store) {
        this.name = name;
        this.store = store;
    }

    /** Prepares Realm for use; sets a configuration named "default.realm" as default if none is set yet. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (Realm.class) {
            defaultConfiguration = configuration;
        }
    }

    /**
     * The instance of the default configuration. Every call returns the same open instance and
     * counts one more user of it; each user must {@link #close()} it once.
     */
    public static Realm getDefaultInstance() {
        synchronized (Realm.class) {
            if (defaultConfiguration == null) {
                throw new IllegalStateException("Call Realm.init(Context) before using Realm");
            }
            String name = defaultConfiguration.getRealmFileName();
            // Instances are keyed by configuration name only, so every thread shares this one;
            // Realm gives each thread its own instance and throws on use from another thread.
            Realm realm = OPEN.get(name);
            if (realm == null) {
                realm = new Realm(name, STORES.computeIfAbsent(name, n -> new Store()));
                OPEN.put(name, realm);
            }
            realm.references++;
            return realm;
        }
    }

    /** Nothing to compact in memory: always true. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    /**
     * Gives up one use of this instance. When the last use is given up the instance is closed and
     * can no longer be used; a later getDefaultInstance opens a new one on the same rows. Closing a
     * closed instance does nothing.
     */
    public void close() {
        synchronized (Realm.class) {
            if (references == 0) {
                return;
            }
            references--;
            if (references == 0) {
                OPEN.remove(name);
            }
        }
    }

    /** A query over the stored objects of exactly this class. */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction as a write transaction. If it throws, the stored rows are put back as
     * they were before it started (which objects are stored, not the objects' field values) and
     * the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        if (store.inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        Map<Class<?>, List<RealmObject>> before = store.snapshot();
        store.inTransaction = true;
        try {
            transaction.execute(this);
        } catch (Throwable error) {
            store.restore(before);
            throw error;
        } finally {
            store.inTransaction = false;
        }
    }

    /**
     * Runs the transaction as {@link #executeTransaction} does, but at once on the calling thread,
     * then calls onSuccess, or onError with what it threw (after the rollback). Without an
     * onError the error is rethrown, so that it is not lost.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
            Transaction.OnError onError) {
        // Because the work runs at once, onSuccess or onError has already been called when this
        // returns; Realm runs the transaction on a background thread and calls back later on the
        // caller's looper thread.
        try {
            executeTransaction(transaction);
        } catch (Throwable error) {
            if (onError == null) {
                throw error;
            }
            onError.onError(error);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    /**
     * Makes a new object through the class's no-arg constructor, sets its {@link PrimaryKey}
     * field (a long) to the given number and stores it.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWritable();
        // Only a number is accepted as the key here, while Realm also allows String primary keys.
        if (!(primaryKeyValue instanceof Number)) {
            throw new IllegalArgumentException("Primary key value must be a number: " + primaryKeyValue);
        }
        Field key = primaryKeyField(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no @PrimaryKey field");
        }
        E object;
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            object = constructor.newInstance();
            // setLong throws IllegalArgumentException, which is not caught here, when the key
            // field is an int or a boxed Long; Realm accepts both as primary key types.
            key.setLong(object, ((Number) primaryKeyValue).longValue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create a " + clazz.getName(), e);
        }
        store(object);
        return object;
    }

    /** Stores the object itself (no copy) and returns it; an object already stored here is returned as is. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // The argument itself becomes the stored row, whereas Realm returns a separate managed
        // copy, so changes the caller later makes to the argument show up in queries here.
        checkWritable();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (!store.contains(object)) {
            store(object);
        }
        return object;
    }

    /** Adds the object after checking that its primary key, if its class has one, is not taken. */
    private void store(RealmObject object) {
        Field key = primaryKeyField(object.getClass());
        List<RealmObject> rows = store.rowsOf(object.getClass());
        if (key != null) {
            Object value = read(key, object);
            for (RealmObject row : rows) {
                if (Objects.equals(value, read(key, row))) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
        }
        rows.add(object);
    }

    void checkOpen() {
        synchronized (Realm.class) {
            if (references == 0) {
                throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
            }
        }
    }

    private void checkWritable() {
        checkOpen();
        store.checkInTransaction();
    }

    /** The store that holds this very object, or null if none does. */
    static synchronized Store storeHolding(RealmObject object) {
        for (Store candidate : STORES.values()) {
            if (candidate.contains(object)) {
                return candidate;
            }
        }
        return null;
    }

    private static Field primaryKeyField(Class<?> clazz) {
        return findField(clazz, field -> field.isAnnotationPresent(PrimaryKey.class));
    }

    /** The first declared field of the class or its superclasses that passes the test, made accessible; null if none. */
    static Field findField(Class<?> clazz, Predicate<Field> test) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (test.test(field)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot read field " + field.getName(), e);
        }
    }

    /** The rows of one configuration: per class, the stored objects themselves in insertion order. */
    static final class Store {
        private final Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        boolean inTransaction;

        List<RealmObject> rowsOf(Class<?> clazz) {
            return rows.computeIfAbsent(clazz, c -> new ArrayList<>());
        }

        /** The stored objects of exactly this class, read-only. */
        List<RealmObject> peek(Class<?> clazz) {
            return Collections.unmodifiableList(rows.getOrDefault(clazz, Collections.emptyList()));
        }

        boolean contains(RealmObject object) {
            for (RealmObject row : rows.getOrDefault(object.getClass(), Collections.emptyList())) {
                if (row == object) {
                    return true;
                }
            }
            return false;
        }

        /** Removes this very object (by identity, not equals). */
        void remove(RealmObject object) {
            List<RealmObject> list = rows.get(object.getClass());
            if (list != null) {
                list.removeIf(row -> row == object);
            }
        }

        void checkInTransaction() {
            if (!inTransaction) {
                throw new IllegalStateException(
                        "Changing Realm data can only be done from inside a transaction.");
            }
        }

        /** A shallow copy of the row lists, for {@link #restore}. */
        Map<Class<?>, List<RealmObject>> snapshot() {
            Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
            rows.forEach((clazz, list) -> copy.put(clazz, new ArrayList<>(list)));
            return copy;
        }

        void restore(Map<Class<?>, List<RealmObject>> snapshot) {
            rows.clear();
            rows.putAll(snapshot);
        }
    }

    /** Work to run inside a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        /** Called after an asynchronous transaction has succeeded. */
        interface OnSuccess {
            void onSuccess();
        }

        /** Called with what an asynchronous transaction threw, after its changes were undone. */
        interface OnError {
            void onError(Throwable error);
        }
    }
}
