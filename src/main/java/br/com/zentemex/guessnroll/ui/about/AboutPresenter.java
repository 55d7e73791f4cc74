/*
 * Holds the view given at construction and forwards each click to the view method of the same
 * name, adding no logic of its own.
 */
package br.com.zentemex.guessnroll.ui.about;

public class AboutPresenter implements AboutContract.AboutActions {

    private final AboutContract.AboutView view;

    public AboutPresenter(AboutContract.AboutView view) {
        this.view = view;
    }

    @Override
    public void onRealmLinkClick() {
        view.onRealmLinkClick();
    }

    @Override
    public void onFirstItemClick() {
        view.onFirstItemClick();
    }
}
