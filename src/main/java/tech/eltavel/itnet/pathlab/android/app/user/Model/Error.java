/*
 * Holds a log id, an error message and validation-error text; within this package, a plain Error
 * names this class, not java.lang.Error.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

public class Error {
   public int logId;
   public String errorMessage;
   public String validationErrors;

    public Error(int logId, String errorMessage, String validationErrors) {
        this.logId = logId;
        this.errorMessage = errorMessage;
        this.validationErrors = validationErrors;
    }
}
