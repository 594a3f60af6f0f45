/*
 * Wraps a response: a success flag, an Error, and a list of CaseModel records, all set as given by
 * the constructor.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

import java.util.List;

public class Result {
    public boolean success= false  ;
    public Error error;

    public List<CaseModel> data;

    public Result(boolean success, Error error, List<CaseModel> data) {
        this.success = success;
        this.error = error;
        this.data = data;
    }
}
