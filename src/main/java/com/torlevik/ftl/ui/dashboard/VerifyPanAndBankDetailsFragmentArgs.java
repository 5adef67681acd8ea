/*
 * Carries the two inputs of the PAN and bank verification screen, an optional KYC response object
 * and an integer winnings amount, in one string-keyed map. The static fromBundle and
 * fromSavedStateHandle factories fill the map, and toBundle and toSavedStateHandle write it back
 * out. A missing key is stored as null for the KYC object and 0 for winnings, so instances made by
 * the factories hold both keys. The nested Builder starts either empty or from a copy of an
 * existing instance's map, and build() copies that map into a new instance.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.GetKYCResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyPanAndBankDetailsFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "getKYCResponseData" and "winnings". Values are stored boxed and
   * cast back on every read, so each getter depends on the right type being stored under its key.
   */
  private final HashMap arguments = new HashMap();

  private VerifyPanAndBankDetailsFragmentArgs() {
  }

  private VerifyPanAndBankDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the map entries, so later puts on the Builder's map do not change an instance
    // already built from it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static VerifyPanAndBankDetailsFragmentArgs fromBundle(Bundle bundle) {
    VerifyPanAndBankDetailsFragmentArgs __result = new VerifyPanAndBankDetailsFragmentArgs();
    // Setting the app's class loader lets the bundle rebuild Parcelable or Serializable values of
    // app classes such as GetKYCResponseData when they are read.
    bundle.setClassLoader(VerifyPanAndBankDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("getKYCResponseData")) {
      // The check tests the declared class, not the stored value, so it gives the same answer on
      // every call. If the class were neither Parcelable nor Serializable, every bundle holding
      // this key would throw.
      if (Parcelable.class.isAssignableFrom(GetKYCResponseData.class) || Serializable.class.isAssignableFrom(GetKYCResponseData.class)) {
        GetKYCResponseData getKYCResponseData = (GetKYCResponseData) bundle.get("getKYCResponseData");
        __result.arguments.put("getKYCResponseData", getKYCResponseData);
      } else {
        throw new UnsupportedOperationException(GetKYCResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still gets an explicit null entry, so equals later sees the key as present
      // on both sides.
      __result.arguments.put("getKYCResponseData", null);
    }
    if (bundle.containsKey("winnings")) {
      int winnings;
      winnings = bundle.getInt("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      // A bundle without "winnings" yields 0, the same value that toBundle writes when the key is
      // absent.
      __result.arguments.put("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerifyPanAndBankDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerifyPanAndBankDetailsFragmentArgs __result = new VerifyPanAndBankDetailsFragmentArgs();
    if (savedStateHandle.contains("getKYCResponseData")) {
      // Unlike fromBundle, this path has no class loader step and no Parcelable or Serializable
      // check. The stored object is cast directly.
      GetKYCResponseData getKYCResponseData = (GetKYCResponseData) savedStateHandle.get("getKYCResponseData");
      __result.arguments.put("getKYCResponseData", getKYCResponseData);
    } else {
      __result.arguments.put("getKYCResponseData", null);
    }
    if (savedStateHandle.contains("winnings")) {
      int winnings;
      // The stored Integer is unboxed by the int cast.
      winnings = (int) savedStateHandle.get("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      __result.arguments.put("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GetKYCResponseData getGetKYCResponseData() {
    return (GetKYCResponseData) arguments.get("getKYCResponseData");
  }

  @SuppressWarnings("unchecked")
  public int getWinnings() {
    return (int) arguments.get("winnings");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // toBundle writes both keys on every call. A present but null KYC value goes down the
    // putParcelable branch because of the null test, and an absent key is written as a null
    // Serializable. fromBundle reads either form back as null.
    if (arguments.containsKey("getKYCResponseData")) {
      GetKYCResponseData getKYCResponseData = (GetKYCResponseData) arguments.get("getKYCResponseData");
      if (Parcelable.class.isAssignableFrom(GetKYCResponseData.class) || getKYCResponseData == null) {
        __result.putParcelable("getKYCResponseData", (Parcelable) Parcelable.class.cast(getKYCResponseData));
      } else if (Serializable.class.isAssignableFrom(GetKYCResponseData.class)) {
        __result.putSerializable("getKYCResponseData", (Serializable) Serializable.class.cast(getKYCResponseData));
      } else {
        throw new UnsupportedOperationException(GetKYCResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("getKYCResponseData", null);
    }
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.putInt("winnings", winnings);
    } else {
      __result.putInt("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, but writes into a fresh SavedStateHandle with set instead of the typed
    // Bundle putters.
    if (arguments.containsKey("getKYCResponseData")) {
      GetKYCResponseData getKYCResponseData = (GetKYCResponseData) arguments.get("getKYCResponseData");
      if (Parcelable.class.isAssignableFrom(GetKYCResponseData.class) || getKYCResponseData == null) {
        __result.set("getKYCResponseData", (Parcelable) Parcelable.class.cast(getKYCResponseData));
      } else if (Serializable.class.isAssignableFrom(GetKYCResponseData.class)) {
        __result.set("getKYCResponseData", (Serializable) Serializable.class.cast(getKYCResponseData));
      } else {
        throw new UnsupportedOperationException(GetKYCResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("getKYCResponseData", null);
    }
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.set("winnings", winnings);
    } else {
      __result.set("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    VerifyPanAndBankDetailsFragmentArgs that = (VerifyPanAndBankDetailsFragmentArgs) object;
    // Key presence is compared first, then the values. For two instances from fromBundle, both
    // keys are present, so only the values decide.
    if (arguments.containsKey("getKYCResponseData") != that.arguments.containsKey("getKYCResponseData")) {
      return false;
    }
    if (getGetKYCResponseData() != null ? !getGetKYCResponseData().equals(that.getGetKYCResponseData()) : that.getGetKYCResponseData() != null) {
      return false;
    }
    if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
      return false;
    }
    if (getWinnings() != that.getWinnings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hash starts at 1 and folds each value with 31. Example: a null KYC object and winnings 5
    // give 31*1+0 = 31, then 31*31+5 = 966.
    result = 31 * result + (getGetKYCResponseData() != null ? getGetKYCResponseData().hashCode() : 0);
    result = 31 * result + getWinnings();
    return result;
  }

  @Override
  public String toString() {
    return "VerifyPanAndBankDetailsFragmentArgs{"
        + "getKYCResponseData=" + getGetKYCResponseData()
        + ", winnings=" + getWinnings()
        + "}";
  }

  /**
   * Mutable staging area for a new instance. The no-argument constructor starts with an empty map,
   * and the copy constructor starts with every entry of an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VerifyPanAndBankDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public VerifyPanAndBankDetailsFragmentArgs build() {
      // The private constructor copies this map, so the Builder can keep being changed and reused
      // after build().
      VerifyPanAndBankDetailsFragmentArgs result = new VerifyPanAndBankDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGetKYCResponseData(@Nullable GetKYCResponseData getKYCResponseData) {
      this.arguments.put("getKYCResponseData", getKYCResponseData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GetKYCResponseData getGetKYCResponseData() {
      return (GetKYCResponseData) arguments.get("getKYCResponseData");
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }
  }
}
