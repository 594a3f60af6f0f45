package tech.eltavel.itnet.pathlab.android.app.user.Model;

/**
 * The case server's answer to Case/GetCases: the cases sit in result.data.
 */
public class Response {
    public Result result;

    public Response(Result result) {
        this.result = result;
    }
}
