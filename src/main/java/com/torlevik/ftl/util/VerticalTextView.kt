package com.torlevik.ftl.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose text is drawn turned 90° counter-clockwise, reading from bottom to top; its
 * measured width and height are swapped accordingly.
 */
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are passed swapped so the text is laid out against the view's height as its
        // width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Swapped back so the view takes the turned size.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        canvas.save()
        // Moving to the bottom-left corner first keeps the turned text inside the view.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        // Padding is applied after the turn, so it is in the text's own coordinates.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout?.draw(canvas)
        canvas.restore()
    }
}
