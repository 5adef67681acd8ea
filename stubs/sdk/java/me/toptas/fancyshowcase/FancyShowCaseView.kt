// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), an SDK no Maven registry serves: a
// guide step laid over the activity. show() puts a dimmed overlay with the step's title on the
// activity's decor view, leaving the focused view undimmed; a tap on it closes the step. A step
// built with showOnce(key) is shown only once per key. Written from the app's calls.
package me.toptas.fancyshowcase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat

@SuppressLint("ViewConstructor")
class FancyShowCaseView private constructor(
    private val activity: Activity,
    private val title: String?,
    private val titleStyle: Int,
    private val titleGravity: Int,
    private val focusView: View?,
    private val showOnceKey: String?
) : FrameLayout(activity) {

    private var onClosed: (() -> Unit)? = null
    private val focusRect = Rect()
    private val location = IntArray(2)

    init {
        setWillNotDraw(false)
        isClickable = true
        addView(TextView(activity).apply {
            setOnClickListener { close() }
            text = title
            if (titleStyle != 0) TextViewCompat.setTextAppearance(this, titleStyle)
            gravity = titleGravity
            val pad = (24 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { close() }
    }

    /**
     * Shows this step; [onClosed] runs when it is closed. Returns false, showing nothing, when the
     * step was already shown under its showOnce key or the activity is going away.
     */
    internal fun show(onClosed: () -> Unit): Boolean {
        if (activity.isFinishing) return false
        if (showOnceKey != null) {
            val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            if (prefs.getBoolean(showOnceKey, false)) return false
            prefs.edit().putBoolean(showOnceKey, true).apply()
        }
        // The overlay is added at once and close() removes it at once, unlike the library, which
        // animates both.
        this.onClosed = onClosed
        (activity.window.decorView as ViewGroup).addView(
            this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        return true
    }

    private fun close() {
        (parent as? ViewGroup)?.removeView(this)
        val callback = onClosed
        onClosed = null
        callback?.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        if (focusView != null && focusView.isShown) {
            focusView.getLocationInWindow(location)
            val x = location[0]
            val y = location[1]
            getLocationInWindow(location)
            focusRect.set(x - location[0], y - location[1],
                x - location[0] + focusView.width, y - location[1] + focusView.height)
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(focusRect)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipRect(focusRect, Region.Op.DIFFERENCE)
            }
        }
        canvas.drawColor(DIM_COLOR)
        canvas.restore()
        super.onDraw(canvas)
    }

    class Builder(private val activity: Activity?) {
        private var title: String? = null
        private var titleStyle = 0
        private var titleGravity = android.view.Gravity.CENTER
        private var focusView: View? = null
        private var showOnceKey: String? = null

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        fun titleStyle(style: Int, titleGravity: Int): Builder {
            this.titleStyle = style
            this.titleGravity = titleGravity
            return this
        }

        fun focusOn(view: View): Builder {
            this.focusView = view
            return this
        }

        fun showOnce(key: String): Builder {
            this.showOnceKey = key
            return this
        }

        fun build(): FancyShowCaseView = FancyShowCaseView(
            requireNotNull(activity) { "FancyShowCaseView needs an activity" },
            title, titleStyle, titleGravity, focusView, showOnceKey
        )
    }

    private companion object {
        const val PREFS = "FancyShowCaseView"
        const val DIM_COLOR = 0xB3000000.toInt()
    }
}
