/*
 * Carries two navigation arguments for a sell-stock screen, a required leagueId string and a
 * nullable StockPopupData object, and converts them between Bundle, SavedStateHandle and a typed
 * object. Both read paths store each key in the private map whether or not the source had it,
 * using an empty string for leagueId and null for the data; the write paths likewise emit both
 * keys. The Builder holds a separate map that build copies into a new instance, and equals and
 * hashCode read the same two entries.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class SellStockFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; which keys exist matters to equals.
   */
  private final HashMap arguments = new HashMap();

  private SellStockFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SellStockFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellStockFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SellStockFragmentArgs __result = new SellStockFragmentArgs();
    // The loader must be set before bundle.get so that a parcelled StockPopupData can be rebuilt
    // from this app's classes.
    bundle.setClassLoader(SellStockFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key holding null is rejected, while a missing key falls through to the empty-string
      // default.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (bundle.containsKey("stockPopupData")) {
      StockPopupData stockPopupData;
      // The check is on the class rather than the value: reading is allowed when StockPopupData
      // implements either interface, and otherwise fails with UnsupportedOperationException even
      // if the key holds null.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || Serializable.class.isAssignableFrom(StockPopupData.class)) {
        stockPopupData = (StockPopupData) bundle.get("stockPopupData");
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      // An absent key is stored as an explicit null so that later key-presence checks see it.
      __result.arguments.put("stockPopupData", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SellStockFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SellStockFragmentArgs __result = new SellStockFragmentArgs();
    if (savedStateHandle.contains("leagueId")) {
      String leagueId;
      leagueId = savedStateHandle.get("leagueId");
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (savedStateHandle.contains("stockPopupData")) {
      StockPopupData stockPopupData;
      // Unlike fromBundle, no type check or null check is made for this value; whatever the handle
      // holds is stored.
      stockPopupData = savedStateHandle.get("stockPopupData");
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      __result.arguments.put("stockPopupData", null);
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
  public StockPopupData getStockPopupData() {
    return (StockPopupData) arguments.get("stockPopupData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      __result.putString("leagueId", "");
    }
    if (arguments.containsKey("stockPopupData")) {
      StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
      // A null value takes this branch whatever the class, so null is written with putParcelable;
      // a non-null value goes through putParcelable only if the class is Parcelable, and otherwise
      // through putSerializable.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
        __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
      } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
        __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key even when the map lacks it, so a reader of this Bundle finds the key
      // present with a null value.
      __result.putSerializable("stockPopupData", null);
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
      __result.set("leagueId", "");
    }
    if (arguments.containsKey("stockPopupData")) {
      StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
      // Same choice as toBundle; the cast only narrows the static type passed to set.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
        __result.set("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
      } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
        __result.set("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("stockPopupData", null);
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
    SellStockFragmentArgs that = (SellStockFragmentArgs) object;
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    // leagueId is compared first by key presence, then by equals, with two nulls counting as
    // equal.
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    if (arguments.containsKey("stockPopupData") != that.arguments.containsKey("stockPopupData")) {
      return false;
    }
    if (getStockPopupData() != null ? !getStockPopupData().equals(that.getStockPopupData()) : that.getStockPopupData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    // Example: a leagueId hash h and null data give 31 * (31 + h) + 0.
    result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SellStockFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + ", stockPopupData=" + getStockPopupData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SellStockFragmentArgs original) {
      // Copies entries only, so the same StockPopupData object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SellStockFragmentArgs build() {
      // The new instance copies this map, so further setter calls leave it unchanged.
      SellStockFragmentArgs result = new SellStockFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        // Checked at runtime because the annotation by itself does not stop a null argument from a
        // caller.
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStockPopupData(@Nullable StockPopupData stockPopupData) {
      // Null is stored as a present key, unlike an untouched Builder, where the key is absent;
      // equals tells these apart.
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLeagueId() {
      // Returns null if setLeagueId was never called and the Builder did not start from an
      // instance that holds the key.
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public StockPopupData getStockPopupData() {
      return (StockPopupData) arguments.get("stockPopupData");
    }
  }
}
