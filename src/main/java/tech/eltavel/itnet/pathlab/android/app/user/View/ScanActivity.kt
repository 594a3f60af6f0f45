package tech.eltavel.itnet.pathlab.android.app.user.View

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import tech.eltavel.itnet.pathlab.android.app.user.R
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppConstants
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper.AppDatabase

/**
 * Scans a case identifier with the camera. A scanned code is taken as the pop-up's Yes takes a
 * typed one: it is stored, and the case list shows again and fetches, opening the matching case.
 */
class ScanActivity : AppCompatActivity(), BarcodeCallback {

    lateinit var barcodeView: DecoratedBarcodeView
    private var askedPermission = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan)
        barcodeView = findViewById(R.id.barcodeView)
        barcodeView.decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            barcodeView.resume()
        } else if (!askedPermission) {
            // Asked once; onResume runs again when the permission dialog closes.
            askedPermission = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        AppConstants.isScan = true
        AppConstants.isPopUp = true
        AppConstants.identifier = result.text
        AppDatabase(this).addValueInDb(result.text)
        // A new case list replaces the old one and this screen, and fetches in onCreate.
        startActivity(Intent(this, CaseListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        overridePendingTransition(0, 0)
        finish()
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
}
