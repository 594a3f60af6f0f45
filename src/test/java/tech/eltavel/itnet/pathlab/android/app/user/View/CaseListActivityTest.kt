package tech.eltavel.itnet.pathlab.android.app.user.View

import android.databinding.DataBindingUtil
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.sun.net.httpserver.HttpServer
import labserver.CaseServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import tech.eltavel.itnet.pathlab.android.app.user.R
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.API_BaseUrl
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper.AppDatabase
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.MaterialRefreshView
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseAdapter
import tech.eltavel.itnet.pathlab.android.app.user.startCaseServer
import tech.eltavel.itnet.pathlab.android.app.user.waitUntil
import tech.eltavel.path.lab.android.app.user.databinding.CaseBinding
import tech.eltavel.path.lab.android.app.user.databinding.CaseTestBinding
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.TimeZone

// Tall enough to lay out every row of the fetched lists.
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class CaseListActivityTest {
    /**
     * The toast text the screen shows when a look-up finds no case, compared word for word.
     */
    private val noCase = "The system doesn't exists any case."
    private val zone = TimeZone.getDefault()
    private lateinit var server: CaseServer
    private lateinit var list: CaseListActivity

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // startCaseServer also clears isScan, isPopUp and identifier, so static state from one
        // test can't carry into the next.
        server = startCaseServer()
    }

    @After
    fun tearDown() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    /**
     * Identifiers are stored before setup, because the screen reads them when it is created. With
     * none stored, no request is sent.
     */
    private fun start(vararg stored: String) {
        val db = AppDatabase(org.robolectric.RuntimeEnvironment.getApplication())
        stored.forEach { db.addValueInDb(it) }
        list = Robolectric.buildActivity(CaseListActivity::class.java).setup().get()
    }

    private fun startAndWait(vararg stored: String) {
        start(*stored)
        // The recycler becomes visible only once a fetch has returned rows, so this waits for the
        // server's answer.
        waitUntil { list.caseRecyclerView.visibility == View.VISIBLE }
    }

    /**
     * Idles the main looper first so the recycler has laid out its rows. Only laid-out children
     * are returned, which is why the class asks for a tall screen.
     */
    private fun rows(): List<CaseBinding> {
        ShadowLooper.idleMainLooper()
        return (0 until list.caseRecyclerView.childCount).map { DataBindingUtil.getBinding<CaseBinding>(list.caseRecyclerView.getChildAt(it))!! }
    }

    private fun names() = rows().map { it.namTextView.text.toString() }

    /**
     * Opens the pop-up from the floating button, types the identifier and taps Yes, as a user
     * would.
     */
    private fun lookUp(identifier: String) {
        list.fabBtn.performClick()
        list.customAlertDialog.findViewById<EditText>(R.id.editTextView).setText(identifier)
        list.customAlertDialog.findViewById<View>(R.id.yesTextView).performClick()
    }

    /**
     * All three events share one timestamp: touch at y 10, move 190 pixels down, lift at 300. The
     * assertions that follow show this drag is enough to start a refresh.
     */
    private fun pull(layout: RecyclerRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 300f)) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }

    /**
     * Pops the next started activity, so each call sees a later one. Returns null when nothing has
     * started.
     */
    private fun nextStarted() = shadowOf(list).nextStartedActivity?.component?.className

    @Test
    fun listsTheStoredCasesOnStart() {
        // Rows come back in the order stored here, which is also identifier order, each with its
        // case's formatted dates, sample time, amount and mobile number.
        startAndWait("PL-1001", "PL-1003", "PL-1004")
        // The progress dialog shown for the request is closed once the answer arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.GONE, list.noRecordLayout.visibility)
        assertEquals(listOf("Asha Verma", "Meera Nair", "John Mathew"), names())
        val row = rows()[0]
        assertEquals(listOf("1001", "Female", "Dr. R. Mehta", "LAB-2026-001", "03-November-2026", "04-November-2026",
                "02:45:00 PM", "800.0", "9876500001"),
                listOf(row.caseIDText, row.genderTextView, row.doctorNameTextView, row.labNumberTextView, row.dateTextView,
                        row.timeTextView, row.sampleTimeTextView, row.amountTextView, row.mobileNumberTextView).map { it.text.toString() })
    }

    @Test
    fun nothingStoredShowsNoRecordAndSendsNothing() {
        start()
        assertEquals(View.VISIBLE, list.noRecordLayout.visibility)
        assertEquals(View.GONE, list.caseRecyclerView.visibility)
        // With nothing stored, a pull stops the spinner at once.
        pull(list.swipeRefresh)
        assertFalse(list.swipeRefresh.isRefreshing)
        // The progress dialog goes up before every request.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun pullToRefreshFetchesAgainAndStopsTheSpinner() {
        startAndWait("PL-1001")
        // This identifier is stored after the first fetch, so only the refresh can bring in its
        // case.
        AppDatabase(list).addValueInDb("PL-1002")
        // single fails unless the layout holds exactly one MaterialRefreshView child.
        val refreshView = (0 until list.swipeRefresh.childCount).map { list.swipeRefresh.getChildAt(it) }.single { it is MaterialRefreshView }
        pull(list.swipeRefresh)
        assertTrue(list.swipeRefresh.isRefreshing)
        assertEquals(View.VISIBLE, refreshView.visibility)
        // The indicator is visible while refreshing and hidden once the answer stops the spinner.
        waitUntil { !list.swipeRefresh.isRefreshing }
        assertEquals(View.GONE, refreshView.visibility)
        assertEquals(listOf("Asha Verma", "Ravi Kumar"), names())
    }

    @Test
    fun popUpShowsYesOnlyWithTextAndNoClosesIt() {
        // Yes shows only while the field holds text, and No closes the pop-up without storing
        // anything.
        start()
        list.fabBtn.performClick()
        val popUp = list.customAlertDialog
        val yes = popUp.findViewById<TextView>(R.id.yesTextView)
        val field = popUp.findViewById<EditText>(R.id.editTextView)
        assertTrue(popUp.isShowing)
        assertEquals(View.GONE, yes.visibility)
        field.setText("PL-1001")
        assertEquals(View.VISIBLE, yes.visibility)
        field.setText("")
        assertEquals(View.GONE, yes.visibility)
        popUp.findViewById<View>(R.id.NoTextView).performClick()
        assertFalse(popUp.isShowing)
        assertEquals(0, AppDatabase(list).totalCount)
    }

    @Test
    fun typedIdentifierOpensItsCase() {
        startAndWait("PL-1002")
        // The typed identifier is stored after the existing one. The answer opens the detail
        // screen, with the matching case set in CaseAdapter.caseViewModel.
        lookUp("PL-1004")
        assertFalse(list.customAlertDialog.isShowing)
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        assertEquals(CaseDetailActivity::class.java.name, nextStarted())
        assertEquals("John Mathew", CaseAdapter.caseViewModel.patientName)
        assertEquals(listOf("PL-1002", "PL-1004"), AppDatabase(list).allValueInDb)
    }

    @Test
    fun typedIdentifierThatMatchesNoneIsDeletedAgain() {
        startAndWait("PL-1001")
        // A look-up that matches no case shows the toast and removes the typed identifier while
        // keeping the earlier one. It also clears the pop-up state and leaves the list as it was.
        lookUp("PL-9999")
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(noCase, ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("PL-1001"), AppDatabase(list).allValueInDb)
        assertFalse(AppConstants.isPopUp)
        assertEquals("", AppConstants.identifier)
        assertNull(nextStarted())
        assertEquals(listOf("Asha Verma"), names())
    }

    @Test
    fun rowTapOpensThatCaseWithItsTests() {
        startAndWait("PL-1001", "PL-1004")
        // Tapping the second row opens the detail for that row's case, showing both of its tests
        // in order.
        rows()[1].root.performClick()
        val detail = Robolectric.buildActivity(CaseDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("John Mathew", detail.nameTextview.text.toString())
        val tests = (0 until detail.testRecyclerView.childCount).map { DataBindingUtil.getBinding<CaseTestBinding>(detail.testRecyclerView.getChildAt(it))!! }
        assertEquals(listOf("Urine Routine", "Thyroid Profile"), tests.map { it.testTextView.text.toString() })
    }

    @Test
    fun serverErrorShowsItsMessage() {
        // The extra path segment makes the request miss the server's endpoint. The server's
        // message, which names the method and path, is shown in a toast, and the list stays on
        // no-record.
        API_BaseUrl.baseUrl = "http://localhost:${server.port()}/missing/"
        start("PL-1001")
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("No such endpoint: POST /missing/Case/GetCases", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(View.VISIBLE, list.noRecordLayout.visibility)
    }

    @Test
    fun emptyAnswerToALookUpToastsAndResetsThePopUpState() {
        // A throwaway server on a free loopback port answers every path with 204 and no body
        // (length -1), so the look-up gets an empty answer. It is stopped in finally even if an
        // assertion fails.
        val empty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        empty.createContext("/") { it.sendResponseHeaders(204, -1); it.close() }
        empty.start()
        try {
            API_BaseUrl.baseUrl = "http://localhost:${empty.address.port}/"
            start()
            // Set here to check that the empty answer resets it along with isPopUp.
            AppConstants.isScan = true
            lookUp("PL-1001")
            waitUntil { ShadowToast.getLatestToast() != null }
            assertEquals(noCase, ShadowToast.getTextOfLatestToast())
            assertFalse(AppConstants.isPopUp)
            assertFalse(AppConstants.isScan)
        } finally {
            empty.stop(0)
        }
    }

    @Test
    fun unreachableServerClosesTheDialogAndStopsTheSpinner() {
        startAndWait("PL-1001")
        // Binding port 0 and closing the socket at once gives a port where nothing is listening,
        // so the refresh fails to connect.
        API_BaseUrl.baseUrl = "http://localhost:${ServerSocket(0).use { it.localPort }}/"
        pull(list.swipeRefresh)
        val progress = ShadowDialog.getLatestDialog()
        // Both the progress dialog and the spinner are up before the failure arrives.
        assertTrue(progress.isShowing && list.swipeRefresh.isRefreshing)
        waitUntil { !list.swipeRefresh.isRefreshing }
        assertFalse(progress.isShowing)
        // The rows cleared for the refresh are gone, so none is left to tap.
        assertEquals(0, rows().size)
        // The connection failure does not finish the activity.
        assertFalse(list.isFinishing)
    }

    @Test
    fun backAsksBeforeSendingTheAppToTheBackground() {
        // Back shows the exit alert. No keeps the app in front, while Yes moves the task to the
        // back without finishing the activity.
        start()
        list.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Are you sure you want to exit the app.", dialog.findViewById<TextView>(R.id.textView15).text.toString())
        dialog.findViewById<View>(R.id.NoTextView).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(shadowOf(list).isTaskMovedToBack)
        list.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yesTextView).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(list).isTaskMovedToBack)
        assertFalse(list.isFinishing)
    }
}
