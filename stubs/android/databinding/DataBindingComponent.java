// Stand-in for android.databinding.DataBindingComponent of the data-binding runtime (not served by
// any registry). No binding adapter of this app needs a component, so it declares nothing.
package android.databinding;

public interface DataBindingComponent {
}
