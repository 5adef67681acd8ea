/*
 * Builds the navigation actions that leave the holdings screen, one NavDirections class per
 * destination, each made by a no-argument static factory. Callers chain setters to fill that
 * action's private map, and the navigation library reads getActionId and getArguments to make the
 * move. getArguments turns each known key into a Bundle entry and writes a default for any key
 * never set: an empty string for leagueId, a null entry for object arguments and 0 for valume.
 * equals and hashCode cover every argument plus the action id, so two actions holding the same
 * values compare equal and hash alike.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

public class YourHoldingsFragmentDirections {
  /**
   * The private constructor keeps this holder of factories from being instantiated.
   */
  private YourHoldingsFragmentDirections() {
  }

  /**
   * Each factory returns an action with an empty argument map. Navigating needs no setter call
   * first, because getArguments fills in defaults.
   */
  @NonNull
  public static ActionHoldingsFragmentToOrdersFragment actionHoldingsFragmentToOrdersFragment() {
    return new ActionHoldingsFragmentToOrdersFragment();
  }

  @NonNull
  public static ActionHoldingsFragmentToSellStockFragment actionHoldingsFragmentToSellStockFragment(
      ) {
    return new ActionHoldingsFragmentToSellStockFragment();
  }

  @NonNull
  public static ActionHoldingsFragmentToBuyCryptoFragment actionHoldingsFragmentToBuyCryptoFragment(
      ) {
    return new ActionHoldingsFragmentToBuyCryptoFragment();
  }

  @NonNull
  public static ActionHoldingsFragmentToBuyStockFragment actionHoldingsFragmentToBuyStockFragment() {
    return new ActionHoldingsFragmentToBuyStockFragment();
  }

  @NonNull
  public static ActionHoldingsFragmentToStockDetailsFragment2 actionHoldingsFragmentToStockDetailsFragment2(
      ) {
    return new ActionHoldingsFragmentToStockDetailsFragment2();
  }

  /**
   * Action to the orders screen, carrying only leagueId.
   */
  public static class ActionHoldingsFragmentToOrdersFragment implements NavDirections {
    /**
     * Maps argument name to value. A key appears only after its setter runs, which is how
     * getArguments and equals tell "never set" from "set".
     */
    private final HashMap arguments = new HashMap();

    private ActionHoldingsFragmentToOrdersFragment() {
    }

    /**
     * Throws on null, so a present leagueId entry is always a String. Returns this so calls can be
     * chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToOrdersFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call. When leagueId was never set, the Bundle gets the empty
     * string while getLeagueId on the same object returns null.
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    /**
     * Equal only when the classes match, leagueId has the same presence and value, and the action
     * ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHoldingsFragmentToOrdersFragment that = (ActionHoldingsFragmentToOrdersFragment) object;
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: leagueId "A" has hash 65, so the running value is 31*1+65 = 96, and the
      // result is 31*96 plus the action id.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHoldingsFragmentToOrdersFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    /**
     * Resource id that ties this action to its destination in the app's navigation graph. It is
     * the same for every object of this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_holdingsFragment_to_ordersFragment;
    }
  }

  /**
   * Action to the sell screen, carrying leagueId and an optional StockPopupData.
   */
  public static class ActionHoldingsFragmentToSellStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHoldingsFragmentToSellStockFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToSellStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Accepts null and stores it. A null set here counts as present in equals, unlike a setter
     * that was never called.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToSellStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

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
      // Picks the Bundle method from the declared type. If StockPopupData implements Parcelable,
      // or the value is null, putParcelable is used, since casting null yields null. Otherwise a
      // Serializable type uses putSerializable, and a type that is neither throws
      // UnsupportedOperationException during this call.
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
        // A never-set value is written as a null entry, so the receiving side finds the key either
        // way.
        __result.putSerializable("stockPopupData", null);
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHoldingsFragmentToSellStockFragment that = (ActionHoldingsFragmentToSellStockFragment) object;
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      // Checks presence and value separately. After setStockPopupData(null) on one action and no
      // call on the other, both getters return null, and only this presence check tells them
      // apart.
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
      // Folds in leagueId, then stockPopupData, then the action id, using 0 for each null object.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHoldingsFragmentToSellStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the move from holdings to the sell screen in the navigation graph.
      return R.id.action_holdingsFragment_to_sellStockFragment;
    }
  }

  /**
   * Action to the crypto buy screen, adding an int valume to the arguments the sell action
   * carries.
   */
  public static class ActionHoldingsFragmentToBuyCryptoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHoldingsFragmentToBuyCryptoFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyCryptoFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyCryptoFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * The int is stored boxed in the map, and getValume and getArguments unbox it again.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyCryptoFragment setValume(int valume) {
      this.arguments.put("valume", valume);
      return this;
    }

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
      // Uses the same Parcelable-then-Serializable choice and null-entry default as the sell
      // action.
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
      // An unset valume is written to the Bundle as 0.
      if (arguments.containsKey("valume")) {
        int valume = (int) arguments.get("valume");
        __result.putInt("valume", valume);
      } else {
        __result.putInt("valume", 0);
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

    /**
     * Reads back the boxed value that setValume stored.
     */
    @SuppressWarnings("unchecked")
    public int getValume() {
      return (int) arguments.get("valume");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHoldingsFragmentToBuyCryptoFragment that = (ActionHoldingsFragmentToBuyCryptoFragment) object;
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
      // Compares presence of valume before its int value, matching the handling of the object
      // arguments.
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

    @Override
    public int hashCode() {
      // Worked example with leagueId unset, stockPopupData null and valume 5: 31*1+0 = 31, then
      // 31*31+0 = 961, then 31*961+5 = 29796, and the result is 31*29796 plus the action id.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getValume();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHoldingsFragmentToBuyCryptoFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", valume=" + getValume()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_holdingsFragment_to_buyCryptoFragment;
    }
  }

  /**
   * Action to the stock buy screen, carrying leagueId, StockPopupData, GetStockDetailData and
   * valume. getArguments writes all four to the Bundle in that order.
   */
  public static class ActionHoldingsFragmentToBuyStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHoldingsFragmentToBuyStockFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyStockFragment setStockPopupData(
        @Nullable StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    /**
     * Accepts null like setStockPopupData, and storing null still marks the key as present.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyStockFragment setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToBuyStockFragment setValume(int valume) {
      this.arguments.put("valume", valume);
      return this;
    }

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
      // Makes the same Parcelable-then-Serializable choice as for stockPopupData, decided by
      // GetStockDetailData's own type. A type that is neither throws here, even when
      // stockPopupData was written without trouble.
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
      // valume again defaults to 0 when setValume was never called.
      if (arguments.containsKey("valume")) {
        int valume = (int) arguments.get("valume");
        __result.putInt("valume", valume);
      } else {
        __result.putInt("valume", 0);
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
    @Nullable
    public GetStockDetailData getGetStockDetailData() {
      return (GetStockDetailData) arguments.get("getStockDetailData");
    }

    @SuppressWarnings("unchecked")
    public int getValume() {
      return (int) arguments.get("valume");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHoldingsFragmentToBuyStockFragment that = (ActionHoldingsFragmentToBuyStockFragment) object;
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      // Each object argument is checked for presence first and then with null-safe equals, so a
      // null set explicitly differs from one never set.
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

    @Override
    public int hashCode() {
      // Folds the four arguments in declaration order and then the action id. Reordering these
      // lines changes every hash but does not change equals.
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
      return "ActionHoldingsFragmentToBuyStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", getStockDetailData=" + getGetStockDetailData()
          + ", valume=" + getValume()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_holdingsFragment_to_buyStockFragment;
    }
  }

  /**
   * Action to the stock details screen, carrying leagueId and an optional GetStockDetailData but
   * no valume.
   */
  public static class ActionHoldingsFragmentToStockDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHoldingsFragmentToStockDetailsFragment2() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToStockDetailsFragment2 setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Stores null as a present entry, so it is written through putParcelable rather than the
     * never-set branch.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHoldingsFragmentToStockDetailsFragment2 setGetStockDetailData(
        @Nullable GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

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
      // An unset value is written as a null serializable entry, so the key exists in the Bundle
      // whether or not the setter ran.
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
     * Uses the same checks as the other actions, limited here to leagueId, getStockDetailData and
     * the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHoldingsFragmentToStockDetailsFragment2 that = (ActionHoldingsFragmentToStockDetailsFragment2) object;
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

    @Override
    public int hashCode() {
      // Folds in leagueId, then getStockDetailData, then the action id, using 0 for a null object
      // argument.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHoldingsFragmentToStockDetailsFragment2(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", getStockDetailData=" + getGetStockDetailData()
          + "}";
    }

    /**
     * Resource id of the move from holdings to the stock details screen in the navigation graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_holdingsFragment_to_stockDetailsFragment2;
    }
  }
}
