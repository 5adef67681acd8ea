/*
 * Inflates the academy page layout through its view binding and returns the root, keeping no
 * reference to the binding.
 */
package com.torlevik.ftl.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.torlevik.ftl.databinding.FragmentExperienceAcademyBinding

/**
 * The academy's "Experience" tab page; it only shows its layout.
 */
class ExperienceAcademyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return FragmentExperienceAcademyBinding.inflate(inflater, container, false).root
    }
}
