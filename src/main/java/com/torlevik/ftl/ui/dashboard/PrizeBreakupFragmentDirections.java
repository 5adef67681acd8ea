/*
 * Builds the navigation request from the prize breakup screen to a standings screen, carrying one
 * optional League object. The static factory returns an empty action, setLeague fills its map, and
 * getArguments converts that map into a new Bundle on each call. When no league was set, null is
 * written under the key. equals and hashCode cover the league and the action id.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.League;

import java.io.Serializable;
import java.util.HashMap;

public class PrizeBreakupFragmentDirections {
  private PrizeBreakupFragmentDirections() {
  }

  @NonNull
  public static ActionPrizeBreakupFragmentToStandingsFragment2 actionPrizeBreakupFragmentToStandingsFragment2(
      ) {
    return new ActionPrizeBreakupFragmentToStandingsFragment2();
  }

  public static class ActionPrizeBreakupFragmentToStandingsFragment2 implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPrizeBreakupFragmentToStandingsFragment2() {
    }

    /**
     * Accepts null; a null is stored as a present key and is later written to the Bundle as a null
     * Parcelable.
     */
    @NonNull
    public ActionPrizeBreakupFragmentToStandingsFragment2 setLeague(@Nullable League league) {
      this.arguments.put("league", league);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("league")) {
        League league = (League) arguments.get("league");
        // Picks putParcelable when League is Parcelable or the value is null, and otherwise
        // putSerializable when League is Serializable; any other class with a non-null value
        // throws at run time.
        if (Parcelable.class.isAssignableFrom(League.class) || league == null) {
          __outBundle.putParcelable("league", (Parcelable) Parcelable.class.cast(league));
        } else if (Serializable.class.isAssignableFrom(League.class)) {
          __outBundle.putSerializable("league", (Serializable) Serializable.class.cast(league));
        } else {
          throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when unset, so the standings screen always finds it, holding
        // null.
        __outBundle.putSerializable("league", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public League getLeague() {
      return (League) arguments.get("league");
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
      ActionPrizeBreakupFragmentToStandingsFragment2 that = (ActionPrizeBreakupFragmentToStandingsFragment2) object;
      // An explicitly set null league and an unset one compare unequal, because presence is
      // compared before value.
      if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
        return false;
      }
      if (getLeague() != null ? !getLeague().equals(that.getLeague()) : that.getLeague() != null) {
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
      // With no league set, the result is 31*(31*1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPrizeBreakupFragmentToStandingsFragment2(actionId=" + getActionId() + "){"
          + "league=" + getLeague()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation controller uses this resource id to find the destination in its graph.
      return R.id.action_prizeBreakupFragment_to_standingsFragment2;
    }
  }
}
