// Stand-in for TargetInstructions' Target (co.kyash.targetinstructions.targets), an SDK no Maven
// registry serves: one instruction step, pointing at a view of the screen, with the content shown
// beside it and a listener told when the step is closed. Written from the app's calls.
package co.kyash.targetinstructions.targets

import android.content.Context
import android.view.View

abstract class Target internal constructor(
    internal val view: View?,
    internal val highlightRadius: Float,
    internal val listener: OnStateChangedListener?
) {
    /** The view holding this step's text. */
    internal abstract fun createContent(context: Context): View

    interface OnStateChangedListener {
        fun onClosed()
    }
}
