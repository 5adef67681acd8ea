/*
 * Carries four named values to a market search screen (a watchlist object, a league object and two
 * strings) in one map, and converts them to and from a Bundle and a SavedStateHandle. The two
 * static readers visit every key, storing null for an absent object key and the empty string for
 * an absent string key, and throw when a present string is null. The writers emit every key again,
 * so an instance read back from a writer's output always has all four keys. Builder fills its own
 * map, and the private copying constructor turns it into an instance. Getters, equals, hashCode
 * and toString all read the same map.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.GetWatchlistData;
import com.torlevik.ftl.data.network.responses.LeagueData;

import java.io.Serializable;
import java.util.HashMap;

public class MarketSearchFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so every read casts. Whether a key is present matters:
   * equals compares presence, and the writers fall back to defaults for absent keys.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which then put all four keys themselves.
   */
  private MarketSearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MarketSearchFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts on the Builder's map leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MarketSearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MarketSearchFragmentArgs __result = new MarketSearchFragmentArgs();
    // Lets the Bundle load the app's own classes when it rebuilds the stored watchlist and league
    // objects.
    bundle.setClassLoader(MarketSearchFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("getWatchlistData")) {
      GetWatchlistData getWatchlistData;
      // The check depends only on the class, not on the value, so for a given GetWatchlistData
      // type it either always passes or always throws before anything is read.
      if (Parcelable.class.isAssignableFrom(GetWatchlistData.class) || Serializable.class.isAssignableFrom(GetWatchlistData.class)) {
        getWatchlistData = (GetWatchlistData) bundle.get("getWatchlistData");
      } else {
        throw new UnsupportedOperationException(GetWatchlistData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("getWatchlistData", getWatchlistData);
    } else {
      // Stores an explicit null rather than leaving the key out, so containsKey is true afterwards
      // and equals treats this like any other instance built from a Bundle.
      __result.arguments.put("getWatchlistData", null);
    }
    if (bundle.containsKey("tradingType")) {
      String tradingType;
      tradingType = bundle.getString("tradingType");
      // A key that is present but holds null is an error here, while a missing key quietly becomes
      // "", so a Bundle that lacks the key and one that maps it to null behave differently.
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tradingType", tradingType);
    } else {
      __result.arguments.put("tradingType", "");
    }
    if (bundle.containsKey("exchangeType")) {
      String exchangeType;
      exchangeType = bundle.getString("exchangeType");
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchangeType", exchangeType);
    } else {
      __result.arguments.put("exchangeType", "");
    }
    if (bundle.containsKey("leagueData")) {
      LeagueData leagueData;
      if (Parcelable.class.isAssignableFrom(LeagueData.class) || Serializable.class.isAssignableFrom(LeagueData.class)) {
        leagueData = (LeagueData) bundle.get("leagueData");
      } else {
        throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("leagueData", leagueData);
    } else {
      __result.arguments.put("leagueData", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MarketSearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MarketSearchFragmentArgs __result = new MarketSearchFragmentArgs();
    // Unlike fromBundle there is no Parcelable or Serializable check; the stored value is cast
    // directly, and a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("getWatchlistData")) {
      GetWatchlistData getWatchlistData;
      getWatchlistData = (GetWatchlistData) savedStateHandle.get("getWatchlistData");
      __result.arguments.put("getWatchlistData", getWatchlistData);
    } else {
      __result.arguments.put("getWatchlistData", null);
    }
    if (savedStateHandle.contains("tradingType")) {
      String tradingType;
      // Same rule as fromBundle: a missing key becomes "", but a key stored with a null value
      // throws below.
      tradingType = (String) savedStateHandle.get("tradingType");
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tradingType", tradingType);
    } else {
      __result.arguments.put("tradingType", "");
    }
    if (savedStateHandle.contains("exchangeType")) {
      String exchangeType;
      exchangeType = (String) savedStateHandle.get("exchangeType");
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("exchangeType", exchangeType);
    } else {
      __result.arguments.put("exchangeType", "");
    }
    if (savedStateHandle.contains("leagueData")) {
      LeagueData leagueData;
      leagueData = (LeagueData) savedStateHandle.get("leagueData");
      __result.arguments.put("leagueData", leagueData);
    } else {
      __result.arguments.put("leagueData", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public GetWatchlistData getGetWatchlistData() {
    // Returns null both when the key is absent and when it holds null; callers cannot tell these
    // apart.
    return (GetWatchlistData) arguments.get("getWatchlistData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTradingType() {
    // An instance built from a Builder whose setTradingType was never called has no key here, so
    // this returns null despite the annotation; the two static readers always store a string.
    return (String) arguments.get("tradingType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getExchangeType() {
    return (String) arguments.get("exchangeType");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public LeagueData getLeagueData() {
    return (LeagueData) arguments.get("leagueData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("getWatchlistData")) {
      GetWatchlistData getWatchlistData = (GetWatchlistData) arguments.get("getWatchlistData");
      // A null value always takes this branch, because Parcelable.class.cast(null) returns null
      // without a type check, so a null argument is written even for a type that is only
      // Serializable.
      if (Parcelable.class.isAssignableFrom(GetWatchlistData.class) || getWatchlistData == null) {
        __result.putParcelable("getWatchlistData", (Parcelable) Parcelable.class.cast(getWatchlistData));
      } else if (Serializable.class.isAssignableFrom(GetWatchlistData.class)) {
        __result.putSerializable("getWatchlistData", (Serializable) Serializable.class.cast(getWatchlistData));
      } else {
        throw new UnsupportedOperationException(GetWatchlistData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as null, so fromBundle later finds the key and stores
      // null.
      __result.putSerializable("getWatchlistData", null);
    }
    if (arguments.containsKey("tradingType")) {
      String tradingType = (String) arguments.get("tradingType");
      __result.putString("tradingType", tradingType);
    } else {
      // An absent string is written as "", the same default fromBundle uses. Example:
      // Builder().build().toBundle() gives tradingType "", and reading it back gives "" rather
      // than null.
      __result.putString("tradingType", "");
    }
    if (arguments.containsKey("exchangeType")) {
      String exchangeType = (String) arguments.get("exchangeType");
      __result.putString("exchangeType", exchangeType);
    } else {
      __result.putString("exchangeType", "");
    }
    if (arguments.containsKey("leagueData")) {
      LeagueData leagueData = (LeagueData) arguments.get("leagueData");
      if (Parcelable.class.isAssignableFrom(LeagueData.class) || leagueData == null) {
        __result.putParcelable("leagueData", (Parcelable) Parcelable.class.cast(leagueData));
      } else if (Serializable.class.isAssignableFrom(LeagueData.class)) {
        __result.putSerializable("leagueData", (Serializable) Serializable.class.cast(leagueData));
      } else {
        throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("leagueData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a fresh SavedStateHandle, so the same four keys and
    // defaults apply.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("getWatchlistData")) {
      GetWatchlistData getWatchlistData = (GetWatchlistData) arguments.get("getWatchlistData");
      // As in toBundle, a null value passes through the Parcelable cast, which accepts null.
      if (Parcelable.class.isAssignableFrom(GetWatchlistData.class) || getWatchlistData == null) {
        __result.set("getWatchlistData", (Parcelable) Parcelable.class.cast(getWatchlistData));
      } else if (Serializable.class.isAssignableFrom(GetWatchlistData.class)) {
        __result.set("getWatchlistData", (Serializable) Serializable.class.cast(getWatchlistData));
      } else {
        throw new UnsupportedOperationException(GetWatchlistData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes null for an absent key so fromSavedStateHandle sees the key as present.
      __result.set("getWatchlistData", null);
    }
    if (arguments.containsKey("tradingType")) {
      String tradingType = (String) arguments.get("tradingType");
      __result.set("tradingType", tradingType);
    } else {
      __result.set("tradingType", "");
    }
    if (arguments.containsKey("exchangeType")) {
      String exchangeType = (String) arguments.get("exchangeType");
      __result.set("exchangeType", exchangeType);
    } else {
      __result.set("exchangeType", "");
    }
    if (arguments.containsKey("leagueData")) {
      LeagueData leagueData = (LeagueData) arguments.get("leagueData");
      if (Parcelable.class.isAssignableFrom(LeagueData.class) || leagueData == null) {
        __result.set("leagueData", (Parcelable) Parcelable.class.cast(leagueData));
      } else if (Serializable.class.isAssignableFrom(LeagueData.class)) {
        __result.set("leagueData", (Serializable) Serializable.class.cast(leagueData));
      } else {
        throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("leagueData", null);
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
    MarketSearchFragmentArgs that = (MarketSearchFragmentArgs) object;
    // Presence is compared before value. Example: one Builder that called
    // setGetWatchlistData(null) and one that never called it both return null from the getter, yet
    // the built instances are not equal.
    if (arguments.containsKey("getWatchlistData") != that.arguments.containsKey("getWatchlistData")) {
      return false;
    }
    // Null-safe comparison: two nulls match, and one null against one value does not.
    if (getGetWatchlistData() != null ? !getGetWatchlistData().equals(that.getGetWatchlistData()) : that.getGetWatchlistData() != null) {
      return false;
    }
    if (arguments.containsKey("tradingType") != that.arguments.containsKey("tradingType")) {
      return false;
    }
    if (getTradingType() != null ? !getTradingType().equals(that.getTradingType()) : that.getTradingType() != null) {
      return false;
    }
    if (arguments.containsKey("exchangeType") != that.arguments.containsKey("exchangeType")) {
      return false;
    }
    // Presence was already compared, so this only decides between two present values, or between
    // two absent keys whose getters both return null.
    if (getExchangeType() != null ? !getExchangeType().equals(that.getExchangeType()) : that.getExchangeType() != null) {
      return false;
    }
    if (arguments.containsKey("leagueData") != that.arguments.containsKey("leagueData")) {
      return false;
    }
    if (getLeagueData() != null ? !getLeagueData().equals(that.getLeagueData()) : that.getLeagueData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four getter results with the usual multiply-by-31 scheme. An absent key and a
    // stored null both add 0, so instances that equals separates only by key presence still get
    // equal hashes.
    int result = 1;
    result = 31 * result + (getGetWatchlistData() != null ? getGetWatchlistData().hashCode() : 0);
    result = 31 * result + (getTradingType() != null ? getTradingType().hashCode() : 0);
    result = 31 * result + (getExchangeType() != null ? getExchangeType().hashCode() : 0);
    result = 31 * result + (getLeagueData() != null ? getLeagueData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent keys and null values both print as "null".
    return "MarketSearchFragmentArgs{"
        + "getWatchlistData=" + getGetWatchlistData()
        + ", tradingType=" + getTradingType()
        + ", exchangeType=" + getExchangeType()
        + ", leagueData=" + getLeagueData()
        + "}";
  }

  /**
   * Collects values for a new instance; keys stay absent until their setter is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(MarketSearchFragmentArgs original) {
      // Copies the original's map, so changes through this Builder never reach the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MarketSearchFragmentArgs build() {
      // The constructor copies the map, so the Builder can keep being changed or build again
      // without affecting instances already built.
      MarketSearchFragmentArgs result = new MarketSearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGetWatchlistData(@Nullable GetWatchlistData getWatchlistData) {
      // Null is accepted and stored as a present key, which equals treats differently from never
      // calling this setter.
      this.arguments.put("getWatchlistData", getWatchlistData);
      return this;
    }

    @NonNull
    public Builder setTradingType(@NonNull String tradingType) {
      // Rejects null here so a string key, once set, never holds null.
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tradingType", tradingType);
      return this;
    }

    @NonNull
    public Builder setExchangeType(@NonNull String exchangeType) {
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchangeType", exchangeType);
      return this;
    }

    @NonNull
    public Builder setLeagueData(@Nullable LeagueData leagueData) {
      this.arguments.put("leagueData", leagueData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GetWatchlistData getGetWatchlistData() {
      // Returns null both before the setter is called and after it is called with null.
      return (GetWatchlistData) arguments.get("getWatchlistData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTradingType() {
      // Returns null until setTradingType has been called; no default is put in at this stage.
      return (String) arguments.get("tradingType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeType() {
      return (String) arguments.get("exchangeType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LeagueData getLeagueData() {
      // Returns null both before setLeagueData is called and after it is called with null.
      return (LeagueData) arguments.get("leagueData");
    }
  }
}
