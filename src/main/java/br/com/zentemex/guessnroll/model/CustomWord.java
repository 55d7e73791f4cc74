package br.com.zentemex.guessnroll.model;

import io.realm.ae;
import io.realm.internal.m;
import io.realm.v;

/**
 * Stored word row. The public getters read through c(), d() and e(), which return the fields;
 * writes go through the store methods.
 */
public class CustomWord extends v implements ae {

    private String word;
    private String category;
    private long id;

    public CustomWord() {
        // attach the Realm object context when running as a managed proxy
        if (this instanceof m) {
            ((m) this).i_();
        }
    }

    /**
     * Sets word and category only. id stays 0 until setId is called.
     */
    public CustomWord(String word, String category) {
        if (this instanceof m) {
            ((m) this).i_();
        }
        storeWord(word);
        storeCategory(category);
    }

    public String getWord() {
        return d();
    }

    public void setWord(String word) {
        storeWord(word);
    }

    public String getCategory() { return e(); }

    public void setCategory(String category) {
        storeCategory(category);
    }

    public void setId(long id) { storeId(id); }

    @Override
    public long c() {
        return this.id;
    }

    public void storeId(long id) {
        this.id = id;
    }

    @Override
    public String d() {
        return word;
    }

    public void storeWord(String word) {
        this.word = word;
    }

    @Override
    public String e() {
        return category;
    }

    public void storeCategory(String category) {
        this.category = category;
    }
}
