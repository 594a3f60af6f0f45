/*
 * Shows the cases whose identifiers are stored in the local database, loading their details from
 * the server into a RecyclerView. onCreate opens the database helper and calls assignId, which
 * wires the views and starts the first fetch if getValueFromDb gives a non-null value;
 * pull-to-refresh repeats that check. fetchCaseList posts the stored identifiers, and its callback
 * rebuilds caseList and hands it to setAdapter. The floating button opens a dialog that saves a
 * typed identifier and fetches at once. AppConstants.isPopUp and AppConstants.identifier carry
 * that identifier into setAdapter, which then opens CaseDetailActivity for it or deletes it from
 * the database.
 */
package tech.eltavel.itnet.pathlab.android.app.user.View

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dinuscxj.refresh.RecyclerRefreshLayout
import com.google.gson.GsonBuilder

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

import tech.eltavel.itnet.education.android.Controller.ApiService
import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseModel
import tech.eltavel.itnet.pathlab.android.app.user.Model.Response
import tech.eltavel.itnet.pathlab.android.app.user.Model.ResponseError
import tech.eltavel.itnet.pathlab.android.app.user.R
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.API_BaseUrl
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppCommonFunctions
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper.AppDatabase
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.MaterialRefreshView
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.mAdapters.CaseAdapter
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel

/**
 * Implements View.OnClickListener so the floating button's clicks arrive in onClick.
 */
class CaseListActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var mActivity: Activity
    lateinit var swipeRefresh: RecyclerRefreshLayout
    lateinit var noRecordLayout: LinearLayout
    lateinit var caseRecyclerView: RecyclerView
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var fabBtn: FloatingActionButton
    lateinit var mCaseAdapter: CaseAdapter
    /**
     * The adapter holds this same list object until onResponse swaps in a new one, so clearing it
     * on refresh empties the visible rows.
     */
    var caseList: ArrayList<CaseViewModel> = ArrayList()
    /**
     * Rebuilt by customAlertDialog on every press of the floating button.
     */
    lateinit var customAlertDialog: Dialog
    lateinit var dbHelper: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        mActivity = this@CaseListActivity
        AppCommonFunctions.setStatusBarColor(mActivity)
        dbHelper = AppDatabase(mActivity)
        assignId()
    }

    private fun assignId() {
        swipeRefresh = findViewById(R.id.swipeRefresh)
        noRecordLayout = findViewById(R.id.noRecordLayout)
        caseRecyclerView = findViewById(R.id.caseRecyclerView)
        mLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        caseRecyclerView.layoutManager = mLayoutManager
        fabBtn = findViewById(R.id.fabBtn)
        fabBtn.setOnClickListener(this@CaseListActivity)

        // The database is read once for the check and again for the fetch; with nothing stored,
        // only the empty layout shows.
        if (!AppCommonFunctions.isNullValue(this@CaseListActivity.getValueFromDb())) {
            fetchCaseList(this@CaseListActivity.getValueFromDb())
        } else {
            caseRecyclerView.visibility = View.GONE
            noRecordLayout.visibility = View.VISIBLE
        }

        // The custom refresh view is attached with zero-size layout parameters.
        val params = ViewGroup.LayoutParams(0, 0)
        swipeRefresh.setRefreshView(MaterialRefreshView(this@CaseListActivity), params)
        swipeRefresh.setOnRefreshListener(object : RecyclerRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The list is cleared even when nothing is stored; the spinner stops when no fetch
                // follows.
                caseList.clear()
                caseRecyclerView.adapter?.notifyDataSetChanged()
                if (!AppCommonFunctions.isNullValue(this@CaseListActivity.getValueFromDb())) {
                    swipeRefresh.isActivated = true
                    fetchCaseList(this@CaseListActivity.getValueFromDb())
                } else {
                    swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    /**
     * Returns the stored values as text from getArrayString, or an empty string when the table has
     * no entries. fetchCaseList parses this text with JSONArray, so it must be a JSON array.
     */
    fun getValueFromDb(): String {
        val hashMap = dbHelper.getAllValueInDb()
        return if (hashMap.size > 0){
            AppCommonFunctions.getArrayString(mActivity, hashMap)
        } else {
            ""
        }
    }

    private fun fetchCaseList(value: String) {
        AppCommonFunctions.showDialog(mActivity)
        val service = API_BaseUrl.retrofit.create(ApiService::class.java)
        val requestObject = JSONObject()
        val modelObject = JSONObject()
        // For stored values ["A1","B2"] the body is {"model":{"caseIdentifiers":["A1","B2"]}};
        // text that is not a JSON array throws here, before any request is made.
        modelObject.put("caseIdentifiers", JSONArray(value))
        requestObject.put("model", modelObject)
        // Nest the model and arrays as JSON objects so they are sent as JSON instead of quoted strings.
        // Retrofit on Android delivers these callbacks on the main thread, so views are updated
        // directly. Both paths close the progress dialog and stop the refresh spinner.
        service.fetchCases(requestObject.toString()).enqueue(object : Callback<Response> {
            // On failure, caseList and the list or empty-layout visibility keep their previous
            // state.
            override fun onFailure(call: Call<Response>?, t: Throwable?) {
                AppCommonFunctions.dismissDialog()
                swipeRefresh.isRefreshing = false
                Log.e("error", "" + t!!.message)
            }

            override fun onResponse(call: Call<Response>?, response: retrofit2.Response<Response>?) {
                AppCommonFunctions.dismissDialog()
                swipeRefresh.isRefreshing = false
                // A fresh list is made before branching, so the error and empty paths end with no
                // rows and the empty layout shown.
                caseList = ArrayList()
                if (response?.body() != null){
                    val list: List<CaseModel>? = response?.body()?.result?.data
                    // Each returned CaseModel is wrapped in a CaseViewModel, in server order.
                    for (data in list!!) {
                        val mCaseViewModel = CaseViewModel(data)
                        caseList.add(mCaseViewModel)
                    }
                    setAdapter()
                } else if (response?.errorBody() != null) {
                    val responseError = response?.errorBody()?.string()
                    val actionErrModel = GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .fromJson(responseError, ResponseError::class.java)
                    AppCommonFunctions.showToast(mActivity, "" + actionErrModel.error.errorMessage)
                } else {
                    // In popup mode, both flags are cleared here so the next successful fetch does
                    // not try to open a detail screen.
                    if (AppConstants.isPopUp) {
                        AppConstants.isPopUp = false
                        AppConstants.isScan = false
                        AppCommonFunctions.showToast(mActivity, "The system doesn't exists any case.")
                    } else {
                        AppCommonFunctions.showToast(mActivity, "The system doesn't exists any case.")
                    }
                }

                // Visibility follows the list size after whichever branch ran, including the error
                // branches.
                if (caseList.size > 0) {
                    caseRecyclerView.visibility = View.VISIBLE
                    noRecordLayout.visibility = View.GONE
                } else {
                    caseRecyclerView.visibility = View.GONE
                    noRecordLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setAdapter() {
        // In popup mode, the first case whose entity.identifier equals the identifier just entered
        // is looked for.
        if (AppConstants.isPopUp) {
            val mCaseViewModelList = ArrayList<CaseViewModel>()
            for (mViewModel: CaseViewModel in caseList) {
                if (mViewModel.entity.identifier == AppConstants.identifier) {
                    mCaseViewModelList.add(mViewModel)
                    break
                }
            }
            if (mCaseViewModelList.size > 0) {
                // The match is stored in the static CaseAdapter.caseViewModel before
                // CaseDetailActivity starts; isPopUp stays true on this path.
                CaseAdapter.caseViewModel = mCaseViewModelList[0]
                startActivity(Intent(mActivity, CaseDetailActivity::class.java))
                overridePendingTransition(0, 0)
            } else {
                // An identifier the server did not return is removed from the database and the
                // popup state is reset. For example, if "X9" was typed but not returned, it is
                // deleted and not sent on later fetches.
                dbHelper.deleteValueByKey(AppConstants.identifier)
                AppConstants.identifier = ""
                AppConstants.isPopUp = false
                AppCommonFunctions.showToast(mActivity, "The system doesn't exists any case.")
            }
        }
        // A new adapter is built after either popup branch, so the full list is bound behind any
        // detail screen.
        mCaseAdapter = CaseAdapter(mActivity, caseList)
        caseRecyclerView.adapter = mCaseAdapter
    }

    override fun onBackPressed() {
        // Back asks for confirmation through the shared dialog helper, passing "exit" as its mode.
        AppCommonFunctions.customAlertDialog(mActivity, "Are you sure you want to exit the app.", "exit")
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.fabBtn -> {
                customAlertDialog(mActivity)
            }
        }
    }

    /**
     * Each call inflates pop_layout into a new Dialog with a transparent background. The dialog
     * offers three choices: enter an identifier, scan one, or cancel.
     */
    fun customAlertDialog(mActivity: Activity) {
        customAlertDialog = Dialog(mActivity)
        customAlertDialog.setContentView(R.layout.pop_layout)
        val window = customAlertDialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val noText = customAlertDialog.findViewById(R.id.NoTextView) as TextView
        val yesText = customAlertDialog.findViewById(R.id.yesTextView) as TextView
        val scanBtn = customAlertDialog.findViewById(R.id.scanBtn) as RelativeLayout
        val editTextView = customAlertDialog.findViewById(R.id.editTextView) as EditText

        editTextView.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The confirm option shows only while the field has text, so an empty identifier
            // cannot be submitted through it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()){
                    yesText.visibility = View.VISIBLE
                } else {
                    yesText.visibility = View.GONE
                }
            }
        })

        scanBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The scan path hands off to ScanActivity and closes this dialog.
                startActivity(Intent(mActivity, ScanActivity::class.java))
                overridePendingTransition(0, 0)
                customAlertDialog.dismiss()
            }
        })

        noText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                customAlertDialog.dismiss()
            }
        })

        yesText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The flags are set before the fetch so that onResponse and setAdapter treat the
                // result as a lookup of this identifier. The value is saved to the database first,
                // so getValueFromDb includes it.
                AppConstants.isPopUp = true
                AppConstants.identifier = editTextView.text.toString()
                dbHelper.addValueInDb(editTextView.text.toString())
                if (!AppCommonFunctions.isNullValue(this@CaseListActivity.getValueFromDb())) {
                    fetchCaseList(this@CaseListActivity.getValueFromDb())
                }
                customAlertDialog.dismiss()
            }
        })
        customAlertDialog.show()
    }
}
