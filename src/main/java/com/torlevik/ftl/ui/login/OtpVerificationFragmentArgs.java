/*
 * Carries two navigation arguments, mobileNumber and countryIsdCode, for the OTP-check screen and
 * converts them between a Bundle or a SavedStateHandle and a typed object. Each reader handles the
 * two keys independently. A missing key becomes an empty string, and a key that is present but
 * holds null throws IllegalArgumentException naming that argument. The writers always emit both
 * keys, using "" for an absent entry, so a round trip through either form gives back an equal
 * instance. The nested Builder copies or starts a map, and build copies the map again into a fresh
 * instance.
 */
package com.torlevik.ftl.ui.login;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtpVerificationFragmentArgs implements NavArgs {
  /**
   * Map keyed by "mobileNumber" and "countryIsdCode", each value a String.
   */
  private final HashMap arguments = new HashMap();

  private OtpVerificationFragmentArgs() {
  }

  private OtpVerificationFragmentArgs(HashMap argumentsMap) {
    // Only Builder.build calls this, and putAll copies the entries so the Builder's later edits
    // stay separate.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OtpVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpVerificationFragmentArgs __result = new OtpVerificationFragmentArgs();
    // Sets the class loader the bundle uses when unparceling, before either key is read.
    bundle.setClassLoader(OtpVerificationFragmentArgs.class.getClassLoader());
    // Worked example: a bundle holding only mobileNumber "5" yields mobileNumber "5" and
    // countryIsdCode "".
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", "");
    }
    if (bundle.containsKey("countryIsdCode")) {
      String countryIsdCode;
      countryIsdCode = bundle.getString("countryIsdCode");
      // If this throws, the partly filled result is dropped because it is never returned, even
      // though mobileNumber was already read.
      if (countryIsdCode == null) {
        throw new IllegalArgumentException("Argument \"countryIsdCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryIsdCode", countryIsdCode);
    } else {
      __result.arguments.put("countryIsdCode", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static OtpVerificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OtpVerificationFragmentArgs __result = new OtpVerificationFragmentArgs();
    // Same per-key rules as fromBundle, applied through SavedStateHandle.contains and get.
    if (savedStateHandle.contains("mobileNumber")) {
      String mobileNumber;
      mobileNumber = savedStateHandle.get("mobileNumber");
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      __result.arguments.put("mobileNumber", "");
    }
    if (savedStateHandle.contains("countryIsdCode")) {
      String countryIsdCode;
      countryIsdCode = savedStateHandle.get("countryIsdCode");
      if (countryIsdCode == null) {
        throw new IllegalArgumentException("Argument \"countryIsdCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("countryIsdCode", countryIsdCode);
    } else {
      __result.arguments.put("countryIsdCode", "");
    }
    return __result;
  }

  @NonNull
  public String getMobileNumber() {
    // The cast holds because each path that fills the map stores a String; the result is null only
    // for a Builder-made instance whose value was never set.
    return (String) arguments.get("mobileNumber");
  }

  @NonNull
  public String getCountryIsdCode() {
    // Returns "" rather than null when the source bundle or handle lacked the key.
    return (String) arguments.get("countryIsdCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Both keys are always written, which is what makes fromBundle(toBundle()) equal to the
    // original.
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

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle on the result returns an equal
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
    } else {
      __result.set("mobileNumber", "");
    }
    if (arguments.containsKey("countryIsdCode")) {
      String countryIsdCode = (String) arguments.get("countryIsdCode");
      __result.set("countryIsdCode", countryIsdCode);
    } else {
      __result.set("countryIsdCode", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpVerificationFragmentArgs that = (OtpVerificationFragmentArgs) object;
    // Presence and value are compared for mobileNumber first, then for countryIsdCode.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: mobileNumber "5" and countryIsdCode "1" give 31 + 53 = 84, then 31 * 84 + 49
    // = 2653.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    result = 31 * result + (getCountryIsdCode() != null ? getCountryIsdCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpVerificationFragmentArgs{"
        + "mobileNumber=" + getMobileNumber()
        + ", countryIsdCode=" + getCountryIsdCode()
        + "}";
  }

  /**
   * Mutable staging area; setters chain, and build can be called repeatedly, each call producing a
   * separate instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OtpVerificationFragmentArgs original) {
      // Copies the entries, so edits made through this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public OtpVerificationFragmentArgs build() {
      // The current map contents are copied at this moment; later setter calls do not affect the
      // returned instance.
      OtpVerificationFragmentArgs result = new OtpVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMobileNumber(@NonNull String mobileNumber) {
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mobileNumber", mobileNumber);
      return this;
    }

    @NonNull
    public Builder setCountryIsdCode(@NonNull String countryIsdCode) {
      // Refused here so the map never holds a null for this key.
      if (countryIsdCode == null) {
        throw new IllegalArgumentException("Argument \"countryIsdCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("countryIsdCode", countryIsdCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      // Returns null until setMobileNumber is called or the value is copied in from an original
      // instance.
      return (String) arguments.get("mobileNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCountryIsdCode() {
      return (String) arguments.get("countryIsdCode");
    }
  }
}
