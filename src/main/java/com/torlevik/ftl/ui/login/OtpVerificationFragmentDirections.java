/*
 * Builds the single navigation request from the OTP-check screen to the hello-trader screen. The
 * static factory returns a fresh action with an empty argument map, and setMobileNumber fills it.
 * getArguments turns the map into a Bundle, sending "" for an unset number, and getActionId
 * supplies the route the navigation library follows. Equality and hashing cover the number and the
 * action id.
 */
package com.torlevik.ftl.ui.login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import java.util.HashMap;

public class OtpVerificationFragmentDirections {
  private OtpVerificationFragmentDirections() {
  }

  @NonNull
  public static ActionVerifyOtpFragmentToHelloTraderFragment actionVerifyOtpFragmentToHelloTraderFragment(
      ) {
    // A new object per call, so separate navigations never share arguments.
    return new ActionVerifyOtpFragmentToHelloTraderFragment();
  }

  public static class ActionVerifyOtpFragmentToHelloTraderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVerifyOtpFragmentToHelloTraderFragment() {
    }

    @NonNull
    public ActionVerifyOtpFragmentToHelloTraderFragment setMobileNumber(
        @NonNull String mobileNumber) {
      // Null is refused, so a missing key is the only case sent as "".
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After setMobileNumber("5") the Bundle holds "5"; without that call it holds "".
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      } else {
        __result.putString("mobileNumber", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_verifyOtpFragment_to_helloTraderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      // Returns null if setMobileNumber was never called, since the "" fallback exists only in
      // getArguments.
      return (String) arguments.get("mobileNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVerifyOtpFragmentToHelloTraderFragment that = (ActionVerifyOtpFragmentToHelloTraderFragment) object;
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: mobileNumber "5" gives 31 + 53 = 84, and the next step computes 31 * 84
      // plus the action id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyOtpFragmentToHelloTraderFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
