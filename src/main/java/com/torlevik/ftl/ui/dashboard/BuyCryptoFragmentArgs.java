/*
 * Holds two navigation arguments, a String leagueId and a nullable StockPopupData, in a private
 * name-keyed map. The static readers rebuild the map from a Bundle or a SavedStateHandle. They
 * reject a stored null leagueId with IllegalArgumentException and fall back to an empty string or
 * null when a key is missing. toBundle and toSavedStateHandle write the map back out, choosing the
 * parcelable or serializable form for the popup data from its class. The nested Builder collects
 * values in its own map that build copies, and equals, hashCode and toString go through the
 * getters.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BuyCryptoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Nonnull
  public static BuyCryptoFragmentArgs fromBundle(@Nonnull Bundle bundle) {
    BuyCryptoFragmentArgs __result = new BuyCryptoFragmentArgs();
    // Sets the loader the bundle uses when it unparcels values, so the StockPopupData class can be
    // resolved by the get call below.
    bundle.setClassLoader(BuyCryptoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key that is present but holds null is refused, while a key that is absent falls back to
      // an empty string in the else branch.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (bundle.containsKey("stockPopupData")) {
      StockPopupData stockPopupData;
      // The test looks at the StockPopupData class, not the stored value, so for a given class it
      // either always passes or always throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || Serializable.class.isAssignableFrom(StockPopupData.class)) {
        // Bundle.get returns the stored object untyped, and the cast makes a value of any other
        // type fail here with ClassCastException.
        stockPopupData = (StockPopupData) bundle.get("stockPopupData");
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      __result.arguments.put("stockPopupData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nonnull
  public static BuyCryptoFragmentArgs fromSavedStateHandle(
      @Nonnull SavedStateHandle savedStateHandle) {
    BuyCryptoFragmentArgs __result = new BuyCryptoFragmentArgs();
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
      // Unlike fromBundle, no class check is made; the generic get result is cast to
      // StockPopupData, and null is accepted.
      stockPopupData = savedStateHandle.get("stockPopupData");
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      __result.arguments.put("stockPopupData", null);
    }
    return __result;
  }

  private BuyCryptoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BuyCryptoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @Nonnull
  public String getLeagueId() {
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public StockPopupData getStockPopupData() {
    return (StockPopupData) arguments.get("stockPopupData");
  }

  @SuppressWarnings("unchecked")
  @Nonnull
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
      // A null value takes the putParcelable path too, since Class.cast passes null through;
      // otherwise a Parcelable class is stored with putParcelable and a Serializable one with
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
        __result.putParcelable("stockPopupData", Parcelable.class.cast(stockPopupData));
      } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
        __result.putSerializable("stockPopupData", Serializable.class.cast(stockPopupData));
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key in the map, as for a Builder whose popup data was never set, the key is still
      // written with a null value so readers find it present.
      __result.putSerializable("stockPopupData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nonnull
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
      // Same dispatch as in toBundle, keyed on the class and on a null value, before the value is
      // stored with set.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
        __result.set("stockPopupData", Parcelable.class.cast(stockPopupData));
      } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
        __result.set("stockPopupData", Serializable.class.cast(stockPopupData));
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("stockPopupData", null);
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
    BuyCryptoFragmentArgs that = (BuyCryptoFragmentArgs) object;
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    // Two null league ids count as equal; otherwise String.equals decides.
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
  public int hashCode() {
    int result = 1;
    // Null fields contribute 0, so an instance with both fields null hashes to 31*(31*1+0)+0 =
    // 961.
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BuyCryptoFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + ", stockPopupData=" + getStockPopupData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BuyCryptoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @Nonnull
    public BuyCryptoFragmentArgs build() {
      // The constructor copies the Builder's map, so later setter calls on this Builder do not
      // change the returned instance.
      BuyCryptoFragmentArgs result = new BuyCryptoFragmentArgs(arguments);
      return result;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@Nonnull String leagueId) {
      // Rejects null at call time, since the annotation alone does not stop a null reaching the
      // map.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setStockPopupData(@Nullable StockPopupData stockPopupData) {
      // Null is stored as an explicit entry, so the key counts as present in equals and in the
      // writers.
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @Nonnull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StockPopupData getStockPopupData() {
      return (StockPopupData) arguments.get("stockPopupData");
    }
  }
}
