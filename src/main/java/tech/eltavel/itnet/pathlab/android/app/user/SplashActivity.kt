/*
 * Shows the splash layout, then opens CaseListActivity after a two-second delay; the handler and
 * runnable made in onCreate are kept so onDestroy can cancel the pending post.
 */
package tech.eltavel.itnet.pathlab.android.app.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import tech.eltavel.itnet.pathlab.android.app.user.View.CaseListActivity

class SplashActivity : AppCompatActivity() {

    lateinit var mActivity: Activity
    lateinit var mHandler: Handler
    lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Set before assignID, because the runnable uses mActivity as the Intent's context.
        mActivity = this
        assignID()
    }

    private fun assignID(){
        mHandler = Handler()
        mRunnable = Runnable {
            startActivity(Intent(mActivity, CaseListActivity::class.java))
        }
        // The delay is in milliseconds, so the list opens 2000 ms after onCreate unless the
        // runnable is removed first.
        mHandler.postDelayed(mRunnable,2000)

    }

    // A splash closed or recreated before the delay ends must not open the list.
    override fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
        super.onDestroy()
    }
}
