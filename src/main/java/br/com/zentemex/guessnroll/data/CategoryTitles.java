/*
 * Maps a stored category key to the string resource id of its display title, and falls back to the
 * general title for any key not listed.
 */
package br.com.zentemex.guessnroll.data;

import br.com.zentemex.guessnroll.free.R;

public class CategoryTitles {
    public static int getCategoryTitle(String category) {
        int result;
        // A String switch throws NullPointerException on a null category. Keys must match exactly,
        // so "Verb" falls to the default and yields category_general.
        switch(category) {
            case "general":
                result = R.string.category_general;
                break;
            case "ppa":
                result = R.string.category_ppa;
                break;
            case "verb":
                result = R.string.category_verb;
                break;
            case "entertainment":
                result = R.string.category_entertainment;
                break;
            case "custom":
                result = R.string.category_custom;
                break;
            default:
                result = R.string.category_general;
        }
        return result;
    }
}
