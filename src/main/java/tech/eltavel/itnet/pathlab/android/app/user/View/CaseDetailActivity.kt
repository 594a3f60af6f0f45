/*
 * Displays one case's details, read from the static CaseAdapter.caseViewModel rather than from the
 * intent, so that field must be set before this activity starts. onCreate clears the scan, popup
 * and identifier values in AppConstants, then assignId binds the views, copies the case fields
 * into text views and wraps each test in a CaseTestViewModel for the RecyclerView adapter. The
 * back button routes through onClick to onBackPressed.
 */
package tech.eltavel.itnet.pathlab.android.app.user.View

import android.app.Activity
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseTests
import tech.eltavel.itnet.pathlab.android.app.user.R
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppCommonFunctions
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseAdapter
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseTestAdapter
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel

class CaseDetailActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var mActivity: Activity
    lateinit var backBtn: RelativeLayout
    lateinit var nameTextview: TextView
    lateinit var genderTextView: TextView
    lateinit var caseIDText: TextView
    lateinit var amountTextView: TextView
    lateinit var doctorNameTextView: TextView
    lateinit var labNumberTextView: TextView
    lateinit var mobileNumberTextView: TextView
    lateinit var dateTextView: TextView
    lateinit var timeTextView: TextView
    lateinit var sampleTimeTextView: TextView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var testRecyclerView: RecyclerView
    /**
     * Assigned only when the case has at least one test; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var caseTestList:ArrayList<CaseTestViewModel>
    lateinit var caseTestAdapter: CaseTestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        mActivity = this
        AppCommonFunctions.setStatusBarColor(mActivity)
        AppConstants.isScan = false
        AppConstants.isPopUp = false
        AppConstants.identifier = ""
        assignId()

    }

    private fun assignId() {
        backBtn = findViewById(R.id.backBtn)
        nameTextview = findViewById(R.id.namTextView)
        genderTextView = findViewById(R.id.genderTextView)
        amountTextView = findViewById(R.id.amountTextView)
        caseIDText = findViewById(R.id.caseIDText)
        mobileNumberTextView = findViewById(R.id.mobileNumberTextView)
        doctorNameTextView = findViewById(R.id.doctorNameTextView)
        labNumberTextView = findViewById(R.id.labNumberTextView)
        dateTextView = findViewById(R.id.dateTextView)
        timeTextView = findViewById(R.id.timeTextView)
        sampleTimeTextView = findViewById(R.id.sampleTimeTextView)
        testRecyclerView = findViewById(R.id.testRecyclerView)
        // Vertical and not reversed, so the tests are listed top to bottom in the order caseTests
        // holds them.
        layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        testRecyclerView.layoutManager = layoutManager

        nameTextview.text = CaseAdapter.caseViewModel.patientName
        // caseId and netAmount are shown through toString, so they appear as plain numbers with no
        // currency or grouping.
        caseIDText.text = CaseAdapter.caseViewModel.entity.caseId.toString()
        // Gender comes from the contact object; the other fields come from caseViewModel directly
        // or from its entity.
        genderTextView.text = CaseAdapter.caseViewModel.contact.formattedGender()
        doctorNameTextView.text = CaseAdapter.caseViewModel.doctorName
        labNumberTextView.text = CaseAdapter.caseViewModel.entity.caseNumber
        // Three separate entity formatters fill these views, and timeTextView shows the reporting
        // date, not the case date's time.
        dateTextView.text = CaseAdapter.caseViewModel.entity.formattedcaseDate()
        timeTextView.text = CaseAdapter.caseViewModel.entity.formattedReportingDate()
        sampleTimeTextView.text = CaseAdapter.caseViewModel.entity.formattedTime()
        amountTextView.text = CaseAdapter.caseViewModel.entity.netAmount.toString()
        mobileNumberTextView.text = CaseAdapter.caseViewModel.patientPhoneNumber1

        // With caseTests null or empty, no adapter is set and the list stays blank; with three
        // tests, three view models are built in the same order.
        if (CaseAdapter.caseViewModel.caseTests != null && CaseAdapter.caseViewModel.caseTests!!.size > 0){
            val caseTests: List<CaseTests> = CaseAdapter.caseViewModel.caseTests!!
            caseTestList = ArrayList<CaseTestViewModel>()
            for (case in caseTests){
                caseTestList.add(CaseTestViewModel(case))
            }
            caseTestAdapter = CaseTestAdapter(mActivity,caseTestList)
            testRecyclerView.adapter = caseTestAdapter

        }


        // The activity is its own click listener, and onClick dispatches by view id.
        backBtn.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view or any id other than backBtn is ignored.
        if (v != null) {
            when (v.id) {
                R.id.backBtn -> {
                    onBackPressed()
                }

            }
        }
    }
}
