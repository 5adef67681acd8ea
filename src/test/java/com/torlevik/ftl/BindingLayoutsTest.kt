/*
 * Inflates every layout registered in DataBinderMapperImpl through DataBindingUtil, using a
 * launched activity as context. For each layout it checks two things: that the binding class name
 * matches the name derived from the resource name, and that every public View field of the
 * abstract binding was filled. Failures are collected rather than thrown, so one run lists every
 * broken layout. The final assertions then pin the registered count and require the list to be
 * empty.
 */
package com.torlevik.ftl

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/** Each layout of the data-binding mapper inflates through DataBindingUtil into its *BindingImpl, with its views bound. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @Test
    fun eachMapperLayoutInflatesToItsBindingImplWithItsViewsBound() {
        // use shuts the backend down once launch returns. Only the activity's inflater and
        // resources are needed after that.
        val activity = AppRun().use { it.launch() }
        // The private static lookup maps each layout resource id to the mapper's internal index,
        // so its keys are the layouts to check.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val failures = mutableListOf<String>()
        for (i in 0 until lookup.size()) {
            val layout = lookup.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            // These host a NavHostFragment and are inflated by their own screens (league detail, portfolio tests).
            if (name in setOf("activity_league_detail", "fragment_league_detail", "fragment_portfolio")) continue
            try {
                val binding: ViewDataBinding =
                    DataBindingUtil.inflate(activity.layoutInflater, layout, FrameLayout(activity), false)
                val impl = binding.javaClass.simpleName
                // Derives the expected class name from the resource name: watchlist_fragment gives
                // WatchlistFragmentBindingImpl. The comparison ignores case.
                val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
                if (!impl.equals(expected, ignoreCase = true)) failures += "$name: $impl"
                // The superclass is the abstract binding whose public final fields hold the views.
                // A null field means the Impl passed an empty slot.
                for (f in binding.javaClass.superclass.declaredFields) {
                    if (Modifier.isPublic(f.modifiers) && View::class.java.isAssignableFrom(f.type) && f.get(binding) == null) {
                        failures += "$name: ${f.name} not bound"
                    }
                }
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        // Pins the number of registered layouts at 72, the three skipped ones included.
        assertEquals(72, lookup.size())
        assertEquals(emptyList<String>(), failures)
    }
}
