/*
 * Builds the navigation requests that leave the market search screen for four destinations: a buy
 * screen, a sell screen and two stock-details screens. Each static factory returns a fresh action
 * object, and its chained setters fill a private map keyed by argument name. getArguments later
 * turns that map into a Bundle, writing a fallback for every key the caller never set, and
 * getActionId supplies the resource id that the navigation controller follows. Setters must be
 * called before getArguments, because the Bundle is built from the map at the moment of that call.
 * equals, hashCode and toString read the same map, so two actions are equal only when they are of
 * the same class and hold matching arguments.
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

/**
 * Holds only static factory methods; the private constructor below keeps callers from creating
 * instances of it.
 */
public class MarketSearchFragmentDirections {
  private MarketSearchFragmentDirections() {
  }

  /**
   * Returns an action with an empty argument map, so each argument falls back to its default in
   * getArguments until the matching setter is called.
   */
  @NonNull
  public static ActionMarketSearchFragmentToBuyStockFragment actionMarketSearchFragmentToBuyStockFragment(
      ) {
    return new ActionMarketSearchFragmentToBuyStockFragment();
  }

  /**
   * Like the other factories, this returns a new object on each call, so actions built for
   * separate navigations never share argument state.
   */
  @NonNull
  public static ActionMarketSearchFragmentToSellStockFragment actionMarketSearchFragmentToSellStockFragment(
      ) {
    return new ActionMarketSearchFragmentToSellStockFragment();
  }

  @NonNull
  public static ActionMarketSearchFragmentToStockDetailsFragment actionMarketSearchFragmentToStockDetailsFragment(
      ) {
    return new ActionMarketSearchFragmentToStockDetailsFragment();
  }

  /**
   * The second details action takes the same arguments as the first and differs only in the action
   * id it reports and in its class, so the two never compare equal.
   */
  @NonNull
  public static ActionMarketSearchFragmentToStockDetailsFragment2 actionMarketSearchFragmentToStockDetailsFragment2(
      ) {
    return new ActionMarketSearchFragmentToStockDetailsFragment2();
  }

  /**
   * Carries four arguments to the buy screen: a league id, two data objects and an int named
   * valume. Setters return this so that calls can be chained before the action is handed to the
   * navigation controller.
   */
  public static class ActionMarketSearchFragmentToBuyStockFragment implements NavDirections {
    /**
     * Presence of a key matters as well as its value, because getArguments and equals both branch
     * on containsKey.
     */
    private final HashMap arguments = new HashMap();

    private ActionMarketSearchFragmentToBuyStockFragment() {
    }

    @NonNull
    public ActionMarketSearchFragmentToBuyStockFragment setLeagueId(@NonNull String leagueId) {
      // Checks for null at run time because the annotation alone does not stop a null from being
      // passed; a null here fails at once instead of being stored and later written to the Bundle.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToBuyStockFragment setStockPopupData(
        @NonNull StockPopupData stockPopupData) {
      // Unlike setLeagueId, this does not check for null, so a null passed here is stored as a
      // present key with a null value.
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToBuyStockFragment setGetStockDetailData(
        @NonNull GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToBuyStockFragment setValume(int valume) {
      // The int is boxed into the map, and getValume unboxes it again.
      this.arguments.put("valume", valume);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so setter calls made afterwards show up in the next call
      // but not in a Bundle already returned.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __outBundle.putString("leagueId", leagueId);
      } else {
        // An unset league id is written as an empty string rather than left out, so the receiving
        // side always finds the key.
        __outBundle.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        // Chooses the Bundle write from the declared class: Parcelable types go through
        // putParcelable, and otherwise Serializable types go through putSerializable. A null value
        // also takes the Parcelable path, since a null needs no conversion.
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __outBundle.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __outBundle.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          // Reached only when the value is non-null and its class is neither Parcelable nor
          // Serializable; the check runs on each call rather than once.
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object argument is still written, as null, so the key is present in the Bundle
        // either way.
        __outBundle.putSerializable("stockPopupData", null);
      }
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        // Same choice as for stockPopupData: the class decides between the two writes, and a null
        // value always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __outBundle.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __outBundle.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("getStockDetailData", null);
      }
      if (arguments.containsKey("valume")) {
        int valume = (int) arguments.get("valume");
        __outBundle.putInt("valume", valume);
      } else {
        // An unset valume is written as 0.
        __outBundle.putInt("valume", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      // Reads the raw map, so this returns null when setLeagueId was never called; the
      // empty-string fallback exists only in the Bundle from getArguments.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketSearchFragmentToBuyStockFragment that = (ActionMarketSearchFragmentToBuyStockFragment) object;
      // Presence is compared before value, so an action whose stockPopupData was set to null
      // differs from one where it was never set, even though both getters return null.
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
      // The class check above already forces both sides to report the same id, so this comparison
      // cannot fail for this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each argument's hash in order with the usual multiply-by-31 step, starting from 1,
      // and then mixes in the action id; an absent or null object argument adds 0.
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
      // Builds the text from the getters, so an unset object argument prints as null rather than
      // as the Bundle default.
      return "ActionMarketSearchFragmentToBuyStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + ", getStockDetailData=" + getGetStockDetailData()
          + ", valume=" + getValume()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id comes from the app's resource class R; the navigation controller looks up this
      // action in its graph by that id.
      return R.id.action_marketSearchFragment_to_buyStockFragment;
    }
  }

  /**
   * Uses the same map-to-Bundle scheme as the buy action, with only the league id and the popup
   * data.
   */
  public static class ActionMarketSearchFragmentToSellStockFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketSearchFragmentToSellStockFragment() {
    }

    @NonNull
    public ActionMarketSearchFragmentToSellStockFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToSellStockFragment setStockPopupData(
        @NonNull StockPopupData stockPopupData) {
      // No null check here, so a null value is kept as a present key and later written through
      // putParcelable.
      this.arguments.put("stockPopupData", stockPopupData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __outBundle.putString("leagueId", leagueId);
      } else {
        // Same empty-string fallback as the other actions, so the sell screen always receives a
        // league id key.
        __outBundle.putString("leagueId", "");
      }
      if (arguments.containsKey("stockPopupData")) {
        StockPopupData stockPopupData = (StockPopupData) arguments.get("stockPopupData");
        // The class decides between putParcelable and putSerializable; a null value always goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(StockPopupData.class) || stockPopupData == null) {
          __outBundle.putParcelable("stockPopupData", (Parcelable) Parcelable.class.cast(stockPopupData));
        } else if (Serializable.class.isAssignableFrom(StockPopupData.class)) {
          __outBundle.putSerializable("stockPopupData", (Serializable) Serializable.class.cast(stockPopupData));
        } else {
          throw new UnsupportedOperationException(StockPopupData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("stockPopupData", null);
      }
      return __outBundle;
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketSearchFragmentToSellStockFragment that = (ActionMarketSearchFragmentToSellStockFragment) object;
      // Presence of each key is compared before its value, so setting an argument to null is not
      // the same as never setting it.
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
      // Example with no setter called: 31*1 + 0 = 31, then 31*31 + 0 = 961, then 31*961 + actionId
      // = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getStockPopupData() != null ? getStockPopupData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null because the getters read the map, not the Bundle defaults.
      return "ActionMarketSearchFragmentToSellStockFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", stockPopupData=" + getStockPopupData()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_marketSearchFragment_to_sellStockFragment;
    }
  }

  /**
   * Carries the league id and the stock detail data to the first details screen.
   */
  public static class ActionMarketSearchFragmentToStockDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketSearchFragmentToStockDetailsFragment() {
    }

    @NonNull
    public ActionMarketSearchFragmentToStockDetailsFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToStockDetailsFragment setGetStockDetailData(
        @NonNull GetStockDetailData getStockDetailData) {
      // Stored without a null check, so null becomes a present key that getArguments writes as a
      // null Parcelable.
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each call builds a fresh Bundle: an unset league id becomes an empty string and unset
      // detail data becomes null, so both keys are always present.
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __outBundle.putString("leagueId", leagueId);
      } else {
        __outBundle.putString("leagueId", "");
      }
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        // Chooses putParcelable when GetStockDetailData is Parcelable or the value is null,
        // otherwise putSerializable when it is Serializable; any other non-null value throws.
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __outBundle.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __outBundle.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("getStockDetailData", null);
      }
      return __outBundle;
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketSearchFragmentToStockDetailsFragment that = (ActionMarketSearchFragmentToStockDetailsFragment) object;
      // Compares presence and then value for each argument, then the action id, returning false at
      // the first mismatch.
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
      int result = 1;
      // With neither argument set, the result is 31*(31*1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketSearchFragmentToStockDetailsFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", getStockDetailData=" + getGetStockDetailData()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is what distinguishes this action from
      // ActionMarketSearchFragmentToStockDetailsFragment2, which carries the same arguments.
      return R.id.action_marketSearchFragment_to_stockDetailsFragment;
    }
  }

  /**
   * Has the same arguments and Bundle layout as ActionMarketSearchFragmentToStockDetailsFragment.
   * Because it is a separate class, the getClass check in equals keeps instances of the two
   * classes unequal even when their arguments match.
   */
  public static class ActionMarketSearchFragmentToStockDetailsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMarketSearchFragmentToStockDetailsFragment2() {
    }

    @NonNull
    public ActionMarketSearchFragmentToStockDetailsFragment2 setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionMarketSearchFragmentToStockDetailsFragment2 setGetStockDetailData(
        @NonNull GetStockDetailData getStockDetailData) {
      this.arguments.put("getStockDetailData", getStockDetailData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Writes an empty string when no league id was set, so the key is present in every Bundle
      // this returns.
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __outBundle.putString("leagueId", leagueId);
      } else {
        __outBundle.putString("leagueId", "");
      }
      if (arguments.containsKey("getStockDetailData")) {
        GetStockDetailData getStockDetailData = (GetStockDetailData) arguments.get("getStockDetailData");
        // The class decides between the two Bundle writes, and a null value takes the Parcelable
        // path.
        if (Parcelable.class.isAssignableFrom(GetStockDetailData.class) || getStockDetailData == null) {
          __outBundle.putParcelable("getStockDetailData", (Parcelable) Parcelable.class.cast(getStockDetailData));
        } else if (Serializable.class.isAssignableFrom(GetStockDetailData.class)) {
          __outBundle.putSerializable("getStockDetailData", (Serializable) Serializable.class.cast(getStockDetailData));
        } else {
          throw new UnsupportedOperationException(GetStockDetailData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("getStockDetailData", null);
      }
      return __outBundle;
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMarketSearchFragmentToStockDetailsFragment2 that = (ActionMarketSearchFragmentToStockDetailsFragment2) object;
      // Presence of each key is checked before its value, so an explicit null and an unset
      // argument compare unequal.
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
      int result = 1;
      // Same fold as the first details action; the hashes differ only through the action id.
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getGetStockDetailData() != null ? getGetStockDetailData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMarketSearchFragmentToStockDetailsFragment2(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", getStockDetailData=" + getGetStockDetailData()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation controller follows this id to a different destination from the first
      // details action.
      return R.id.action_marketSearchFragment_to_stockDetailsFragment2;
    }
  }
}
