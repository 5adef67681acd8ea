/*
 * Describes the three navigation moves out of the stock details screen: to buying a stock, selling
 * a stock, or buying crypto. Each static factory returns an empty action object. The caller chains
 * that object's setters, which store values in a private map keyed by argument name, and then
 * hands the object to the navigation library. The library asks getActionId for the route and
 * getArguments for a Bundle built from the map, with a default written for every key left unset.
 * The buy-stock action carries two more values than the other two.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.sendotp.GetStockDetailData;
import com.torlevik.ftl.data.network.responses.sendotp.StockPopupData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only a holder for the static factories; the private constructor prevents instances.
 */
public class StockDetailsFragmentDirections {
  private StockDetailsFragmentDirections() {
  }

  /**
   * Returns an action with an empty map, so until setters are called getArguments yields only
   * defaults.
   */
  @NonNull
  public static ActionStockDetailsFragmentToBuyStockFragment actionStockDetailsFragmentToBuyStockFragment(
      ) {
    return new ActionStockDetailsFragmentToBuyStockFragment();
  }

  @NonNull
  public static ActionStockDetailsFragmentToSellStockFragment actionStockDetailsFragmentToSellStockFragment(
      ) {
    return new ActionStockDetailsFragmentToSellStockFragment();
  }

  @NonNull
  public static ActionStockDetailsFragmentToBuyCryptoFragment actionStockDetailsFragmentToBuyCryptoFragment(
      ) {
    return new ActionStockDetailsFragmentToBuyCryptoFragment();
  }

  /**
   * Keeps its arguments in an untyped map and tracks whether each key was set, not just its value,
   * because equals compares key presence.
   */
  public static class ActionStockDetailsFragmentToBuyStockFragment implements NavDirections {
    /**
     * A key is absent only if its setter was never called; getArguments then writes that key's
     * default instead.
     */
    private final HashMap arguments = new HashMap();

    private ActionStockDetailsFragmentToBuyStockFragment() {
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyStockFragment setLeagueId(@NonNull String leagueId) {
      // Checks for null at run time as well as by annotation, so this setter never stores a null
      // league id.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyStockFragment setStockPopupData(
        StockPopupData stockPopupData) {
      // Null is accepted and stored as a present entry, so equals treats it as different from
      // never calling this setter.
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyStockFragment setGetStockDetailData(
        GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyStockFragment setValume(int valume) {
      // The int is boxed to Integer for the map and unboxed again by getValume and getArguments.
      this.arguments.put("valume", valume);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later edits to it do not reach this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        // An unset league id becomes the empty string in the Bundle, not null.
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        // The type test depends only on the class, so the branch is fixed by whether
        // StockPopupData implements Parcelable; a null value also takes this branch, since casting
        // null succeeds and putParcelable then stores null. For example, a Serializable but not
        // Parcelable type with a non-null value falls through to putSerializable.
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __result.putParcelable("stockPopupData", Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", Serializable.class.cast(stockPopupData));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable,
          // which a Bundle cannot hold.
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is still written when unset, holding null, so the receiver always finds it.
        __result.putSerializable("stockPopupData", null);
      }
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        // Same choice as for stockPopupData, decided by whether GetStockDetailData implements
        // Parcelable.
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __result.putParcelable("getStockDetailData", Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __result.putSerializable("getStockDetailData", Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("getStockDetailData", null);
      }
      if (arguments.containsKey("valume")) {
        // The cast unboxes the Integer that setValume put in the map.
        int valume = (int) arguments.get("valume");
        __result.putInt("valume", valume);
      } else {
        // An unset valume is written as 0.
        __result.putInt("valume", 0);
      }
      return __result;
    }

    @NonNull
    public String getLeagueId() {
      // Reads the map directly, so it returns null if setLeagueId was never called, while
      // getArguments substitutes the empty string.
      return (String) arguments.get("leagueId");
    }

    public StockPopupData getStockPopupData() {
      return (StockPopupData) arguments.get("stockPopupData");
    }

    public GetStockDetailData getGetStockDetailData() {
      return (GetStockDetailData) arguments.get("getStockDetailData");
    }

    @SuppressWarnings("unchecked")
    public int getValume() {
      // setValume must have been called first: an absent entry is null, and casting null to int
      // throws NullPointerException.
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
      ActionStockDetailsFragmentToBuyStockFragment that = (ActionStockDetailsFragmentToBuyStockFragment) object;
      // Two actions are equal only if they set the same keys and each value matches; presence is
      // checked before value for every argument.
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      // With this check, an action whose stockPopupData was set to null is not equal to one where
      // it was never set.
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
      // Compared last; within one class the id is a constant, so it never differs between two
      // objects that reach this point.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each step multiplies by 31 and adds the next hash, with null counting as
      // 0. With all three objects null and valume 2, the result runs 31, 961, 29791, then 923523,
      // and the action id is then added to 31 times that.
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
      // Reads through the getters, so an unset leagueId prints as null, unlike the empty string in
      // the Bundle.
      return "ActionStockDetailsFragmentToBuyStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", getStockDetailData=" + getGetStockDetailData()
          + ", valume=" + getValume()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id the navigation library uses to pick this route from the navigation graph.
      return R.id.action_stockDetailsFragment_to_buyStockFragment;
    }
  }

  /**
   * Same scheme as the buy-stock action, but it carries only the league id and the popup data.
   */
  public static class ActionStockDetailsFragmentToSellStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStockDetailsFragmentToSellStockFragment() {
    }

    @NonNull
    public ActionStockDetailsFragmentToSellStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionStockDetailsFragmentToSellStockFragment setStockPopupData(
        StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Writes only two keys, with the same defaults as the buy-stock action: the empty string and
      // null.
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
          __result.putParcelable("stockPopupData", Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("stockPopupData", null);
      }
      return __result;
    }

    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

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
      ActionStockDetailsFragmentToSellStockFragment that = (ActionStockDetailsFragmentToSellStockFragment) object;
      // The same presence-then-value comparison as the buy-stock action, over two arguments.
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
      // The action id is mixed in last, as in the buy-stock hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStockDetailsFragmentToSellStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The sell route's id; this is what separates the sell action from the buy actions once they
      // reach the navigation library.
      return R.id.action_stockDetailsFragment_to_sellStockFragment;
    }
  }

  /**
   * Holds the same two arguments as the sell action but points at the crypto purchase route.
   */
  public static class ActionStockDetailsFragmentToBuyCryptoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionStockDetailsFragmentToBuyCryptoFragment() {
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyCryptoFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionStockDetailsFragmentToBuyCryptoFragment setStockPopupData(
        StockPopupData stockPopupData) {
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds the Bundle exactly as the sell action does, so the crypto screen receives the same
      // keys and defaults.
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
          __result.putParcelable("stockPopupData", Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __result.putSerializable("stockPopupData", Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("stockPopupData", null);
      }
      return __result;
    }

    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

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
      ActionStockDetailsFragmentToBuyCryptoFragment that = (ActionStockDetailsFragmentToBuyCryptoFragment) object;
      // Equality needs the same keys set and matching values for both arguments.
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
      // A null league id or popup data contributes 0 at its step.
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStockDetailsFragmentToBuyCryptoFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The crypto route's id, read by the navigation library to choose the destination.
      return R.id.action_stockDetailsFragment_to_buyCryptoFragment;
    }
  }
}
