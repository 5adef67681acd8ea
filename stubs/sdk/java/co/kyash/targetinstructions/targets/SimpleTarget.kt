// Stand-in for TargetInstructions' SimpleTarget (co.kyash.targetinstructions.targets), an SDK no
// Maven registry serves: an instruction step with a title and a description. Written from the
// app's calls.
package co.kyash.targetinstructions.targets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class SimpleTarget private constructor(
    view: View?,
    highlightRadius: Float,
    listener: OnStateChangedListener?,
    private val title: CharSequence?,
    private val description: CharSequence?
) : Target(view, highlightRadius, listener) {

    override fun createContent(context: Context): View {
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = title
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTypeface(typeface, Typeface.BOLD)
            })
            addView(TextView(context).apply {
                text = description
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            })
        }
    }

    class Builder(context: Context) {
        private var view: View? = null
        private var title: CharSequence? = null
        private var description: CharSequence? = null
        private var highlightRadius = 0f
        private var listener: OnStateChangedListener? = null

        fun setTarget(view: View): Builder {
            this.view = view
            return this
        }

        fun setTitle(title: CharSequence): Builder {
            this.title = title
            return this
        }

        fun setHighlightRadius(highlightRadius: Float): Builder {
            this.highlightRadius = highlightRadius
            return this
        }

        fun setDescription(description: CharSequence): Builder {
            this.description = description
            return this
        }

        fun setListener(listener: OnStateChangedListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): SimpleTarget = SimpleTarget(view, highlightRadius, listener, title, description)
    }
}
