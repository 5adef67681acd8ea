/*
 * Packs four navigation arguments into one private map keyed by argument name: a String leagueId,
 * nullable StockPopupData and GetStockDetailData objects, and an int valume. fromBundle and
 * fromSavedStateHandle rebuild that map from incoming state. They fill in an empty string, null or
 * 0 for any missing key and reject a stored null leagueId. toBundle and toSavedStateHandle write
 * every key back, picking the parcelable or serializable form for each object from its class. The
 * nested Builder stages values in a separate map that build copies, and equals, hashCode and
 * toString read all four values through the getters.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BuyStockFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Nonnull
  public static BuyStockFragmentArgs fromBundle(@Nonnull Bundle bundle) {
    BuyStockFragmentArgs __result = new BuyStockFragmentArgs();
    // Must run before the get calls below, so that StockPopupData and GetStockDetailData values
    // can be unparcelled with this app's class loader.
    bundle.setClassLoader(BuyStockFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // Only a present null is an error; a missing key falls back to an empty string below.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (bundle.containsKey("stockPopupData")) {
      StockPopupData stockPopupData;
      // The check is on the class type, so its outcome is fixed and does not depend on what the
      // bundle holds; the cast after get fails with ClassCastException for a stored value of
      // another type.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || Serializable.class.isAssignableFrom(StockPopupData.class)) {
        stockPopupData = (StockPopupData) bundle.get("stockPopupData");
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      __result.arguments.put("stockPopupData", null);
    }
    if (bundle.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData;
      // Same class-level test as for StockPopupData, applied to GetStockDetailData.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        getStockDetailData = (GetStockDetailData) bundle.get("getStockDetailData");
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("getStockDetailData", getStockDetailData);
    } else {
      __result.arguments.put("getStockDetailData", null);
    }
    if (bundle.containsKey("valume")) {
      int valume;
      // getInt returns 0 when the key maps to a value that is not an int, so a present key does
      // not raise an error here.
      valume = bundle.getInt("valume");
      __result.arguments.put("valume", valume);
    } else {
      __result.arguments.put("valume", 0);
    }
    // By this return each of the four keys is present, so the getters find an entry for every
    // argument.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nonnull
  public static BuyStockFragmentArgs fromSavedStateHandle(
      @Nonnull SavedStateHandle savedStateHandle) {
    BuyStockFragmentArgs __result = new BuyStockFragmentArgs();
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
      // No Parcelable or Serializable check is made on this path; the generic get result is cast
      // to the declared type.
      stockPopupData = savedStateHandle.get("stockPopupData");
      __result.arguments.put("stockPopupData", stockPopupData);
    } else {
      __result.arguments.put("stockPopupData", null);
    }
    if (savedStateHandle.contains("getStockDetailData")) {
      GetStockDetailData getStockDetailData;
      getStockDetailData = savedStateHandle.get("getStockDetailData");
      __result.arguments.put("getStockDetailData", getStockDetailData);
    } else {
      __result.arguments.put("getStockDetailData", null);
    }
    if (savedStateHandle.contains("valume")) {
      int valume;
      // The generic get result is unboxed into int, so the stored object must be an Integer.
      valume = savedStateHandle.get("valume");
      __result.arguments.put("valume", valume);
    } else {
      __result.arguments.put("valume", 0);
    }
    return __result;
  }

  private BuyStockFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BuyStockFragmentArgs(HashMap argumentsMap) {
    // Copies entries rather than keeping the map, so further calls on the Builder do not reach
    // this instance.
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
  @Nullable
  public GetStockDetailData getGetStockDetailData() {
    return (GetStockDetailData) arguments.get("getStockDetailData");
  }

  /**
   * Reads the boxed entry and unboxes it; the value comes from setValume, a reader's stored int,
   * or the 0 default.
   */
  public int getValume() {
    return (int) arguments.get("valume");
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
      // Null takes the putParcelable path as well, because Class.cast returns null for null; a
      // non-null value goes to putParcelable when the class is Parcelable, or else to
      // putSerializable when it is Serializable.
      if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
        __result.putParcelable("stockPopupData", Parcelable.class.cast(stockPopupData));
      } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
        __result.putSerializable("stockPopupData", Serializable.class.cast(stockPopupData));
      } else {
        throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("stockPopupData", null);
    }
    if (arguments.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
      // Same dispatch for GetStockDetailData; for example, a null detail value is written through
      // putParcelable as an explicit null entry.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
        __result.putParcelable("getStockDetailData", Parcelable.class.cast(getStockDetailData));
      } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        __result.putSerializable("getStockDetailData", Serializable.class.cast(getStockDetailData));
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent map key is still written, with a null value, so a reader of this bundle finds
      // the key present.
      __result.putSerializable("getStockDetailData", null);
    }
    if (arguments.containsKey("valume")) {
      int valume = (int) arguments.get("valume");
      __result.putInt("valume", valume);
    } else {
      // Writes 0 when the map has no valume entry, matching the default the readers use.
      __result.putInt("valume", 0);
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
    if (arguments.containsKey("getStockDetailData")) {
      GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
      // Mirrors the toBundle dispatch, so the same class decides between the Parcelable and
      // Serializable casts before set stores the value.
      if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
        __result.set("getStockDetailData", Parcelable.class.cast(getStockDetailData));
      } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
        __result.set("getStockDetailData", Serializable.class.cast(getStockDetailData));
      } else {
        throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("getStockDetailData", null);
    }
    if (arguments.containsKey("valume")) {
      int valume = (int) arguments.get("valume");
      __result.set("valume", valume);
    } else {
      // Missing keys still get explicit defaults, so fromSavedStateHandle on the result sees all
      // four keys.
      __result.set("valume", 0);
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
    BuyStockFragmentArgs that = (BuyStockFragmentArgs) object;
    // Key presence is compared for each argument before its value; for example, stockPopupData
    // stored as null and stockPopupData absent both read as null through the getter, yet the two
    // instances compare unequal.
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    if (arguments.containsKey("stockPopupData") != that.arguments.containsKey("stockPopupData")) {
      return false;
    }
    if (getStockPopupData() != null ? !getStockPopupData().equals(that.getStockPopupData()) : that.getStockPopupData() != null) {
      return false;
    }
    if (arguments.containsKey("getStockDetailData") != that.arguments.containsKey("getStockDetailData")) {
      return false;
    }
    if (getGetStockDetailData() != null ? !getGetStockDetailData().equals(that.getGetStockDetailData()) : that.getGetStockDetailData() != null) {
      return false;
    }
    if (arguments.containsKey("valume") != that.arguments.containsKey("valume")) {
      return false;
    }
    if (getValume() != that.getValume()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
    result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
    // Each field is folded in with multiplier 31 in declaration order, and null objects add 0;
    // valume is added last as is, so two instances differing only in valume, say 2 and 3, hash 1
    // apart.
    result = 31 * result + getValume();
    return result;
  }

  @Override
  public String toString() {
    return "BuyStockFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + ", stockPopupData=" + getStockPopupData()
        + ", getStockDetailData=" + getGetStockDetailData()
        + ", valume=" + getValume()
        + "}";
  }

  /**
   * Staging area with its own map; setters return this for chaining, and build checks nothing, so
   * keys that were never set stay absent in the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BuyStockFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @Nonnull
    public BuyStockFragmentArgs build() {
      BuyStockFragmentArgs result = new BuyStockFragmentArgs(arguments);
      return result;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@Nonnull String leagueId) {
      // Null is rejected here, so a Builder cannot place a null leagueId in its map.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setStockPopupData(@Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setGetStockDetailData(@Nullable GetStockDetailData getStockDetailData) {
      // Null is stored as an explicit entry, so the key counts as present for equals and the
      // writers.
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setValume(int valume) {
      this.arguments.put("valume", valume);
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

    @SuppressWarnings("unchecked")
    @Nullable
    public GetStockDetailData getGetStockDetailData() {
      return (GetStockDetailData) arguments.get("getStockDetailData");
    }

    public int getValume() {
      // Unboxes the staged entry, so it expects setValume or a copied original to have supplied
      // it.
      return (int) arguments.get("valume");
    }
  }
}
