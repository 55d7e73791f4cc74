/*
 * Passes each main-menu click straight to the view's matching open method. It holds no state
 * beyond the view given at construction, and it does not filter or reorder any click.
 */
package br.com.zentemex.guessnroll.ui.main;

public class MainPresenter implements MainContract.Presenter{

    private final MainContract.View view;

    public MainPresenter(MainContract.View view) {
        this.view = view;
    }

    @Override
    public void onNewGameClicked() {
        view.openNewGame();
    }

    @Override
    public void onCustomWordsClicked() {
        view.openCustomWords();
    }

    @Override
    public void onHowToPlayClicked() {
        view.openHowToPlay();
    }

    @Override
    public void onSettingsClicked() {
        view.openSettings();
    }

    @Override
    public void onAboutClicked() {
        view.openAbout();
    }
}
