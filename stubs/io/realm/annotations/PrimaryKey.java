// Stand-in for Realm Java (io.realm), whose native library cannot be loaded here.
// Marks a model class's primary key field: no two stored objects of the class may share its value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
