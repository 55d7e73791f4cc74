/*
 * Drives the free app from its splash screen to the screen the splash opens, and prints a report
 * to standard output instead of asserting anything. The splash is built and set up, and the main
 * looper is advanced two seconds so its delayed launch runs. The started intent is turned back
 * into an activity class, which is built with that same intent. The stored words are then read,
 * sorted by id, and the visible texts of the reached screen are printed by a recursive walk over
 * its views.
 */
package br.com.zentemex.guessnroll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import br.com.zentemex.guessnroll.free.ui.SplashScreenActivity;
import br.com.zentemex.guessnroll.model.CustomWord;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Starts the free app under Robolectric, its host here: launches the splash screen, lets it fill
 * the word bank and open the main menu, then prints the screen it reached and the texts on it.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The splash opens the main menu after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The intent carries only a class name, so the class is loaded by name and narrowed to
        // Activity before Robolectric can build it with the intent's extras.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(screen, next).setup().get();

        RealmResults<CustomWord> words = Realm.getDefaultInstance().where(CustomWord.class).findAllSorted("id");
        // Needs at least one stored word, since the first and last ids are read by index from the
        // id-sorted results.
        System.out.println("Word bank: " + words.size() + " words, ids " + words.get(0).realmGet$id() + " to " + words.get(words.size() - 1).realmGet$id());
        System.out.println("Screen: " + main.getClass().getName() + " (" + main.getTitle() + ")");
        printTexts(main.findViewById(android.R.id.content));
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE, whether invisible or gone, is skipped together with its
        // whole subtree, so only text a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
