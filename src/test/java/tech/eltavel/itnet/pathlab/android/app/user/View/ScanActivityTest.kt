package tech.eltavel.itnet.pathlab.android.app.user.View

import android.Manifest
import android.content.Intent
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tech.eltavel.itnet.pathlab.android.app.user.R
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper.AppDatabase
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseAdapter
import tech.eltavel.itnet.pathlab.android.app.user.startCaseServer
import tech.eltavel.itnet.pathlab.android.app.user.waitUntil

@RunWith(RobolectricTestRunner::class)
class ScanActivityTest {
    @Test
    fun scannedIdentifierOpensItsCase() {
        // The server runs on a free port, and starting it resets the pop-up fields. It is stopped
        // in finally so a failed assertion doesn't leave it running.
        val server = startCaseServer()
        try {
            val list = Robolectric.buildActivity(CaseListActivity::class.java).setup().get()
            list.fabBtn.performClick()
            list.customAlertDialog.findViewById<android.view.View>(R.id.scanBtn).performClick()
            assertFalse(list.customAlertDialog.isShowing)
            val scan = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            // The camera permission isn't granted here, so onResume asks for it once.
            assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scan).lastRequestedPermission.requestedPermissions.toList())
            shadowOf(scan).clearNextStartedActivities() // the permission dialog

            // The camera gives no frames here: the decoded code goes to the scanner's callback.
            scan.barcodeResult(BarcodeResult(Result("PL-1003", null, null, BarcodeFormat.QR_CODE), null))
            assertTrue(AppConstants.isScan && AppConstants.isPopUp)
            assertEquals("PL-1003", AppConstants.identifier)
            assertEquals(listOf("PL-1003"), AppDatabase(scan).allValueInDb)
            assertTrue(scan.isFinishing)
            val again = shadowOf(scan).nextStartedActivity
            assertEquals(CaseListActivity::class.java.name, again.component!!.className)
            // Only the CLEAR_TOP bit is checked, masked out of the intent's flags.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val newList = Robolectric.buildActivity(CaseListActivity::class.java, again).setup().get()
            // The new list's fetch is answered on OkHttp's thread, so this waits until the detail
            // screen has been started.
            waitUntil { shadowOf(newList).peekNextStartedActivity() != null }
            assertEquals(CaseDetailActivity::class.java.name, shadowOf(newList).nextStartedActivity.component!!.className)
            assertEquals("Meera Nair", CaseAdapter.caseViewModel.patientName)
        } finally {
            server.stop()
        }
    }
}
