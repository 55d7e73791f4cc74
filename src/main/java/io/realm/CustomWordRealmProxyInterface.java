/*
 * Declares getters and setters for a stored word's id, text and category; the tests read ids
 * through realmGet$id.
 */
package io.realm;

/**
 * Accessors of CustomWord's stored fields, as Realm's annotation processor generates them for the
 * model class.
 */
public interface CustomWordRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long id);

    String realmGet$word();

    void realmSet$word(String word);

    String realmGet$category();

    void realmSet$category(String category);
}
