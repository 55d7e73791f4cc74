/*
 * View and action interfaces with the same two click methods, so the presenter can pass each
 * action to the view.
 */
package br.com.zentemex.guessnroll.ui.about;

public interface AboutContract {

    interface AboutView {
        void onRealmLinkClick();

        void onFirstItemClick();
    }

    interface AboutActions {
        void onRealmLinkClick();

        void onFirstItemClick();
    }
}
