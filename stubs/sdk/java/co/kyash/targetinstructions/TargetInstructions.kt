// Stand-in for TargetInstructions (co.kyash.targetinstructions.TargetInstructions), an SDK no
// Maven registry serves: shows instruction steps one at a time over the activity, each as a
// dimmed overlay on the decor view that leaves its target view lit and shows the step's text
// beside it. A tap closes the step (its listener's onClosed runs) and shows the next. Written from
// the app's calls.
package co.kyash.targetinstructions

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.kyash.targetinstructions.targets.Target

class TargetInstructions private constructor(private val activity: Activity) {

    private var targets: List<Target> = emptyList()

    fun setTargets(targets: List<Target>): TargetInstructions {
        this.targets = ArrayList(targets)
        return this
    }

    /** Steps show at once: the app's calls ask for no fade. */
    fun setFadeDuration(duration: Long): TargetInstructions = this

    /**
     * The interpolator is ignored as well, so each step appears with no animation, unlike the
     * library, which applies it to the overlay's fade.
     */
    fun setFadeInterpolator(interpolator: TimeInterpolator): TargetInstructions = this

    fun start() {
        show(0)
    }

    private fun show(index: Int) {
        if (index >= targets.size || activity.isFinishing) return
        val target = targets[index]
        val overlay = Overlay(activity, target)
        val close = View.OnClickListener {
            val parent = overlay.parent as? ViewGroup ?: return@OnClickListener
            parent.removeView(overlay)
            target.listener?.onClosed()
            show(index + 1)
        }
        setClickListener(overlay, close)
        (activity.window.decorView as ViewGroup).addView(
            overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /** A tap anywhere on the step, its text included, closes it. */
    private fun setClickListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
        if (view is ViewGroup) for (i in 0 until view.childCount) setClickListener(view.getChildAt(i), listener)
    }

    /** The dimmed layer of one step: a lit hole over the target, the step's text beside it. */
    @SuppressLint("ViewConstructor")
    private class Overlay(activity: Activity, private val target: Target) : FrameLayout(activity) {
        private val hole = RectF()
        private val path = Path()
        private val location = IntArray(2)
        private val content = target.createContent(activity)

        init {
            setWillNotDraw(false)
            isClickable = true
            addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val view = target.view
            val params = content.layoutParams as LayoutParams
            if (view != null && view.isShown) {
                view.getLocationInWindow(location)
                val x = location[0]
                val y = location[1]
                getLocationInWindow(location)
                hole.set((x - location[0]).toFloat(), (y - location[1]).toFloat(),
                    (x - location[0] + view.width).toFloat(), (y - location[1] + view.height).toFloat())
                // The text goes on the side of the screen with more room.
                params.gravity = if (hole.centerY() < (bottom - top) / 2f) Gravity.BOTTOM else Gravity.TOP
            } else {
                hole.setEmpty()
            }
            super.onLayout(changed, left, top, right, bottom)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.save()
            if (!hole.isEmpty) {
                path.reset()
                path.addRoundRect(hole, target.highlightRadius, target.highlightRadius, Path.Direction.CW)
                if (Build.VERSION.SDK_INT >= 26) {
                    canvas.clipOutPath(path)
                } else {
                    @Suppress("DEPRECATION")
                    canvas.clipPath(path, Region.Op.DIFFERENCE)
                }
            }
            canvas.drawColor(DIM_COLOR)
            canvas.restore()
            super.onDraw(canvas)
        }
    }

    companion object {
        private const val DIM_COLOR = 0xB3000000.toInt()

        @JvmStatic
        fun with(activity: Activity): TargetInstructions = TargetInstructions(activity)
    }
}
