package com.torlevik.ftl.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Common base of the app's screens: status-bar colour, going back, hiding the keyboard.
 */
open class BaseFragment : Fragment() {

    /*Description: Sets the colour of the host activity's status bar*/
    fun setStatusBarColor(color: Int) {
        // requireActivity throws when the fragment is not attached.
        requireActivity().window.statusBarColor = color
    }

    /*Description: Goes back to the previous screen of this fragment's navigation graph*/
    fun popBack() {
        // popBackStack returns false when there is nothing to pop; that result is ignored.
        findNavController().popBackStack()
    }

    /*Description: Hides the soft keyboard*/
    fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws outside the span between onCreateView and onDestroyView.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
