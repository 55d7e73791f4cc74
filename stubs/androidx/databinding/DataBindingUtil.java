// Stand-in for the Android data binding runtime (androidx.databinding), which cannot be had here.
// Inflates a layout (or sets it as an activity's content) and returns the binding for its root view.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /** The app's merged mapper (generated into this package by the app), which knows every layout. */
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Sets the layout as the activity's content view and binds it. The layout's root is the one
     * child of the window's {@code android.R.id.content} view.
     *
     * @return the binding, or null if no mapper knows the layout
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().findViewById(android.R.id.content);
        // Several roots throw here; the library binds them all through the View[] form of
        // getDataBinder.
        if (content.getChildCount() != 1) {
            throw new IllegalStateException("Expected one root view in the content view, found "
                    + content.getChildCount());
        }
        return bind(content.getChildAt(0), layoutId);
    }

    /**
     * Inflates the layout and binds its root. When attached, the inflater returns the parent, so
     * the root is the parent's last child.
     *
     * @return the binding, or null if no mapper knows the layout
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(layoutId, parent, attachToParent);
        // A layout that adds several children binds only the last one here; the library binds all
        // the added views.
        View root = (attachToParent && parent != null)
                ? parent.getChildAt(parent.getChildCount() - 1)
                : inflated;
        return bind(root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) MAPPER.getDataBinder(null, root, layoutId);
    }
}
