package br.com.zentemex.guessnroll.model;

import io.realm.n;
import io.realm.z;

import br.com.zentemex.guessnroll.data.WordBank;

public class WordRepository {

    public static z<CustomWord> queryCustomWords(n realm ) {
        return realm.a(CustomWord.class)
                .b("category", "custom")
                .b("id");
    }

    public static z<CustomWord> queryWordsByCategory(n realm, String category) {
        return realm.a(CustomWord.class)
                .a("category", category)
                .b("id");
    }

    /**
     * Copies only word and category from the given object. Its id is ignored, and a fresh one
     * comes from nextWordId.
     */
    public static void saveWord(n realm, CustomWord word) {
        realm.a(new n.a() {
            @Override
            public void execute(n realm) {
                CustomWord rWord = realm.a(CustomWord.class, nextWordId(realm));
                rWord.setWord(word.getWord());
                rWord.setCategory(word.getCategory());
            }
        });
    }

    /**
     * onSuccess and onError are passed on unchanged together with the insertDefaultWords job.
     */
    public static void resetToDefaults(n realm, n.a.b onSuccess, n.a.a onError) {
        realm.a(
                realm1 -> insertDefaultWords(realm1),
                onSuccess,
                onError);
    }

    /**
     * Removes only words whose category is "custom".
     */
    public static void deleteCustomWords(n realm) {
        realm.a(new n.a() {
            @Override
            public void execute(n realm) {
                realm.a(CustomWord.class)
                        .a("category", "custom")
                        .a()
                        .a();
            }
        });
    }

    public static void deleteWord(n realm, CustomWord word) {
        realm.a(new n.a() {
            @Override
            public void execute(n realm) {
                word.f();
            }
        });
    }

    /**
     * Next id is one past the current maximum, or 1 when no word is stored. For example, a maximum
     * of 7 gives 8.
     */
    private static long nextWordId(n realm) {

        Number maxId = realm.a(CustomWord.class).a("id");
        return (maxId == null) ? 1 : maxId.intValue() + 1;

    }

    private static void insertDefaultWords(n realm) {

        // delete every word that is not a custom word
        realm.a(CustomWord.class)
                .b("category", "custom")
                .a()
                .a();

        // Each entry is read as word at index 0 and category at index 1. Every nextWordId call
        // must see the row inserted just before it, otherwise ids repeat.
        for (String[] entry : WordBank.entries) {
            CustomWord word = new CustomWord(entry[0], entry[1]);
            word.setId(nextWordId(realm));
            realm.a(word);
        }

    }
}
