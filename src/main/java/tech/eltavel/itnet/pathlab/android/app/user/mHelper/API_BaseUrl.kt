package tech.eltavel.itnet.pathlab.android.app.user.mHelper

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit that talks to the lab's case server. Its address is a setting: the system
 * property pathlab.baseUrl, or this machine's stand-in case server (stubs/server) by default.
 */
object API_BaseUrl {
    var baseUrl: String = System.getProperty("pathlab.baseUrl", "http://localhost:8080/")
        set(value) {
            field = value
            retrofit = build(value)
        }

    var retrofit: Retrofit = build(baseUrl)
        private set

    // Callbacks run on the main thread, as Retrofit does on a device, also where it does not
    // detect Android (Robolectric).
    private fun build(url: String): Retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
}
