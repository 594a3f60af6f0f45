/*
 * Checks the app's start path: the manifest's launcher resolves to the splash screen, that screen
 * starts the case list only after a delay, and the list, with nothing stored, shows its no-record
 * layout. Robolectric's main looper is advanced by hand so the delay can be stepped through.
 */
package tech.eltavel.itnet.pathlab.android.app.user

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tech.eltavel.itnet.pathlab.android.app.user.View.CaseListActivity
import java.util.concurrent.TimeUnit

/** The app's start: its launcher, run as the host starts it. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun launcherOpensTheCaseListAfterTwoSeconds() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)

        // At 1500 ms nothing has started yet. Another 600 ms brings the total to 2100 ms, past two
        // seconds, so the delay must lie between 1.5 and 2.1 seconds.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(CaseListActivity::class.java.name, next.component!!.className)

        val list = Robolectric.buildActivity(CaseListActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, list.noRecordLayout.visibility)
    }
}
