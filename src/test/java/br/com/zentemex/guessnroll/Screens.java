/*
 * Static helpers shared by the Robolectric tests. The store helpers return the default Realm after
 * deleting every stored word, and one of them also refills the default bank. They also register
 * fake media info before any game screen loads its sounds. The view helpers find a view by the
 * exact text of a string resource, using a depth-first walk under the content view. They click
 * that view or its nearest clickable ancestor, then idle the main looper so the click's posted
 * work has run.
 */
package br.com.zentemex.guessnroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import br.com.zentemex.guessnroll.model.CustomWord;
import br.com.zentemex.guessnroll.model.WordRepository;
import io.realm.Realm;

/**
 * What the job tests share: the word bank (one in-memory store outlives each test), clicking what
 * the user sees, and the screen or link a click opens.
 */
public final class Screens {

    private Screens() {
    }

    public static Realm emptyWordBank() {
        // The host knows no media until told: the game screen loads its sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Realm realm = Realm.getDefaultInstance();
        // Deletes inside a transaction, since Realm only allows writes there; the caller owns the
        // returned instance and closes it.
        realm.executeTransaction(r -> r.where(CustomWord.class).findAll().deleteAllFromRealm());
        return realm;
    }

    public static Realm fullWordBank() {
        Realm realm = emptyWordBank();
        // The success callback does nothing, and the error callback turns any failure into an
        // AssertionError, so a failed reset fails the test.
        WordRepository.resetToDefaults(realm, () -> { }, e -> { throw new AssertionError(e); });
        return realm;
    }

    /** Clicks the view showing the text, or the clickable view holding it, as a touch would. */
    static void click(Activity activity, int textId) {
        View view = find(activity, textId);
        // Climbs the parents until one is clickable, the way a touch on a label reaches the row
        // that holds it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(Activity activity, int textId) {
        View view = find(activity.findViewById(android.R.id.content), activity.getString(textId));
        // The expected text is the assertion message, so a missing view reports which string was
        // looked for.
        assertNotNull(activity.getString(textId), view);
        return view;
    }

    private static View find(View view, String text) {
        // contentEquals compares the view's CharSequence as shown, styled text included. Children
        // are searched in order, and the first match wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static AlertDialog dialog(Activity activity, int messageId) {
        // Reads the most recently shown dialog, so this must be called right after the action that
        // opened the dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(messageId), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertOpened(Activity activity, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent it returns, so each started screen is asserted
        // once and in start order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(screen.getName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    static void assertOpenedLink(Activity activity, int linkId) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A link must be a view intent whose data string equals the link resource exactly.
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(activity.getString(linkId), next.getDataString());
    }
}
