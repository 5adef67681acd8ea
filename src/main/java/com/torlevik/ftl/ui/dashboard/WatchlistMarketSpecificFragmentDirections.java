/*
 * Builds the navigation actions that lead away from the watchlist market screen, each packaging
 * the values the target screen needs. A caller gets an action from one of the static factory
 * methods, fills in optional values through chained setters, and hands the object to the
 * navigation library, which reads getActionId and getArguments. Each action class keeps its values
 * in a private map, and getArguments copies them into a Bundle, filling a default for every key
 * that was never set. The accessor, equals, hashCode and toString methods read the same map, so
 * they see what was set, not the defaults.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.LeagueData;
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the six action types; the private constructor below stops instances of the holder
 * itself, so only the static factories and nested classes are used.
 */
public class WatchlistMarketSpecificFragmentDirections {
  private WatchlistMarketSpecificFragmentDirections() {
  }

  /**
   * Takes no parameters because every argument of this action is optional; the caller chains
   * setters on the returned object before navigating.
   */
  public static ActionWatchlistMarketSpecificFragmentToBuyStockFragment actionWatchlistMarketSpecificFragmentToBuyStockFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToBuyStockFragment();
  }

  /**
   * Returns a fresh action with an empty argument map, so each call starts with no values set.
   */
  public static ActionWatchlistMarketSpecificFragmentToMarketSearchFragment actionWatchlistMarketSpecificFragmentToMarketSearchFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToMarketSearchFragment();
  }

  /**
   * Like the other factories, this one has no required arguments, so the result can be passed to
   * navigation at once and the target receives empty strings for both keys.
   */
  public static ActionWatchlistMarketSpecificFragmentToMarketFragment actionWatchlistMarketSpecificFragmentToMarketFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToMarketFragment();
  }

  /**
   * The returned action starts empty, so leagueId and stockPopupData arrive at the target as an
   * empty string and a null entry unless set.
   */
  public static ActionWatchlistMarketSpecificFragmentToSellStockFragment actionWatchlistMarketSpecificFragmentToSellStockFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToSellStockFragment();
  }

  /**
   * Same shape as the sell action factory; only the action id of the result differs, so the two
   * must not be swapped when wiring a button.
   */
  public static ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment actionWatchlistMarketSpecificFragmentToBuyCryptoFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment();
  }

  /**
   * Creates the action towards the details screen; leagueId and getStockDetailData are optional,
   * with defaults filled in by getArguments.
   */
  public static ActionWatchlistMarketSpecificFragmentToStockDetailsFragment actionWatchlistMarketSpecificFragmentToStockDetailsFragment(
      ) {
    return new ActionWatchlistMarketSpecificFragmentToStockDetailsFragment();
  }

  /**
   * Carries four values to the buy screen: a league id string, two optional data objects and an
   * int named valume. A separate object is needed for each navigation because the map belongs to
   * one instance.
   */
  public static class ActionWatchlistMarketSpecificFragmentToBuyStockFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key is present only after its setter ran, and
     * getArguments and equals both rely on that presence test.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from the static factory of the enclosing class.
     */
    private ActionWatchlistMarketSpecificFragmentToBuyStockFragment() {
    }

    /**
     * Rejects null up front, so a present "leagueId" key always holds a non-null string; to send
     * "no league" a caller leaves it unset and gets the empty string from getArguments.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyStockFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Accepts null and stores it under the key, which makes the key present; equals then treats
     * this differently from never calling the setter.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyStockFragment setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    /**
     * The int is boxed on the way into the map and unboxed again by getValume and getArguments.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyStockFragment setValume(int valume) {
      this.arguments.put("valume", valume);
      return this;
    }

    /**
     * Converts the map into the Bundle the navigation library hands to the target screen; every
     * key is always written, either with the set value or with a default, so the receiver never
     * finds a key missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Present keys are copied as they are; the else branch sends an empty string so the receiver
      // still gets a non-null value.
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        // Picks the Bundle method from the declared class, not the runtime value: if the class
        // implements Parcelable, or the value is null, it goes in as a parcelable; a null
        // therefore never reaches the Serializable branch.
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object is written as an explicit null entry, so on the receiving side "set to
        // null" and "never set" look the same.
        __result.putSerializable("stockPopupData", null);
      }
      // Same three-way choice as for stockPopupData, driven by the declared class of the detail
      // data.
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
      // The stored Integer is unboxed here; when valume was never set the else branch sends 0
      // instead.
      if (arguments.containsKey("valume")) {
        int valume = (int) arguments.get("valume");
        __result.putInt("valume", valume);
      } else {
        __result.putInt("valume", 0);
      }
      return __result;
    }

    /**
     * Resource id of the navigation action; the navigation library looks the action up by this id
     * to find the destination.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_watchlistMarketSpecificFragment_to_buyStockFragment;
    }

    /**
     * Reads the map directly, so before setLeagueId runs this returns null rather than the empty
     * string that getArguments would send.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    /**
     * Returns null both when the value was set to null and when it was never set; only the map's
     * key presence tells the two apart.
     */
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
     * Unboxes the stored Integer without a default, so setValume has to run first; the same holds
     * for equals, hashCode and toString, which all call this.
     */
    @SuppressWarnings("unchecked")
    public int getValume() {
      return (int) arguments.get("valume");
    }

    /**
     * Two actions are equal only if, for each argument, both have it set or both lack it, the
     * values match, and the action ids match; calling setStockPopupData(null) on one and never
     * calling it on the other gives false, even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact runtime classes, so actions of different nested types never compare equal
      // even with identical maps.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToBuyStockFragment that = (ActionWatchlistMarketSpecificFragmentToBuyStockFragment) object;
      // Key presence is checked before the value, because an unset key and a key set to null both
      // read back as null.
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      // Null-aware comparison: two nulls match, one null against a value does not, otherwise
      // String.equals decides.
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
      // Primitive comparison of the unboxed ints.
      if (getValume() != that.getValume()) {
        return false;
      }
      // Always the same constant within one class, so this check never changes the result here.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Folds each value into a running total with the factor 31, treating null as 0; unlike equals
     * it ignores key presence, which still keeps equal objects at equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      // The int goes in as is; as elsewhere, this needs valume to have been set.
      result = 31 * result + getValume();
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the values read from the map, so unset object arguments show as null here while
     * getArguments would send defaults.
     */
    @Override
    public String toString() {
      return "ActionWatchlistMarketSpecificFragmentToBuyStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", getStockDetailData=" + getGetStockDetailData()
          + ", valume=" + getValume()
          + "}";
    }
  }

  /**
   * Carries three strings and an optional league object to the search screen; the three strings
   * have null-checking setters and default to empty strings in the Bundle.
   */
  public static class ActionWatchlistMarketSpecificFragmentToMarketSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistMarketSpecificFragmentToMarketSearchFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketSearchFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Like setLeagueId, refuses null, so a present "tradingType" key always holds a string.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketSearchFragment setTradingType(
        @NonNull String tradingType) {
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tradingType", tradingType);
      return this;
    }

    /**
     * The only nullable argument of this action; passing null still marks the key as present.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketSearchFragment setLeagueData(
        @Nullable LeagueData leagueData) {
      this.arguments.put("leagueData", leagueData);
      return this;
    }

    /**
     * Third string argument with the same non-null rule; leaving it unset is how a caller sends an
     * empty string.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketSearchFragment setExchangeType(
        @NonNull String exchangeType) {
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("exchangeType", exchangeType);
      return this;
    }

    /**
     * Writes all four keys every time; strings fall back to the empty string and the league object
     * to a null entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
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
        // Chooses putParcelable or putSerializable from the declared class of the league data,
        // with a null value always going through putParcelable.
        if (Parcelable.class.isAssignableFrom(LeagueData.class) || leagueData == null) {
          __result.putParcelable("leagueData", (Parcelable) Parcelable.class.cast(leagueData));
        } else if (Serializable.class.isAssignableFrom(LeagueData.class)) {
          __result.putSerializable("leagueData", (Serializable) Serializable.class.cast(leagueData));
        } else {
          // Thrown only for a non-null value whose declared class implements neither interface.
          throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Missing league data becomes an explicit null entry under the key.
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
     * Action id looked up by the navigation library when this object is passed to it.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_watchlistMarketSpecificFragment_to_marketSearchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    /**
     * Returns null before setTradingType has run, though the Bundle would carry an empty string.
     */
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
     * Same rules as the other equals methods: class, then presence and value per argument in
     * declaration order, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToMarketSearchFragment that = (ActionWatchlistMarketSpecificFragmentToMarketSearchFragment) object;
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
      // Presence check for the nullable argument; setLeagueData(null) versus never calling it is
      // the case this line separates.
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
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * With nothing set, the three strings and the league object each add 0, so the hash depends
     * only on the action id.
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

    @Override
    public String toString() {
      return "ActionWatchlistMarketSpecificFragmentToMarketSearchFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", tradingType=" + getTradingType()
          + ", leagueData=" + getLeagueData()
          + ", exchangeType=" + getExchangeType()
          + "}";
    }
  }

  /**
   * Carries a league id and league name to the market screen; both are non-null strings once set
   * and empty strings in the Bundle otherwise.
   */
  public static class ActionWatchlistMarketSpecificFragmentToMarketFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistMarketSpecificFragmentToMarketFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Null is rejected here, so a caller with no name leaves this unset and the target receives an
     * empty string.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToMarketFragment setLeagueName(
        @NonNull String leagueName) {
      if (leagueName == null) {
        throw new IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueName", leagueName);
      return this;
    }

    /**
     * Both keys always appear in the result, with the empty string standing in for any unset
     * value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("leagueName")) {
        String leagueName = (String) arguments.get("leagueName");
        __result.putString("leagueName", leagueName);
      } else {
        __result.putString("leagueName", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed id of the navigation action towards the market screen.
      return R.id.action_watchlistMarketSpecificFragment_to_marketFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    /**
     * Reads the map, so the result is null until setLeagueName runs.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueName() {
      return (String) arguments.get("leagueName");
    }

    /**
     * Also compares key presence, so a value left unset never equals the same value set
     * explicitly, even when the Bundles would differ only in that way.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToMarketFragment that = (ActionWatchlistMarketSpecificFragmentToMarketFragment) object;
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      if (arguments.containsKey("leagueName") != that.arguments.containsKey("leagueName")) {
        return false;
      }
      if (getLeagueName() != null ? !getLeagueName().equals(that.getLeagueName()) : that.getLeagueName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    /**
     * Example with neither value set: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 = 29791 plus
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getLeagueName() != null ? getLeagueName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWatchlistMarketSpecificFragmentToMarketFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", leagueName=" + getLeagueName()
          + "}";
    }
  }

  /**
   * Carries a league id and optional popup data to the sell screen; its Bundle is built by the
   * same rules as the matching part of the buy action.
   */
  public static class ActionWatchlistMarketSpecificFragmentToSellStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistMarketSpecificFragmentToSellStockFragment() {
    }

    /**
     * Non-null rule for the league id; a present key always holds a string.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToSellStockFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Nullable setter; storing null still makes the key present for equals.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToSellStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Always writes both keys: the league id or an empty string, and the popup data or a null
     * entry.
     */
    @Override
    @SuppressWarnings("unchecked")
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
        // The declared class decides the Bundle method, with a null value always written as a
        // parcelable entry.
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset popup data is sent as an explicit null entry.
        __result.putSerializable("stockPopupData", null);
      }
      return __result;
    }

    /**
     * Action id for the sell screen; the rest of this class matches the buy crypto action, so this
     * id is what tells them apart.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_watchlistMarketSpecificFragment_to_sellStockFragment;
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
     * Class check, then presence and value for each of the two arguments, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToSellStockFragment that = (ActionWatchlistMarketSpecificFragmentToSellStockFragment) object;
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
     * Unset arguments add 0 to the hash, the same as arguments set to null.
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
      return "ActionWatchlistMarketSpecificFragmentToSellStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }
  }

  /**
   * Same arguments and Bundle rules as the sell action, aimed at the crypto buy screen.
   */
  public static class ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Accepts null; the key then counts as present in equals even though the Bundle gets the same
     * null as when unset.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Both keys are always written; the empty string and a null entry are the defaults.
     */
    @Override
    @SuppressWarnings("unchecked")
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
        // Parcelable declared class or a null value leads to putParcelable, a Serializable-only
        // class to putSerializable, and anything else to the exception below.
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
     * Action id for the crypto buy screen; the navigation library looks up the destination by this
     * value.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_watchlistMarketSpecificFragment_to_buyCryptoFragment;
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
     * Equal only when both actions agree on which arguments were set and on their values.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment that = (ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment) object;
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
     * Combines the league id hash, the popup data hash and the action id with the factor 31, using
     * 0 for nulls.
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
      return "ActionWatchlistMarketSpecificFragmentToBuyCryptoFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }
  }

  /**
   * Carries a league id and optional detail data to the details screen.
   */
  public static class ActionWatchlistMarketSpecificFragmentToStockDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistMarketSpecificFragmentToStockDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToStockDetailsFragment setLeagueId(
        @NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Nullable setter; a null here still marks the key as set.
     */
    @SuppressWarnings("unchecked")
    public ActionWatchlistMarketSpecificFragmentToStockDetailsFragment setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    /**
     * Writes the league id or an empty string, then the detail data or a null entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      // Chooses the Bundle method from the declared class of the detail data, sending a null value
      // as a parcelable entry.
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

    /**
     * Action id for the details screen.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_watchlistMarketSpecificFragment_to_stockDetailsFragment;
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
     * Compares the exact class, then presence and value of both arguments, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWatchlistMarketSpecificFragmentToStockDetailsFragment that = (ActionWatchlistMarketSpecificFragmentToStockDetailsFragment) object;
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      // Presence must match first, since an unset value and one set to null both read back as
      // null.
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
     * Nulls add 0, so an action with nothing set hashes to 31*(31*1) = 961 plus the action id.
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
     * Uses the getters, so values never set print as null rather than as the defaults that
     * getArguments sends.
     */
    @Override
    public String toString() {
      return "ActionWatchlistMarketSpecificFragmentToStockDetailsFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", getStockDetailData=" + getGetStockDetailData()
          + "}";
    }
  }
}
