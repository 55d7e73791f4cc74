// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// A query over the in-memory objects of one class: AND-ed field conditions, evaluated when results are asked for.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/** Fields are named as declared in the class (or a superclass) and read by reflection. */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = field(fieldName);
        // Any field type is accepted here, and a non-String field simply never equals the String
        // value, where Realm Java throws for a field of the wrong type.
        conditions.add(object -> Objects.equals(Realm.read(field, object), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        Field field = field(fieldName);
        conditions.add(object -> !Objects.equals(Realm.read(field, object), value));
        return this;
    }

    /** The matching objects, in the order they were stored. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm.store, matches());
    }

    /** The matching objects, ascending by the field (nulls first; ties keep stored order). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName) {
        Field field = field(fieldName);
        List<E> matches = matches();
        matches.sort(Comparator.comparing(object -> (Comparable) Realm.read(field, object),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(realm.store, matches);
    }

    /** The largest value of a numeric field among the matching objects, or null when none match. */
    public Number max(String fieldName) {
        Field field = field(fieldName);
        Number max = null;
        for (E object : matches()) {
            Object value = Realm.read(field, object);
            if (value == null) {
                continue;
            }
            if (!(value instanceof Number)) {
                throw new IllegalArgumentException("Field is not a number: " + fieldName);
            }
            Number number = (Number) value;
            if (max == null || compare(number, max) > 0) {
                // The field's own boxed value is returned, so an int field gives an Integer, where
                // Realm Java gives a Long for every integer field.
                max = number;
            }
        }
        return max;
    }

    private static int compare(Number a, Number b) {
        if (a instanceof Double || a instanceof Float) {
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        return Long.compare(a.longValue(), b.longValue());
    }

    private List<E> matches() {
        realm.checkOpen();
        List<E> matches = new ArrayList<>();
        for (RealmObject row : realm.store.peek(clazz)) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                matches.add(clazz.cast(row));
            }
        }
        return matches;
    }

    private Field field(String fieldName) {
        // A dotted link path such as a.b finds no field here and throws, where Realm Java follows
        // the link.
        Field field = Realm.findField(clazz, f -> f.getName().equals(fieldName));
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getName());
        }
        return field;
    }
}
