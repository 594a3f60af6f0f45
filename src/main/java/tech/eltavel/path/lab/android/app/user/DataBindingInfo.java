/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package tech.eltavel.path.lab.android.app.user;

public class DataBindingInfo {
}
