/*
 * Carries a leagueId string and a nullable GetStockDetailData object for a stock-details screen,
 * converting them between Bundle, SavedStateHandle and a typed object. Each read path stores both
 * keys, falling back to an empty string or null, and each write path emits both keys. The Builder
 * gathers values in its own map, and build copies that map into a fresh instance whose getters,
 * equals and hashCode read it.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;

import java.io.Serializable;
import java.util.HashMap;

public class StockDetailsFragmentArgs implements NavArgs {
  /**
   * Holds argument names as keys; equals compares key presence, so an absent key and a stored null
   * or empty default are different states.
   */
  private final HashMap arguments = new HashMap();

  private StockDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StockDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StockDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StockDetailsFragmentArgs __result = new StockDetailsFragmentArgs();
    // Setting the loader first lets bundle.get rebuild a parcelled GetStockDetailData from app
    // classes.
    bundle.setClassLoader(StockDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key present with a null string is an error; only a missing key gets the empty-string
      // default.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (bundle.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData;
      // The check is on GetStockDetailData's declared class, so it passes or fails the same way
      // for every value, including null.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        getStockDetailData = (GetStockDetailData) bundle.get("getStockDetailData");
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("getStockDetailData", getStockDetailData);
    } else {
      // Keeps the key present with null, matching what toBundle writes for an instance without
      // data.
      __result.arguments.put("getStockDetailData", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StockDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StockDetailsFragmentArgs __result = new StockDetailsFragmentArgs();
    if (savedStateHandle.contains("leagueId")) {
      String leagueId;
      // leagueId still gets the same null check here that fromBundle applies.
      leagueId = savedStateHandle.get("leagueId");
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (savedStateHandle.contains("getStockDetailData")) {
      GetStockDetailData getStockDetailData;
      // No class check or null check here, unlike fromBundle; any value the handle holds is
      // stored.
      getStockDetailData = savedStateHandle.get("getStockDetailData");
      __result.arguments.put("getStockDetailData", getStockDetailData);
    } else {
      __result.arguments.put("getStockDetailData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueId() {
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public GetStockDetailData getGetStockDetailData() {
    return (GetStockDetailData) arguments.get("getStockDetailData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      // Used when a Builder never set leagueId, so the Bundle gets an empty string rather than no
      // key.
      __result.putString("leagueId", "");
    }
    if (arguments.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
      // Order matters: the null test in this condition sends a null value to putParcelable before
      // the Serializable branch is considered, so only non-null values of a non-Parcelable class
      // reach putSerializable.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
        __result.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
      } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        __result.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A map without the data key still yields the key in the Bundle, holding null.
      __result.putSerializable("getStockDetailData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.set("leagueId", leagueId);
    } else {
      // Same empty-string fallback as toBundle for an unset leagueId.
      __result.set("leagueId", "");
    }
    if (arguments.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
      // Same branch order as toBundle; the casts change only the static type given to set.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
        __result.set("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
      } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        __result.set("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("getStockDetailData", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StockDetailsFragmentArgs that = (StockDetailsFragmentArgs) object;
    // Each field is checked for key presence before value, in declaration order, and the method
    // returns false at the first difference.
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    if (arguments.containsKey("getStockDetailData") != that.arguments.containsKey("getStockDetailData")) {
      return false;
    }
    if (getGetStockDetailData() != null ? !getGetStockDetailData().equals(that.getGetStockDetailData()) : that.getGetStockDetailData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    // Worked case: a leagueId hash h and a data hash d give 31 * (31 + h) + d; null fields add 0.
    result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StockDetailsFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + ", getStockDetailData=" + getGetStockDetailData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StockDetailsFragmentArgs original) {
      // Shallow copy: the GetStockDetailData reference is shared with the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StockDetailsFragmentArgs build() {
      // The constructor copies this map, so the Builder can keep changing without affecting this
      // instance.
      StockDetailsFragmentArgs result = new StockDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@NonNull String leagueId) {
      // Checked at runtime because the annotation by itself does not stop a null argument.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGetStockDetailData(@Nullable GetStockDetailData getStockDetailData) {
      // Null is stored as a present key, so setGetStockDetailData(null) and never calling it give
      // unequal results.
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLeagueId() {
      // Null when no leagueId was set and the Builder was not copied from an instance holding one.
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public GetStockDetailData getGetStockDetailData() {
      return (GetStockDetailData) arguments.get("getStockDetailData");
    }
  }
}
