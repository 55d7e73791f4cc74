package io.realm;

/**
 * Accessors of CustomWord's stored fields, as Realm's annotation processor generates them for the
 * model class.
 */
public interface CustomWordRealmProxyInterface {
    long realmGet$id();

    String realmGet$word();

    String realmGet$category();
}
