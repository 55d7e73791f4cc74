// Stand-in for the Android data binding runtime (androidx.databinding), which cannot be had here.
// Base of every generated binding: finds the layout's views for it and runs its pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;

    /**
     * bindingComponent and localFieldCount are dropped here; the library keeps the component and
     * sizes its observable-field listeners by localFieldCount.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return root;
    }

    /**
     * Collects the views a binding needs into {@code numBindings} slots by walking {@code root} and
     * its descendants:
     * <ul>
     * <li>the root, if its String tag starts with "layout" (like "layout/activity_main_0"), goes
     * into the slot numbered after the tag's last '_';</li>
     * <li>a view whose String tag is "binding_N" goes into slot N;</li>
     * <li>any other view whose id is a key of {@code viewsWithIds} goes into that key's slot.</li>
     * </ul>
     * The first view found for a slot keeps it; slots with no view stay null.
     *
     * @param includes included layouts; this app has none and always passes null
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(root, true, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapView(View view, boolean isRoot, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                slot = parseSlot(text, text.substring(text.lastIndexOf('_') + 1));
            } else if (text.startsWith(BINDING_TAG_PREFIX)) {
                slot = parseSlot(text, text.substring(BINDING_TAG_PREFIX.length()));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0) {
            if (slot >= bindings.length) {
                throw new IllegalArgumentException("View " + view + " (tag " + tag + ") names slot "
                        + slot + " but the binding has only " + bindings.length + " slots");
            }
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(group.getChildAt(i), false, bindings, viewsWithIds);
            }
        }
    }

    private static int parseSlot(String tag, String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("No slot number in view tag \"" + tag + "\"", e);
        }
    }

    /** Marks {@code view} as the root of this binding. */
    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    /**
     * Runs {@link #executeBindings()} at once, on the calling thread, for as long as
     * {@link #hasPendingBindings()} says there is work (the library would wait for the next frame).
     * Each executeBindings must clear the dirty flags it handled, or this never returns.
     */
    protected void requestRebind() {
        while (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Applies the pending changes to the views and clears the dirty flags. */
    protected abstract void executeBindings();

    /** Whether some change has not yet reached the views. */
    public abstract boolean hasPendingBindings();

    /**
     * Does nothing: this stand-in offers no way to register a property-change listener, so there
     * is no one to notify.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Describes layouts pulled in with {@code <include>}; this app has none and passes null. */
    public static class IncludedLayouts {
    }
}
