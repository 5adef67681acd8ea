/*
 * Offers one static factory that returns an argument-free ActionOnlyNavDirections for the action
 * id action_ftlAcademyFragment_to_discoveredAssetsFragment; the private constructor keeps the
 * class from being instantiated.
 */
package com.torlevik.ftl.ui.dashboard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import javax.annotation.Nonnull;

public class FtlAcademyFragmentDirections {
  private FtlAcademyFragmentDirections() {
  }

  @Nonnull
  public static NavDirections actionFtlAcademyFragmentToDiscoveredAssetsFragment() {
    return new ActionOnlyNavDirections(R.id.action_ftlAcademyFragment_to_discoveredAssetsFragment);
  }
}
