package tech.eltavel.itnet.pathlab.android.app.user.View

import android.databinding.DataBindingUtil
import com.google.gson.Gson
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
import org.robolectric.shadows.ShadowLooper
import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseModel
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseAdapter
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel
import tech.eltavel.path.lab.android.app.user.databinding.CaseTestBinding
import java.io.File
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CaseDetailActivityTest {
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /**
     * single throws unless exactly one case has the identifier. change runs on that case before it
     * is wrapped, so a test can alter the stub data, such as dropping a gender.
     */
    private fun open(identifier: String, change: (CaseModel) -> Unit = {}): CaseDetailActivity {
        val cases = Gson().fromJson(File("stubs/server/cases.json").readText(), Array<CaseModel>::class.java)
        CaseAdapter.caseViewModel = CaseViewModel(cases.single { it.entity.identifier == identifier }.also(change))
        return Robolectric.buildActivity(CaseDetailActivity::class.java).setup().get()
    }

    @Test
    fun showsTheCaseAndItsTestsAndClearsThePopUpState() {
        AppConstants.isScan = true
        AppConstants.isPopUp = true
        AppConstants.identifier = "PL-1002"
        val detail = open("PL-1002")
        // Opening the detail resets all three pop-up fields set just above.
        assertFalse(AppConstants.isScan || AppConstants.isPopUp)
        assertEquals("", AppConstants.identifier)
        assertEquals(listOf("Ravi Kumar", "1002", "Male", "Dr. S. Iyer", "LAB-2026-002", "05-November-2026",
                "06-November-2026", "05:20:00 PM", "1200.0", "9876500002"),
                listOf(detail.nameTextview, detail.caseIDText, detail.genderTextView, detail.doctorNameTextView,
                        detail.labNumberTextView, detail.dateTextView, detail.timeTextView, detail.sampleTimeTextView,
                        detail.amountTextView, detail.mobileNumberTextView).map { it.text.toString() })

        // The test rows are laid out only once the main looper runs its pending work.
        ShadowLooper.idleMainLooper()
        assertEquals(1, detail.testRecyclerView.childCount)
        val test = DataBindingUtil.getBinding<CaseTestBinding>(detail.testRecyclerView.getChildAt(0))!!
        // A test with no result yet shows an empty result.
        assertEquals(listOf("Biochemistry", "Lipid Profile", "Adult male", "Serum", "", "1200.0"),
                listOf(test.categoryTextView, test.testTextView, test.variationTextView, test.caseIDText,
                        test.resultTextView, test.feesTextView).map { it.text.toString() })
    }

    @Test
    fun caseWithoutTestsOrReportShowsNeither() {
        val detail = open("PL-1003")
        // No adapter is set for a case without tests, and its time fields stay empty.
        assertNull(detail.testRecyclerView.adapter)
        assertEquals("", detail.timeTextView.text.toString())
        assertEquals("", detail.sampleTimeTextView.text.toString())
    }

    @Test
    fun contactWithoutGenderShowsNone() {
        val detail = open("PL-1001") { it.contact.gender = null }
        assertEquals("", detail.genderTextView.text.toString())
    }

    @Test
    fun backButtonReturns() {
        val detail = open("PL-1001")
        detail.backBtn.performClick()
        assertTrue(detail.isFinishing)
    }
}
