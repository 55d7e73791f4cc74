/*
 * Queries and changes stored words in Realm, treating the "custom" category as user words and
 * every other category as bundled defaults. Each write runs inside a transaction, and each new id
 * is one more than the current largest id.
 */
package br.com.zentemex.guessnroll.model;

import io.realm.Realm;
import io.realm.RealmResults;

import br.com.zentemex.guessnroll.data.WordBank;

public class WordRepository {

    /**
     * This returns every word whose category is not "custom", in ascending id order.
     */
    public static RealmResults<CustomWord> queryDefaultWords(Realm realm ) {
        return realm.where(CustomWord.class)
                .notEqualTo("category", "custom")
                .findAllSorted("id");
    }

    public static RealmResults<CustomWord> queryWordsByCategory(Realm realm, String category) {
        return realm.where(CustomWord.class)
                .equalTo("category", category)
                .findAllSorted("id");
    }

    public static void saveWord(Realm realm, CustomWord word) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The id is computed inside the same transaction, and only word and category are
                // copied from the argument.
                CustomWord rWord = realm.createObject(CustomWord.class, nextWordId(realm));
                rWord.setWord(word.getWord());
                rWord.setCategory(word.getCategory());
            }
        });
    }

    public static void resetToDefaults(Realm realm, Realm.Transaction.OnSuccess onSuccess, Realm.Transaction.OnError onError) {
        // The reset runs on a background Realm (realm1) and reports through onSuccess or onError,
        // and a failed transaction is rolled back.
        realm.executeTransactionAsync(
                realm1 -> insertDefaultWords(realm1),
                onSuccess,
                onError);
    }

    public static void deleteCustomWords(Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(CustomWord.class)
                        .equalTo("category", "custom")
                        .findAll()
                        .deleteAllFromRealm();
            }
        });
    }

    public static void deleteWord(Realm realm, CustomWord word) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // word must be a managed object of this realm, and its deletion takes effect when
                // the transaction commits.
                word.deleteFromRealm();
            }
        });
    }

    private static long nextWordId(Realm realm) {

        Number maxId = realm.where(CustomWord.class).max("id");
        // For example, stored ids 3 and 7 give 8, and an empty table gives 1.
        return (maxId == null) ? 1 : maxId.intValue() + 1;

    }

    private static void insertDefaultWords(Realm realm) {

        // delete every word that is not a custom word
        realm.where(CustomWord.class)
                .notEqualTo("category", "custom")
                .findAll()
                .deleteAllFromRealm();

        // Each default takes its id after the previous copyToRealm, so ids climb. If the remaining
        // custom words top out at 12, the first default gets 13 and the next gets 14.
        for (String[] entry : WordBank.ENTRIES) {
            CustomWord word = new CustomWord(entry[0], entry[1]);
            word.setId(nextWordId(realm));
            realm.copyToRealm(word);
        }

    }
}
