/*
 * Builds the navigation requests that leave the login screen, one to the OTP-check screen and one
 * to the hello-trader screen. Each static factory returns a fresh action object with an empty
 * argument map. Callers chain setters to fill it and pass the action to navigation, which reads
 * getActionId for the route and getArguments for the Bundle. An unset argument is sent as an empty
 * string in the Bundle, while the action's own getter reports it as null. Equality and hash codes
 * cover the action id as well as the argument values.
 */
package com.torlevik.ftl.ui.login;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  /**
   * Private constructor, because the class only holds static factories.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToVerifyOtpFragment actionLoginFragmentToVerifyOtpFragment() {
    // Each call returns a new object, so arguments set on one action never leak into another.
    return new ActionLoginFragmentToVerifyOtpFragment();
  }

  @NonNull
  public static ActionLoginFragmentToHelloTraderFragment actionLoginFragmentToHelloTraderFragment() {
    return new ActionLoginFragmentToHelloTraderFragment();
  }

  /**
   * Carries mobileNumber and countryIsdCode to the OTP-check screen.
   */
  public static class ActionLoginFragmentToVerifyOtpFragment implements NavDirections {
    /**
     * Map from argument name to String value; a key is present only after its setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToVerifyOtpFragment() {
    }

    @NonNull
    public ActionLoginFragmentToVerifyOtpFragment setMobileNumber(@NonNull String mobileNumber) {
      // Refusing null means the map never holds a null value, so a missing key is the only case
      // that reaches the "" fallback in getArguments.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToVerifyOtpFragment setCountryIsdCode(
        @NonNull String countryIsdCode) {
      if (countryIsdCode == null) {
        throw new IllegalArgumentException("Argument \"countryIsdCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryIsdCode", countryIsdCode);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, and both keys are always written: after only
      // setMobileNumber("5") it holds mobileNumber "5" and countryIsdCode "".
      Bundle __result = new Bundle();
      if (arguments.containsKey("mobileNumber")) {
        String mobileNumber = (String) arguments.get("mobileNumber");
        __result.putString("mobileNumber", mobileNumber);
      } else {
        __result.putString("mobileNumber", "");
      }
      if (arguments.containsKey("countryIsdCode")) {
        String countryIsdCode = (String) arguments.get("countryIsdCode");
        __result.putString("countryIsdCode", countryIsdCode);
      } else {
        __result.putString("countryIsdCode", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation action, which the navigation library looks up in the graph
      // to find the destination.
      return R.id.action_loginFragment_to_verifyOtpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      // Returns null if setMobileNumber was never called, because this reads the map directly and
      // does not apply the "" fallback.
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryIsdCode() {
      return (String) arguments.get("countryIsdCode");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToVerifyOtpFragment that = (ActionLoginFragmentToVerifyOtpFragment) object;
      // Each argument is compared by key presence and then by value, and the action id is compared
      // last.
      if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
        return false;
      }
      if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
        return false;
      }
      if (arguments.containsKey("countryIsdCode") != that.arguments.containsKey("countryIsdCode")) {
        return false;
      }
      if (getCountryIsdCode() != null ? !getCountryIsdCode().equals(that.getCountryIsdCode()) : that.getCountryIsdCode() != null) {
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
      // Worked example: mobileNumber "5" and countryIsdCode "1" give 31 + 53 = 84, then 31 * 84 +
      // 49 = 2653, before the action id step multiplies by 31 and adds the id.
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      result = 31 * result + (getCountryIsdCode() != null ? getCountryIsdCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset argument prints as null here, even though getArguments would send "".
      return "ActionLoginFragmentToVerifyOtpFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + ", countryIsdCode=" + getCountryIsdCode()
          + "}";
    }
  }

  /**
   * Same pattern with only mobileNumber, targeting the hello-trader screen.
   */
  public static class ActionLoginFragmentToHelloTraderFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToHelloTraderFragment() {
    }

    @NonNull
    public ActionLoginFragmentToHelloTraderFragment setMobileNumber(@NonNull String mobileNumber) {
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
      // A missing mobileNumber falls back to "", so the receiving side's fromBundle still finds
      // the key.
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
      return R.id.action_loginFragment_to_helloTraderFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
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
      ActionLoginFragmentToHelloTraderFragment that = (ActionLoginFragmentToHelloTraderFragment) object;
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
      result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
      // Adding the action id keeps hashCode consistent with equals, which also compares it.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToHelloTraderFragment(actionId=" + getActionId() + "){"
          + "mobileNumber=" + getMobileNumber()
          + "}";
    }
  }
}
