/*
 * Builds navigation requests from the market screen to a search screen, sell, buy, crypto-buy and
 * stock-detail screens, and two watchlist screens. Static factories return either an
 * ActionOnlyNavDirections holding just an action id or a new nested builder. Each builder gathers
 * arguments in a private HashMap through chained setters. A NavController navigating with a
 * builder reads getActionId and getArguments; getArguments copies the map into a Bundle and fills
 * a default for every key never set. Setters may run in any order or repeatedly, and the last
 * value for a key wins.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.LeagueData;
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a namespace: the private constructor blocks instances, and every entry point is a static
 * factory or a nested static class.
 */
public class MarketFragmentDirections {
  private MarketFragmentDirections() {
  }

  /**
   * Returns a builder with an empty map, so navigating with it unchanged sends empty strings for
   * leagueId, tradingType and exchangeType and a null leagueData. Call the setters first to pass
   * real values.
   */
  @NonNull
  public static ActionMarketFragmentToMarketSearchFragment actionMarketFragmentToMarketSearchFragment(
      ) {
    return new ActionMarketFragmentToMarketSearchFragment();
  }

  /**
   * Returns an empty sell builder; without setLeagueId the Bundle carries an empty leagueId and a
   * null stockPopupData.
   */
  @NonNull
  public static ActionMarketFragmentToSellStockFragment actionMarketFragmentToSellStockFragment() {
    return new ActionMarketFragmentToSellStockFragment();
  }

  /**
   * Returns an empty buy builder; unset arguments become an empty string, two nulls and 0 in the
   * Bundle.
   */
  @NonNull
  public static ActionMarketFragmentToBuyStockFragment actionMarketFragmentToBuyStockFragment() {
    return new ActionMarketFragmentToBuyStockFragment();
  }

  /**
   * Returns an empty crypto-buy builder with the same defaults as the sell builder.
   */
  @NonNull
  public static ActionMarketFragmentToBuyCryptoFragment actionMarketFragmentToBuyCryptoFragment(
      ) {
    return new ActionMarketFragmentToBuyCryptoFragment();
  }

  /**
   * Returns an empty stock-detail builder; set leagueId and getStockDetailData before navigating
   * to pass real values.
   */
  @NonNull
  public static ActionMarketFragmentToStockDetailsFragment actionMarketFragmentToStockDetailsFragment(
      ) {
    return new ActionMarketFragmentToStockDetailsFragment();
  }

  /**
   * No arguments travel with this action; ActionOnlyNavDirections supplies the action id and an
   * empty Bundle.
   */
  @NonNull
  public static NavDirections actionMarketFragmentToWatchlistFragment() {
    return new ActionOnlyNavDirections(R.id.action_marketFragment_to_watchlistFragment);
  }

  /**
   * Like the watchlist action above, this carries only the action id and no arguments.
   */
  @NonNull
  public static NavDirections actionMarketFragmentToWatchlistMarketSpecificFragment() {
    return new ActionOnlyNavDirections(R.id.action_marketFragment_to_watchlistMarketSpecificFragment);
  }

  /**
   * Carries leagueId, tradingType, exchangeType and an optional LeagueData to the search screen.
   * It can only be obtained through the outer factory, since its constructor is private.
   */
  public static class ActionMarketFragmentToMarketSearchFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Key presence matters: a key set to null differs from an
     * absent key in equals, and getArguments substitutes defaults only for absent keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionMarketFragmentToMarketSearchFragment() {
    }

    /**
     * Rejects null explicitly because the HashMap would accept it silently. The exception fires
     * here, when the builder is filled, rather than when the Bundle is made. Returns this so calls
     * can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToMarketSearchFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToMarketSearchFragment setTradingType(@NonNull String tradingType) {
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tradingType", tradingType);
      return this;
    }

    /**
     * Unlike the string setters, this one allows null. Storing null still adds the key, so a
     * builder given setLeagueData(null) is not equal to one never given leagueData. Both still
     * hash the same and both put a null leagueData in the Bundle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToMarketSearchFragment setLeagueData(@Nullable LeagueData leagueData) {
      this.arguments.put("leagueData", leagueData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToMarketSearchFragment setExchangeType(@NonNull String exchangeType) {
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchangeType", exchangeType);
      return this;
    }

    /**
     * Builds a new Bundle on each call from the current map, so later setter calls affect only
     * later Bundles. All four keys are written, each with a default when absent, unless the
     * LeagueData check throws.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        // An absent leagueId becomes an empty string; together with the setter's null check this
        // means the Bundle never holds a null here.
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("tradingType")) {
        String tradingType = (String) arguments.get("tradingType");
        __result.putString("tradingType", tradingType);
      } else {
        __result.putString("tradingType", "");
      }
      if (arguments.containsKey("leagueData")) {
        LeagueData leagueData = (LeagueData) arguments.get("leagueData");
        // Chooses how to store the object by its declared class: Parcelable if LeagueData
        // implements it, otherwise Serializable. A null value goes to putParcelable whatever the
        // class, because casting null never fails and there is nothing to serialise.
        if (Parcelable.class.isAssignableFrom(LeagueData.class) || leagueData == null) {
          __result.putParcelable("leagueData", (Parcelable) Parcelable.class.cast(leagueData));
        } else if (Serializable.class.isAssignableFrom(LeagueData.class)) {
          __result.putSerializable("leagueData", (Serializable) Serializable.class.cast(leagueData));
        } else {
          // Reached only when LeagueData is neither Parcelable nor Serializable and the value is
          // non-null. The failure surfaces when the Bundle is built, not when setLeagueData is
          // called.
          throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent leagueData is still written as a key with a null value, so the receiving side
        // finds the key present but empty.
        __result.putSerializable("leagueData", null);
      }
      if (arguments.containsKey("exchangeType")) {
        String exchangeType = (String) arguments.get("exchangeType");
        __result.putString("exchangeType", exchangeType);
      } else {
        __result.putString("exchangeType", "");
      }
      return __result;
    }

    /**
     * Fixed resource id of the navigation action; NavController resolves it against the navigation
     * graph to find the destination.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_marketFragment_to_marketSearchFragment;
    }

    /**
     * Returns the stored value directly, so it is null if setLeagueId was never called. The
     * empty-string default exists only in the Bundle from getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTradingType() {
      return (String) arguments.get("tradingType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LeagueData getLeagueData() {
      return (LeagueData) arguments.get("leagueData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExchangeType() {
      return (String) arguments.get("exchangeType");
    }

    /**
     * Two builders are equal when they are the same class, agree on which keys are present, hold
     * equal values under each key, and share the action id. Values are compared with equals, so
     * LeagueData's own equals decides that field.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketFragmentToMarketSearchFragment that = (ActionMarketFragmentToMarketSearchFragment) object;
      // Presence is checked before value, since the getters return null both for an absent key and
      // for one set to null.
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      if (arguments.containsKey("tradingType") != that.arguments.containsKey("tradingType")) {
        return false;
      }
      if (getTradingType() != null ? !getTradingType().equals(that.getTradingType()) : that.getTradingType() != null) {
        return false;
      }
      if (arguments.containsKey("leagueData") != that.arguments.containsKey("leagueData")) {
        return false;
      }
      if (getLeagueData() != null ? !getLeagueData().equals(that.getLeagueData()) : that.getLeagueData() != null) {
        return false;
      }
      if (arguments.containsKey("exchangeType") != that.arguments.containsKey("exchangeType")) {
        return false;
      }
      if (getExchangeType() != null ? !getExchangeType().equals(that.getExchangeType()) : that.getExchangeType() != null) {
        return false;
      }
      // Every instance of this class returns the same id, so within this class this check does not
      // change the outcome.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four values and the action id with the multiply-by-31 scheme, using 0 for null.
     * Key presence is not hashed, which stays consistent with equals because unequal objects may
     * share a hash. Example: with all four unset the running value goes 1, 31, 961, 29791, 923521,
     * and the result is 28629151 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getTradingType() != null ? getTradingType().hashCode() : 0);
      result = 31 * result + (getLeagueData() != null ? getLeagueData().hashCode() : 0);
      result = 31 * result + (getExchangeType() != null ? getExchangeType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id and each argument as the getters return it, so unset arguments print as
     * null rather than as their Bundle defaults.
     */
    @Override
    public String toString() {
      return "ActionMarketFragmentToMarketSearchFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", tradingType=" + getTradingType()
          + ", leagueData=" + getLeagueData()
          + ", exchangeType=" + getExchangeType()
          + "}";
    }
  }

  /**
   * Carries leagueId and an optional StockPopupData to the sell screen, with the same default and
   * equality rules as the search builder.
   */
  public static class ActionMarketFragmentToSellStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketFragmentToSellStockFragment() {
    }

    /**
     * Throws on null so the map never holds a null leagueId; the message names the argument.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToSellStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Accepts null; as with the other nullable setters, the key becomes present even when the
     * value is null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToSellStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Writes leagueId (default empty string) and stockPopupData (default null) into a fresh
     * Bundle. The StockPopupData branch throws UnsupportedOperationException only if that class is
     * neither Parcelable nor Serializable and the value is non-null.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("stockPopupData", null);
      }
      return __result;
    }

    /**
     * This id is compared in equals and mixed into hashCode last.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_marketFragment_to_sellStockFragment;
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

    /**
     * Same rule as the search builder: class, key presence, value equality, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketFragmentToSellStockFragment that = (ActionMarketFragmentToSellStockFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with both arguments unset the running value goes 1, 31, 961, and the result is
     * 29791 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketFragmentToSellStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }
  }

  /**
   * Carries leagueId, StockPopupData, GetStockDetailData and an int valume to the buy screen. It
   * is the only builder here with a primitive argument.
   */
  public static class ActionMarketFragmentToBuyStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketFragmentToBuyStockFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Accepts null; the Bundle key for this value is getStockDetailData, matching the argument
     * name.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyStockFragment setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    /**
     * Autoboxes the int into an Integer for the map; any int, including zero or a negative value,
     * is stored unchanged.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyStockFragment setValume(int valume) {
      this.arguments.put("valume", valume);
      return this;
    }

    /**
     * Each of the four keys is written into a new Bundle. The two object arguments follow the same
     * Parcelable-then-Serializable choice as elsewhere.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("stockPopupData", null);
      }
      // GetStockDetailData gets its own class check, independent of StockPopupData's, so either
      // branch may be the one that throws.
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __result.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __result.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("getStockDetailData", null);
      }
      // An absent valume becomes 0, so the receiver cannot tell an unset value from an explicit
      // setValume(0).
      if (arguments.containsKey("valume")) {
        int valume = (int) arguments.get("valume");
        __result.putInt("valume", valume);
      } else {
        __result.putInt("valume", 0);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_marketFragment_to_buyStockFragment;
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
    @Nullable
    public GetStockDetailData getGetStockDetailData() {
      return (GetStockDetailData) arguments.get("getStockDetailData");
    }

    /**
     * Unboxes the Integer that setValume stored.
     */
    @SuppressWarnings("unchecked")
    public int getValume() {
      return (int) arguments.get("valume");
    }

    /**
     * Checks each key's presence on both sides before comparing values. The object arguments use
     * equals, while valume is compared as a primitive with !=.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketFragmentToBuyStockFragment that = (ActionMarketFragmentToBuyStockFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * valume is added as its own int value rather than through a hash. Example: leagueId unset,
     * both objects null and valume 5 give 1, 31, 961, 29791, then 923521 + 5 = 923526. The result
     * is 28629306 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      result = 31 * result + getValume();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketFragmentToBuyStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", getStockDetailData=" + getGetStockDetailData()
          + ", valume=" + getValume()
          + "}";
    }
  }

  /**
   * Carries leagueId and an optional StockPopupData to the crypto-buy screen. Its fields, defaults
   * and equality match the sell builder, but the class check in equals means a sell and a crypto
   * builder with the same values are never equal.
   */
  public static class ActionMarketFragmentToBuyCryptoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketFragmentToBuyCryptoFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyCryptoFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToBuyCryptoFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Writes leagueId, default empty string, and stockPopupData, default null, into a fresh
     * Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("stockPopupData", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_marketFragment_to_buyCryptoFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketFragmentToBuyCryptoFragment that = (ActionMarketFragmentToBuyCryptoFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketFragmentToBuyCryptoFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }
  }

  /**
   * Carries leagueId and an optional GetStockDetailData to the stock-detail screen.
   */
  public static class ActionMarketFragmentToStockDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketFragmentToStockDetailsFragment() {
    }

    /**
     * Same null rule as the other leagueId setters: null throws IllegalArgumentException before
     * anything is stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToStockDetailsFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMarketFragmentToStockDetailsFragment setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    /**
     * Produces a two-key Bundle: leagueId defaulting to an empty string and getStockDetailData
     * defaulting to null.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      // Same class-based choice as the buy builder: Parcelable first, then Serializable, otherwise
      // UnsupportedOperationException for a non-null value.
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __result.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __result.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("getStockDetailData", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_marketFragment_to_stockDetailsFragment;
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

    /**
     * Equal only to another stock-detail builder with matching key presence and values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketFragmentToStockDetailsFragment that = (ActionMarketFragmentToStockDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with both arguments unset the running value goes 1, 31, 961, and the result is
     * 29791 plus the action id, following the same pattern as the sell and crypto builders.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the stored values, not the Bundle defaults, so an unset leagueId shows as null.
     */
    @Override
    public String toString() {
      return "ActionMarketFragmentToStockDetailsFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", getStockDetailData=" + getGetStockDetailData()
          + "}";
    }
  }
}
