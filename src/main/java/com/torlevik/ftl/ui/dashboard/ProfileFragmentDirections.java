/*
 * Provides static factories for the three navigation actions that leave the profile screen; each
 * returns an ActionOnlyNavDirections that holds only an action resource id, with no arguments, for
 * a NavController to follow.
 */
package com.torlevik.ftl.ui.dashboard;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

public class ProfileFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToHowToPlayFragment2() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_howToPlayFragment2);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToTermsAndConditionsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_termsAndConditionsFragment2);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_privacyPolicyFragment);
  }
}
