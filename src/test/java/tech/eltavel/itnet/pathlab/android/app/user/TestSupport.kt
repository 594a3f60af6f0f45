package tech.eltavel.itnet.pathlab.android.app.user

import labserver.CaseServer
import org.robolectric.shadows.ShadowLooper
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.API_BaseUrl
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import java.nio.file.Paths

/** Runs the main looper until the condition holds: server answers come from OkHttp's thread. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

/** Starts the stand-in case server on a free port, points the app at it and clears the pop-up state. */
fun startCaseServer(): CaseServer {
    AppConstants.isScan = false
    AppConstants.isPopUp = false
    AppConstants.identifier = ""
    val server = CaseServer(0, Paths.get("stubs/server/cases.json"))
    API_BaseUrl.baseUrl = "http://localhost:${server.port()}/"
    return server
}
