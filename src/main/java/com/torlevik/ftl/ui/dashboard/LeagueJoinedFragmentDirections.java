/*
 * Builds the navigation requests that leave the joined-league screen. They are a plain
 * ActionOnlyNavDirections for the trade screen and two builders that each carry a league id. A
 * caller takes a builder from its static factory, optionally calls setLeagueId, and passes it to
 * the Navigation component, which reads getActionId and getArguments. The two builder classes
 * share their logic and differ only in action id.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import java.util.HashMap;

public class LeagueJoinedFragmentDirections {
  private LeagueJoinedFragmentDirections() {
  }

  /**
   * Each call yields a new builder with no leagueId set.
   */
  @NonNull
  public static ActionLeagueJoinedFragmentToSeeRuleFragment actionLeagueJoinedFragmentToSeeRuleFragment(
      ) {
    return new ActionLeagueJoinedFragmentToSeeRuleFragment();
  }

  @NonNull
  public static ActionLeagueJoinedFragmentToPrizeBreakupFragment actionLeagueJoinedFragmentToPrizeBreakupFragment(
      ) {
    return new ActionLeagueJoinedFragmentToPrizeBreakupFragment();
  }

  /**
   * No arguments travel to the trade screen, only the action id.
   */
  @NonNull
  public static NavDirections actionLeagueJoinedFragmentToTradeActivity() {
    return new ActionOnlyNavDirections(R.id.action_leagueJoinedFragment_to_tradeActivity);
  }

  public static class ActionLeagueJoinedFragmentToSeeRuleFragment implements NavDirections {
    /**
     * Map from argument name to value. A key appears only after setLeagueId has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionLeagueJoinedFragmentToSeeRuleFragment() {
    }

    @NonNull
    public ActionLeagueJoinedFragmentToSeeRuleFragment setLeagueId(@NonNull String leagueId) {
      // Null is refused, so a stored leagueId is never null and equals can rely on key presence.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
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
        __outBundle.putString("leagueId", "");
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      // Unlike getArguments, returns null when no id was set.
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
      ActionLeagueJoinedFragmentToSeeRuleFragment that = (ActionLeagueJoinedFragmentToSeeRuleFragment) object;
      // A set builder and an unset builder differ at this step, before their values are compared.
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
      // Example with leagueId unset: the result is 31*1+0 = 31, then 31*31 plus the action id.
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLeagueJoinedFragmentToSeeRuleFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueJoinedFragment_to_seeRuleFragment;
    }
  }

  /**
   * Same as the rule builder above except for its action id, so the two never compare equal.
   */
  public static class ActionLeagueJoinedFragmentToPrizeBreakupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueJoinedFragmentToPrizeBreakupFragment() {
    }

    @NonNull
    public ActionLeagueJoinedFragmentToPrizeBreakupFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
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
        __outBundle.putString("leagueId", "");
      }
      return __outBundle;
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
      ActionLeagueJoinedFragmentToPrizeBreakupFragment that = (ActionLeagueJoinedFragmentToPrizeBreakupFragment) object;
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
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLeagueJoinedFragmentToPrizeBreakupFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueJoinedFragment_to_prizeBreakupFragment;
    }
  }
}
