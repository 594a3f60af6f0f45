/*
 * Checks AppCommonFunctions' shared helpers directly. These cover timestamp formatting and
 * parsing, date comparisons, building and unwrapping JSON strings, the single progress dialog, the
 * custom alert, the date picker and the status bar colour. Each test pins the default time zone to
 * UTC, since the formatters use the device's zone, and restores it afterwards. Dialogs are found
 * through Robolectric's shadow dialog list.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import tech.eltavel.itnet.pathlab.android.app.user.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class AppCommonFunctionsTest {
    private val zone = TimeZone.getDefault()
    /**
     * A fixed timestamp with a +0000 offset, in the pattern the parsers accept. Under UTC its
     * clock time is shown unchanged.
     */
    private val stamp = "2026-11-04T14:45:00+0000"

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds a timestamp offset from now in the same pattern, for checks against the current time.
     */
    private fun fromNow(millis: Long) =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(Date(System.currentTimeMillis() + millis))

    @Test
    fun formatsTimestampsForRowsAndDetail() {
        assertEquals("04-November-2026", AppCommonFunctions.formattedDate(stamp))
        assertEquals("02:45:00 PM", AppCommonFunctions.formattedTime(stamp))
        // This form gives hour:minute, then day/month, with no year.
        assertEquals("14:45-04/11", AppCommonFunctions.formattedDate2(null, stamp))
        assertEquals("2026-11-04T00:00:00+0000", AppCommonFunctions.getTimeInUSTFormatt("2026-11-04"))
        // The date string parses to midnight UTC of that day, in epoch milliseconds.
        assertEquals(1_793_750_400_000L, AppCommonFunctions.convertDateFromString("2026-11-04").time)
        // A timestamp in another zone is shown in the device's.
        assertEquals("05-November-2026", AppCommonFunctions.formattedDate("2026-11-04T23:30:00-0200"))
    }

    @Test
    fun missingOrUnreadableTimestampsGiveNothing() {
        // Null, empty, the text "null" and a slash-separated date all give an empty string instead
        // of throwing.
        for (value in listOf(null, "", "null", "04/11/2026")) {
            assertEquals("", AppCommonFunctions.formattedDate(value))
            assertEquals("", AppCommonFunctions.formattedTime(value))
        }
        // Each helper has its own result for unreadable input: null, an empty string, 0 or false.
        assertNull(AppCommonFunctions.formattedDate2(null, "04/11/2026"))
        assertEquals("", AppCommonFunctions.getTimeInUSTFormatt("04/11/2026"))
        assertEquals(0L, AppCommonFunctions.getTimeDifference("04/11/2026"))
        assertFalse(AppCommonFunctions.isCurrentDateGreateThanDate(null, "04/11/2026"))
        assertFalse(AppCommonFunctions.isCloseDateGreateThanOpenDate("", "2026-11-04"))
    }

    @Test
    fun comparesDates() {
        // True when the first date is on or before the second. The same day counts, but a later
        // first date does not.
        assertTrue(AppCommonFunctions.isCloseDateGreateThanOpenDate("2026-11-03", "2026-11-04"))
        assertTrue(AppCommonFunctions.isCloseDateGreateThanOpenDate("2026-11-04", "2026-11-04"))
        assertFalse(AppCommonFunctions.isCloseDateGreateThanOpenDate("2026-11-05", "2026-11-04"))
        // One hour ago counts as passed, one hour ahead does not.
        assertTrue(AppCommonFunctions.isCurrentDateGreateThanDate(null, fromNow(-3_600_000)))
        assertFalse(AppCommonFunctions.isCurrentDateGreateThanDate(null, fromNow(3_600_000)))
        // The difference ignores direction: an hour ahead and an hour behind both give about
        // 3,600,000 ms. The 5 s allowance covers the clock moving during the call.
        for (millis in listOf(3_600_000L, -3_600_000L)) {
            assertEquals(3_600_000.0, AppCommonFunctions.getTimeDifference(fromNow(millis)).toDouble(), 5_000.0)
        }
    }

    @Test
    fun buildsTheIdentifierArrayAndSpotsMissingValues() {
        // The list becomes a JSON array of strings with no spaces, and an empty list becomes [].
        assertEquals("[\"PL-1\"]", AppCommonFunctions.getArrayString(null, arrayListOf("PL-1")))
        assertEquals("[\"PL-1\",\"PL-2\",\"PL-3\"]", AppCommonFunctions.getArrayString(null, arrayListOf("PL-1", "PL-2", "PL-3")))
        assertEquals("[]", AppCommonFunctions.getArrayString(null, arrayListOf()))
        // A quote inside an identifier is escaped, so the array still parses back to the same
        // text.
        assertEquals("PL-\"1", JSONArray(AppCommonFunctions.getArrayString(null, arrayListOf("PL-\"1"))).getString(0))
        // Java null, the empty string and the words NULL and null all count as missing.
        for (value in listOf(null, "", "NULL", "null")) {
            assertTrue(AppCommonFunctions.isNullValue(value))
        }
        assertFalse(AppCommonFunctions.isNullValue("PL-1"))
    }

    @Test
    fun unwrapsModelAndArraysSentAsStrings() {
        // model and caseIdentifiers hold JSON text as strings. Conversion writes them out as a raw
        // object and a raw array instead of quoted strings, with exactly the spacing shown.
        val json = JSONObject().put("model", "{}").put("caseIdentifiers", "[1,2]")
        assertEquals("{\"model\" : {},\"caseIdentifiers\":[1,2]}", AppCommonFunctions.convertDataToJsonString(json))
        val nested = JSONObject().put("model", JSONObject().put("caseId", "PL-1").toString())
        assertEquals("PL-1", JSONObject(AppCommonFunctions.convertDataToJsonString(nested)).getJSONObject("model").getString("caseId"))
    }

    @Test
    fun progressDialogIsShownOnceUntilDismissed() {
        val activity = activity()
        // A second showDialog while one is up shows no new dialog. The dialog can't be cancelled,
        // and after it is dismissed the next call makes a fresh one.
        AppCommonFunctions.showDialog(activity)
        AppCommonFunctions.showDialog(activity)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val first = ShadowDialog.getLatestDialog()
        assertFalse(shadowOf(first).isCancelable)
        AppCommonFunctions.dismissDialog()
        assertFalse(first.isShowing)
        AppCommonFunctions.showDialog(activity)
        assertNotSame(first, ShadowDialog.getLatestDialog())
        AppCommonFunctions.dismissDialog()
    }

    @Test
    fun alertNoSendsTheAppBackOnlyOnANetworkError() {
        // With key net_error, No moves the task to the back. With exit, it only closes the alert.
        for ((key, movedBack) in listOf("exit" to false, "net_error" to true)) {
            val activity = activity()
            AppCommonFunctions.customAlertDialog(activity, "Message", key)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.NoTextView).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(movedBack, shadowOf(activity).isTaskMovedToBack)
        }
    }

    @Test
    fun eachAlertsButtonsCloseThatAlert() {
        val activity = activity()
        // Each alert's buttons close only their own dialog, even when a second alert is open.
        AppCommonFunctions.customAlertDialog(activity, "First", "exit")
        val first = ShadowDialog.getLatestDialog()
        AppCommonFunctions.customAlertDialog(activity, "Second", "exit")
        val second = ShadowDialog.getLatestDialog()
        first.findViewById<View>(R.id.yesTextView).performClick()
        assertFalse(first.isShowing)
        assertTrue(second.isShowing)
        second.findViewById<View>(R.id.NoTextView).performClick()
        assertFalse(second.isShowing)
    }

    @Test
    fun datePickerWritesTheChosenDateWithItsMonthFromOne() {
        val text = TextView(activity())
        AppCommonFunctions.showDatePicker(text.context as Activity, text)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker counts months from 0, so index 2 is written as 3. The text is year-month-day
        // with no zero padding.
        picker.updateDate(2026, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("2026-3-5", text.text.toString())
    }

    @Test
    fun statusBarTakesThePrimaryColour() {
        val activity = activity()
        AppCommonFunctions.setStatusBarColor(activity)
        assertEquals(activity.resources.getColor(R.color.colorPrimary), activity.window.statusBarColor)
    }
}
