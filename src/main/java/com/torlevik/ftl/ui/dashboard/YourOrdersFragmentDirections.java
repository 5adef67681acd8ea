/*
 * Builds the navigation request that moves from the orders screen to the holdings screen and
 * carries an optional league id. A caller gets the request from the static factory and may chain
 * setLeagueId on it. Code that consumes NavDirections then reads getActionId and getArguments.
 * equals, hashCode and toString treat two requests as the same when they share the action id and
 * the stored league id.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import java.util.HashMap;

public class YourOrdersFragmentDirections {
  private YourOrdersFragmentDirections() {
  }

  @NonNull
  public static ActionOrdersFragmentToHoldingsFragment actionOrdersFragmentToHoldingsFragment() {
    return new ActionOrdersFragmentToHoldingsFragment();
  }

  public static class ActionOrdersFragmentToHoldingsFragment implements NavDirections {
    /**
     * Holds only the arguments a caller has set. getArguments and equals check whether the key is
     * present, so the key's absence is what triggers the default.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrdersFragmentToHoldingsFragment() {
    }

    @NonNull
    public ActionOrdersFragmentToHoldingsFragment setLeagueId(@NonNull String leagueId) {
      // The annotation is not enforced at run time, so this check turns a null into an immediate
      // exception instead of storing it.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        // An unset league id is sent as an empty string, so the destination always finds the key
        // in the Bundle.
        __result.putString("leagueId", "");
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrdersFragmentToHoldingsFragment that = (ActionOrdersFragmentToHoldingsFragment) object;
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
      int result = 1;
      // An unset league id hashes as 0, which gives 31*31 = 961 before the action id is added.
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrdersFragmentToHoldingsFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_ordersFragment_to_holdingsFragment;
    }
  }
}
