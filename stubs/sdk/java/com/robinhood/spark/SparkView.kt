// Stand-in for robinhood spark's SparkView (com.robinhood.spark), an SDK no Maven registry serves:
// a view drawing its adapter's values as one line scaled to the view's bounds. Written from the
// app's calls (the app's layout and view binding only create it).
package com.robinhood.spark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class SparkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = 0xFF00C805.toInt()
    }
    private val path = Path()

    var adapter: SparkAdapter? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = adapter ?: return
        val count = adapter.getCount()
        if (count == 0) return
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        for (i in 0 until count) {
            val y = adapter.getY(i)
            if (y < min) min = y
            if (y > max) max = y
        }
        val inset = linePaint.strokeWidth / 2
        val left = paddingLeft + inset
        val top = paddingTop + inset
        val width = width - paddingLeft - paddingRight - 2 * inset
        val height = height - paddingTop - paddingBottom - 2 * inset
        val range = if (max > min) max - min else 1f
        path.reset()
        for (i in 0 until count) {
            val x = left + if (count > 1) width * i / (count - 1) else width / 2
            val y = top + if (max > min) height * (max - adapter.getY(i)) / range else height / 2
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        if (count == 1) path.lineTo(left + width / 2 + 0.01f, top + height / 2)
        canvas.drawPath(path, linePaint)
    }
}
