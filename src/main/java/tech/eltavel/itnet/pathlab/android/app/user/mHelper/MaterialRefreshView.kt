package tech.eltavel.itnet.pathlab.android.app.user.mHelper

import android.content.Context
import com.wang.avi.AVLoadingIndicatorView

/**
 * The indicator the case list's RecyclerRefreshLayout shows while it refreshes. It keeps its own
 * size, whatever layout params it is given.
 */
class MaterialRefreshView(context: Context) : AVLoadingIndicatorView(context, null) {
    private val size = (40 * resources.displayMetrics.density).toInt()

    init {
        show()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size, size)
    }
}
