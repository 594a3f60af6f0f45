package tech.eltavel.itnet.pathlab.android.app.user.Model;

/**
 * The case server's error body; error is this package's Error, not java.lang.Error.
 */
public class ResponseError {
    public Error error;

    public ResponseError(Error error) {
        this.error = error;
    }
}
