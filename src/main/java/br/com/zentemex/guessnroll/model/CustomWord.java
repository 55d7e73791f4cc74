package br.com.zentemex.guessnroll.model;

import io.realm.CustomWordRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Stored word row. The public getters read through realmGet$id(), realmGet$word() and realmGet$category(), which return the fields;
 * writes go through the store methods.
 */
public class CustomWord extends RealmObject implements CustomWordRealmProxyInterface {

    private String word;
    private String category;
    @PrimaryKey
    private long id;

    public CustomWord() {
        // attach the Realm object context when running as a managed proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets word and category only. id stays 0 until setId is called.
     */
    public CustomWord(String word, String category) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        storeWord(word);
        storeCategory(category);
    }

    public String getWord() {
        return realmGet$word();
    }

    public void setWord(String word) {
        storeWord(word);
    }

    public String getCategory() { return realmGet$category(); }

    public void setCategory(String category) {
        storeCategory(category);
    }

    public void setId(long id) { storeId(id); }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    public void storeId(long id) {
        this.id = id;
    }

    @Override
    public String realmGet$word() {
        return word;
    }

    public void storeWord(String word) {
        this.word = word;
    }

    @Override
    public String realmGet$category() {
        return category;
    }

    public void storeCategory(String category) {
        this.category = category;
    }
}
