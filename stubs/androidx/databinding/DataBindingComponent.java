// Stand-in for the Android data binding runtime (androidx.databinding), which cannot be had here.
// The component that would supply custom binding adapters; this app supplies none and passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
