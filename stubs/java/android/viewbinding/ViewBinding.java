/*
 * Stand-in for android.viewbinding.ViewBinding from the viewbinding package, which no registry
 * serves at the data binding library's version: the one interface ViewDataBinding implements.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
