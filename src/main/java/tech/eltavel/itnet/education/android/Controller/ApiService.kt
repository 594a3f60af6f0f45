/*
 * Declares a Retrofit endpoint that posts one form field, requestObject, to Case/GetCases and
 * returns a Call yielding Response.
 */
package tech.eltavel.itnet.education.android.Controller

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import tech.eltavel.itnet.pathlab.android.app.user.Model.Response

interface ApiService {
    @FormUrlEncoded
    @POST("Case/GetCases")
    fun fetchCases(@Field(value = "requestObject") requestObject: String): Call<Response>
}
