/*
 * Mutable static scan and pop-up flags and an identifier shared app-wide.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper;

public class AppConstants {

    public static boolean isScan,isPopUp=false;
    public static String identifier = "";

}
