/*
 * Carries the single mobileNumber navigation argument for a screen and converts it between a
 * Bundle or a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the
 * key into the private map. A missing key becomes an empty string, and an explicit null is
 * rejected. toBundle and toSavedStateHandle write the value back out with the same empty-string
 * fallback. The nested Builder keeps its own map, either copied from an existing instance or
 * started empty, and build copies that map into a new instance, so later Builder edits do not
 * reach instances already built.
 */
package com.torlevik.ftl.ui.login;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HelloTraderFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; the only key used is "mobileNumber", and every path that
   * fills it stores a String.
   */
  private final HashMap arguments = new HashMap();

  private HelloTraderFragmentArgs() {
  }

  /**
   * Only Builder.build calls this; putAll copies the entries, so the new instance does not share
   * the Builder's map.
   */
  private HelloTraderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static HelloTraderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HelloTraderFragmentArgs __result = new HelloTraderFragmentArgs();
    // Sets the class loader the bundle uses when unparceling its contents, before any key is read.
    bundle.setClassLoader(HelloTraderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("mobileNumber")) {
      String mobileNumber;
      mobileNumber = bundle.getString("mobileNumber");
      // A key that is present but holds null is refused, while a missing key falls back to "" in
      // the else branch.
      if (mobileNumber == null) {
        throw new IllegalArgumentException("Argument \"mobileNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mobileNumber", mobileNumber);
    } else {
      // With this fallback, getMobileNumber returns a non-null value for every instance made by
      // fromBundle.
      __result.arguments.put("mobileNumber", "");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static HelloTraderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HelloTraderFragmentArgs __result = new HelloTraderFragmentArgs();
    // Same rules as fromBundle: a missing key becomes "", and a present key holding null throws
    // IllegalArgumentException.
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
    return __result;
  }

  @NonNull
  public String getMobileNumber() {
    // The unchecked cast holds because every path that fills the map stores a String.
    return (String) arguments.get("mobileNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The output always carries the key, so running toBundle and then fromBundle gives back an
    // instance equal to this one.
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.putString("mobileNumber", mobileNumber);
    } else {
      __result.putString("mobileNumber", "");
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("mobileNumber")) {
      String mobileNumber = (String) arguments.get("mobileNumber");
      __result.set("mobileNumber", mobileNumber);
    } else {
      __result.set("mobileNumber", "");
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
    HelloTraderFragmentArgs that = (HelloTraderFragmentArgs) object;
    // Key presence is compared before the value itself.
    if (arguments.containsKey("mobileNumber") != that.arguments.containsKey("mobileNumber")) {
      return false;
    }
    if (getMobileNumber() != null ? !getMobileNumber().equals(that.getMobileNumber()) : that.getMobileNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: mobileNumber "5" gives 31 * 1 + "5".hashCode() (53) = 84, and a null value
    // would contribute 0.
    result = 31 * result + (getMobileNumber() != null ? getMobileNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HelloTraderFragmentArgs{"
        + "mobileNumber=" + getMobileNumber()
        + "}";
  }

  /**
   * Mutable staging area for args; the copy constructor lets a caller change a value of an
   * existing instance without touching the original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HelloTraderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public HelloTraderFragmentArgs build() {
      HelloTraderFragmentArgs result = new HelloTraderFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMobileNumber() {
      return (String) arguments.get("mobileNumber");
    }
  }
}
