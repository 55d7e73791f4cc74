/*
 * Realm model for one word with its category and a numeric primary key. Constructors and accessors
 * go through the realmGet$/realmSet$ methods rather than the fields, and the id has only a setter,
 * which the repository fills before a row is stored.
 */
package br.com.zentemex.guessnroll.model;

import io.realm.CustomWordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored word row. The public getters read through realmGet$id(), realmGet$word() and realmGet$category(), which return the fields;
 * writes go through the realmSet$ methods.
 */
public class CustomWord extends RealmObject implements CustomWordRealmProxyInterface {

    private String word;
    private String category;
    /**
     * The primary key must be unique among stored rows. An object whose id is never set keeps 0.
     */
    @PrimaryKey
    private long id;

    public CustomWord() {
        // attach the Realm object context when running as a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * This leaves id at 0. The repository either calls setId or copies word and category into a
     * row created with its own id.
     */
    public CustomWord(String word, String category) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$word(word);
        realmSet$category(category);
    }

    public String getWord() {
        return realmGet$word();
    }

    public void setWord(String word) {
        realmSet$word(word);
    }

    public String getCategory() { return realmGet$category(); }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    /**
     * This is the only public way to set the key. No public getter exists, so readers use
     * realmGet$id().
     */
    public void setId(long id) { realmSet$id(id); }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$word() {
        return word;
    }

    @Override
    public void realmSet$word(String word) {
        this.word = word;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
    }
}
