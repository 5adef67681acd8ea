/*
 * Supplies the two navigation actions that leave the watchlist screen. One goes to the market
 * screen and carries no arguments. The other goes to market search and carries watchlist data,
 * trading type, exchange type and league data in a map. The caller fills that map through chained
 * setters, and getArguments turns it into a Bundle with defaults for any unset key. Equality and
 * hashing cover all four arguments plus the action id.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetWatchlistData;
import com.torlevik.ftl.data.network.responses.LeagueData;

import java.io.Serializable;
import java.util.HashMap;

public class WatchlistFragmentDirections {
  private WatchlistFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWatchlistFragmentToMarketFragment() {
    // ActionOnlyNavDirections carries only the resource id and an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_watchlistFragment_to_marketFragment);
  }

  @NonNull
  public static ActionWatchlistFragmentToMarketSearchFragment actionWatchlistFragmentToMarketSearchFragment(
      ) {
    // The action starts with no arguments set, so each setter adds one key to its map.
    return new ActionWatchlistFragmentToMarketSearchFragment();
  }

  public static class ActionWatchlistFragmentToMarketSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWatchlistFragmentToMarketSearchFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWatchlistFragmentToMarketSearchFragment setGetWatchlistData(
        @Nullable GetWatchlistData getWatchlistData) {
      // Null is accepted and stored, and getArguments writes it as a null parcelable.
      this.arguments.put("getWatchlistData", getWatchlistData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWatchlistFragmentToMarketSearchFragment setTradingType(
        @NonNull String tradingType) {
      // The two string arguments reject null here, before anything is stored.
      if (tradingType == null) {
        throw new IllegalArgumentException("Argument \"tradingType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tradingType", tradingType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWatchlistFragmentToMarketSearchFragment setExchangeType(
        @NonNull String exchangeType) {
      if (exchangeType == null) {
        throw new IllegalArgumentException("Argument \"exchangeType\" is marked as non-null but was passed a null value.");
      }
      // Returns this, so the setters can be chained in any order.
      this.arguments.put("exchangeType", exchangeType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWatchlistFragmentToMarketSearchFragment setLeagueData(
        @Nullable LeagueData leagueData) {
      this.arguments.put("leagueData", leagueData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch is chosen by the declared class. A null value also takes the putParcelable
      // path, so every case except an absent key is written with putParcelable.
      if (arguments.containsKey("getWatchlistData")) {
        GetWatchlistData getWatchlistData = (GetWatchlistData) arguments.get("getWatchlistData");
        if (Parcelable.class.isAssignableFrom(GetWatchlistData.class) || getWatchlistData == null) {
          __result.putParcelable("getWatchlistData", (Parcelable) Parcelable.class.cast(getWatchlistData));
        } else if (Serializable.class.isAssignableFrom(GetWatchlistData.class)) {
          __result.putSerializable("getWatchlistData", (Serializable) Serializable.class.cast(getWatchlistData));
        } else {
          throw new UnsupportedOperationException(GetWatchlistData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset watchlist argument is still written to the Bundle, as a null Serializable, so
        // the receiving screen finds the key.
        __result.putSerializable("getWatchlistData", null);
      }
      if (arguments.containsKey("tradingType")) {
        String tradingType = (String) arguments.get("tradingType");
        __result.putString("tradingType", tradingType);
      } else {
        // An unset trading type becomes the empty string, not null.
        __result.putString("tradingType", "");
      }
      if (arguments.containsKey("exchangeType")) {
        String exchangeType = (String) arguments.get("exchangeType");
        __result.putString("exchangeType", exchangeType);
      } else {
        // The exchange type follows the same default as the trading type.
        __result.putString("exchangeType", "");
      }
      if (arguments.containsKey("leagueData")) {
        LeagueData leagueData = (LeagueData) arguments.get("leagueData");
        // League data takes the same Parcelable, Serializable or exception path as the watchlist
        // data.
        if (Parcelable.class.isAssignableFrom(LeagueData.class) || leagueData == null) {
          __result.putParcelable("leagueData", (Parcelable) Parcelable.class.cast(leagueData));
        } else if (Serializable.class.isAssignableFrom(LeagueData.class)) {
          __result.putSerializable("leagueData", (Serializable) Serializable.class.cast(leagueData));
        } else {
          throw new UnsupportedOperationException(LeagueData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset league data argument is written as a null Serializable, like the watchlist
        // data.
        __result.putSerializable("leagueData", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GetWatchlistData getGetWatchlistData() {
      return (GetWatchlistData) arguments.get("getWatchlistData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTradingType() {
      // Returns the raw map entry, which is null if setTradingType was never called.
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
      return (LeagueData) arguments.get("leagueData");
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
      ActionWatchlistFragmentToMarketSearchFragment that = (ActionWatchlistFragmentToMarketSearchFragment) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // values with null-safe equals. The action id is checked last.
      if (arguments.containsKey("getWatchlistData") != that.arguments.containsKey("getWatchlistData")) {
        return false;
      }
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
      if (getExchangeType() != null ? !getExchangeType().equals(that.getExchangeType()) : that.getExchangeType() != null) {
        return false;
      }
      if (arguments.containsKey("leagueData") != that.arguments.containsKey("leagueData")) {
        return false;
      }
      if (getLeagueData() != null ? !getLeagueData().equals(that.getLeagueData()) : that.getLeagueData() != null) {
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
      // Each value is folded in with 31, counting null as 0, in the order watchlist data, trading
      // type, exchange type, league data, then the action id.
      result = 31 * result + (getGetWatchlistData() != null ? getGetWatchlistData().hashCode() : 0);
      result = 31 * result + (getTradingType() != null ? getTradingType().hashCode() : 0);
      result = 31 * result + (getExchangeType() != null ? getExchangeType().hashCode() : 0);
      result = 31 * result + (getLeagueData() != null ? getLeagueData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWatchlistFragmentToMarketSearchFragment(actionId=" + getActionId() + "){"
          + "getWatchlistData=" + getGetWatchlistData()
          + ", tradingType=" + getTradingType()
          + ", exchangeType=" + getExchangeType()
          + ", leagueData=" + getLeagueData()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id tells the navigation graph that the action leads to the market search
      // screen.
      return R.id.action_watchlistFragment_to_marketSearchFragment;
    }
  }
}
