/*
 * Builds the navigation requests that leave the league screens. Each static factory returns either
 * an argument-free ActionOnlyNavDirections or a builder that collects arguments in a private map.
 * Callers chain setters on a builder, then hand it to the Navigation component, which reads
 * getActionId for the destination and getArguments for the Bundle delivered there. getArguments
 * writes every declared key, using a default when a setter was not called, so the receiving side
 * always finds each key. equals, hashCode and toString work from the same map and the action id,
 * so two builders with identical arguments for the same action compare equal.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.League;
import com.torlevik.ftl.data.network.responses.PreviousHoldingData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds static factories only; the private constructor below blocks instances of this class.
 */
public class LeagueFragmentDirections {
  private LeagueFragmentDirections() {
  }

  /**
   * Destinations reached without arguments get an ActionOnlyNavDirections carrying just the action
   * id, so there is nothing further to set.
   */
  @NonNull
  public static NavDirections actionLeagueNotJoinedFragmentToLeagueJoinedFragment() {
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_leagueJoinedFragment);
  }

  /**
   * Returns a fresh builder on each call. winnings and walletBalance stay unset until their
   * setters run, and getArguments then writes 0 for each.
   */
  @NonNull
  public static ActionLeagueNotJoinedFragmentToBuyCoinsFragment actionLeagueNotJoinedFragmentToBuyCoinsFragment(
      ) {
    return new ActionLeagueNotJoinedFragmentToBuyCoinsFragment();
  }

  /**
   * The rule and prize-breakup builders carry only leagueId. Leaving it unset sends a default
   * string in the Bundle rather than null.
   */
  @NonNull
  public static ActionLeagueNotJoinedFragmentToSeeRuleFragment actionLeagueNotJoinedFragmentToSeeRuleFragment(
      ) {
    return new ActionLeagueNotJoinedFragmentToSeeRuleFragment();
  }

  @NonNull
  public static ActionLeagueNotJoinedFragmentToPrizeBreakupFragment actionLeagueNotJoinedFragmentToPrizeBreakupFragment(
      ) {
    return new ActionLeagueNotJoinedFragmentToPrizeBreakupFragment();
  }

  @NonNull
  public static NavDirections actionLeagueNotJoinedFragmentToProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionLeagueNotJoinedFragmentToTradeActivity() {
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_tradeActivity);
  }

  /**
   * The standings builder takes an optional PreviousHoldingData. If it is never set, the Bundle
   * still holds the key, with a null value.
   */
  @NonNull
  public static ActionLeagueNotJoinedFragmentToStandingsFragment actionLeagueNotJoinedFragmentToStandingsFragment(
      ) {
    return new ActionLeagueNotJoinedFragmentToStandingsFragment();
  }

  @NonNull
  public static NavDirections actionLeagueFragmentToTermsAndConditionsFragment2(
      ) {
    return new ActionOnlyNavDirections(R.id.action_leagueFragment_to_termsAndConditionsFragment2);
  }

  @NonNull
  public static NavDirections actionLeagueFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_leagueFragment_to_privacyPolicyFragment);
  }

  /**
   * Every argument of this builder is optional at build time, because getArguments supplies a
   * default for each one.
   */
  @NonNull
  public static ActionLeagueFragmentToLeagueDetailActivity actionLeagueFragmentToLeagueDetailActivity(
      ) {
    return new ActionLeagueFragmentToLeagueDetailActivity();
  }

  /**
   * Direction to the league detail activity. Its five arguments live in one map, keyed by the same
   * names later used in the Bundle.
   */
  public static class ActionLeagueFragmentToLeagueDetailActivity implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key's presence records that its setter ran, and
     * equals relies on that; nothing removes keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionLeagueFragmentToLeagueDetailActivity.
     */
    private ActionLeagueFragmentToLeagueDetailActivity() {
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeagueId(@NonNull String leagueId) {
      // Null is rejected here rather than stored, so a present "leagueId" key always maps to a
      // non-null String.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeagueDetailActivityTitle(
        @NonNull String leagueDetailActivityTitle) {
      if (leagueDetailActivityTitle == null) {
        throw new IllegalArgumentException("Argument \"leagueDetailActivityTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueDetailActivityTitle", leagueDetailActivityTitle);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setMain(@IntegerRes int main) {
      // The int is autoboxed to Integer in the map; getArguments and getMain unbox it again.
      this.arguments.put("main", main);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setIsLeagueStarted(boolean isLeagueStarted) {
      this.arguments.put("isLeagueStarted", isLeagueStarted);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeague(@Nullable League league) {
      // Null is accepted and stored under the key. So setLeague(null) differs from never calling
      // setLeague in equals, even though both put a null "league" entry in the Bundle.
      this.arguments.put("league", league);
      return this;
    }

    /**
     * Copies the map into a new Bundle key by key. A stored value goes in through the typed put
     * method and a missing one gets a default, so all five keys are always present.
     */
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
      if (arguments.containsKey("leagueDetailActivityTitle")) {
        String leagueDetailActivityTitle = (String) arguments.get("leagueDetailActivityTitle");
        __outBundle.putString("leagueDetailActivityTitle", leagueDetailActivityTitle);
      } else {
        __outBundle.putString("leagueDetailActivityTitle", "");
      }
      if (arguments.containsKey("main")) {
        int main = (int) arguments.get("main");
        __outBundle.putInt("main", main);
      } else {
        __outBundle.putInt("main", 0);
      }
      if (arguments.containsKey("isLeagueStarted")) {
        boolean isLeagueStarted = (boolean) arguments.get("isLeagueStarted");
        __outBundle.putBoolean("isLeagueStarted", isLeagueStarted);
      } else {
        __outBundle.putBoolean("isLeagueStarted", false);
      }
      if (arguments.containsKey("league")) {
        League league = (League) arguments.get("league");
        // The test is on the declared class League, not on the instance, so the branch does not
        // vary between calls. A null league also takes putParcelable, which stores null whatever
        // League implements.
        if (Parcelable.class.isAssignableFrom(League.class) || league == null) {
          __outBundle.putParcelable("league", Parcelable.class.cast(league));
        } else if (Serializable.class.isAssignableFrom(League.class)) {
          __outBundle.putSerializable("league", Serializable.class.cast(league));
        } else {
          // Reached only if League is neither Parcelable nor Serializable. The failure appears
          // when the Bundle is built, not when setLeague is called.
          throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An explicit null keeps the "league" key present in the Bundle, matching the result of a
        // caller passing null.
        __outBundle.putSerializable("league", null);
      }
      return __outBundle;
    }

    /**
     * Returns null when setLeagueId was never called, because the map lookup misses. getArguments
     * substitutes a default, but this getter does not.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueDetailActivityTitle() {
      return (String) arguments.get("leagueDetailActivityTitle");
    }

    @SuppressWarnings("unchecked")
    @IntegerRes
    public int getMain() {
      return (int) arguments.get("main");
    }

    public boolean getIsLeagueStarted() {
      return (boolean) arguments.get("isLeagueStarted");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public League getLeague() {
      return (League) arguments.get("league");
    }

    /**
     * Two builders are equal only when, for each argument, both have or both lack the key, the
     * values match, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass rather than instanceof, so only the same builder type can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLeagueFragmentToLeagueDetailActivity that = (ActionLeagueFragmentToLeagueDetailActivity) object;
      // Presence is checked before values. For example, a builder given setLeagueId("a") and one
      // never given an id are unequal at this step.
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      // A null-safe value comparison; two equal strings pass.
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
        return false;
      }
      if (arguments.containsKey("leagueDetailActivityTitle") != that.arguments.containsKey("leagueDetailActivityTitle")) {
        return false;
      }
      if (getLeagueDetailActivityTitle() != null ? !getLeagueDetailActivityTitle().equals(that.getLeagueDetailActivityTitle()) : that.getLeagueDetailActivityTitle() != null) {
        return false;
      }
      if (arguments.containsKey("main") != that.arguments.containsKey("main")) {
        return false;
      }
      if (getMain() != that.getMain()) {
        return false;
      }
      if (arguments.containsKey("isLeagueStarted") != that.arguments.containsKey("isLeagueStarted")) {
        return false;
      }
      if (getIsLeagueStarted() != that.getIsLeagueStarted()) {
        return false;
      }
      if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
        return false;
      }
      // Compares through League.equals, so two separately built League objects match only if that
      // method says they do.
      if (getLeague() != null ? !getLeague().equals(that.getLeague()) : that.getLeague() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the values in declaration order with the multiplier 31, ending with the action id. Key
     * presence is not hashed, so builders that differ only in a set versus unset null league share
     * a hash, which equals permits.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + (getLeagueDetailActivityTitle() != null ? getLeagueDetailActivityTitle().hashCode() : 0);
      result = 31 * result + getMain();
      // true contributes 1 and false contributes 0.
      result = 31 * result + (getIsLeagueStarted() ? 1 : 0);
      result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text listing each getter's value after the action id.
     */
    @Override
    public String toString() {
      return "ActionLeagueFragmentToLeagueDetailActivity(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + ", leagueDetailActivityTitle=" + getLeagueDetailActivityTitle()
          + ", main=" + getMain()
          + ", isLeagueStarted=" + getIsLeagueStarted()
          + ", league=" + getLeague()
          + "}";
    }

    /**
     * A fixed value per class. equals and hashCode include it, although two instances of the same
     * class always share it.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueFragment_to_leagueDetailActivity;
    }
  }

  /**
   * Carries only leagueId, for the rule screen. The prize-breakup builder below has the same logic
   * with a different action id.
   */
  public static class ActionLeagueNotJoinedFragmentToSeeRuleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToSeeRuleFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToSeeRuleFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    /**
     * Always puts "leagueId" in the Bundle, using a default when setLeagueId was not called.
     */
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
      ActionLeagueNotJoinedFragmentToSeeRuleFragment that = (ActionLeagueNotJoinedFragmentToSeeRuleFragment) object;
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
      return "ActionLeagueNotJoinedFragmentToSeeRuleFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_seeRuleFragment;
    }
  }

  /**
   * Same logic as the rule builder above; only the action id differs, and with it the destination
   * and the hash.
   */
  public static class ActionLeagueNotJoinedFragmentToPrizeBreakupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToPrizeBreakupFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToPrizeBreakupFragment setLeagueId(
        @NonNull String leagueId) {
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
      ActionLeagueNotJoinedFragmentToPrizeBreakupFragment that = (ActionLeagueNotJoinedFragmentToPrizeBreakupFragment) object;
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
      return "ActionLeagueNotJoinedFragmentToPrizeBreakupFragment(actionId=" + getActionId() + "){"
          + "leagueId=" + getLeagueId()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_prizeBreakupFragment;
    }
  }

  /**
   * Builder for the standings screen with one optional PreviousHoldingData, handled like league in
   * the detail builder.
   */
  public static class ActionLeagueNotJoinedFragmentToStandingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToStandingsFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToStandingsFragment setPreviousHoldingData(
        @Nullable PreviousHoldingData previousHoldingData) {
      // A null argument is stored as a present key, so equals treats setPreviousHoldingData(null)
      // and an unset builder as different.
      this.arguments.put("previousHoldingData", previousHoldingData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("previousHoldingData")) {
        PreviousHoldingData previousHoldingData = (PreviousHoldingData) arguments.get("previousHoldingData");
        // The branch is chosen by the declared type PreviousHoldingData. A null value always takes
        // the putParcelable path.
        if (Parcelable.class.isAssignableFrom(PreviousHoldingData.class) || previousHoldingData == null) {
          __outBundle.putParcelable("previousHoldingData", Parcelable.class.cast(previousHoldingData));
        } else if (Serializable.class.isAssignableFrom(PreviousHoldingData.class)) {
          __outBundle.putSerializable("previousHoldingData", Serializable.class.cast(previousHoldingData));
        } else {
          // Thrown from getArguments when the class implements neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(PreviousHoldingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Keeps the key present, with a null value, when no setter ran.
        __outBundle.putSerializable("previousHoldingData", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PreviousHoldingData getPreviousHoldingData() {
      return (PreviousHoldingData) arguments.get("previousHoldingData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLeagueNotJoinedFragmentToStandingsFragment that = (ActionLeagueNotJoinedFragmentToStandingsFragment) object;
      if (arguments.containsKey("previousHoldingData") != that.arguments.containsKey("previousHoldingData")) {
        return false;
      }
      if (getPreviousHoldingData() != null ? !getPreviousHoldingData().equals(that.getPreviousHoldingData()) : that.getPreviousHoldingData() != null) {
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
      result = 31 * result + (getPreviousHoldingData() != null ? getPreviousHoldingData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLeagueNotJoinedFragmentToStandingsFragment(actionId=" + getActionId() + "){"
          + "previousHoldingData=" + getPreviousHoldingData()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_standingsFragment;
    }
  }

  /**
   * Builder for the coin purchase screen that carries two int amounts.
   */
  public static class ActionLeagueNotJoinedFragmentToBuyCoinsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToBuyCoinsFragment() {
    }

    /**
     * Stored boxed. Any int is accepted, including negatives, with no range check.
     */
    @NonNull
    public ActionLeagueNotJoinedFragmentToBuyCoinsFragment setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToBuyCoinsFragment setWalletBalance(int walletBalance) {
      this.arguments.put("walletBalance", walletBalance);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset amount becomes 0 in the Bundle, so the destination cannot tell an unset value
      // from an explicit 0, though equals can.
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __outBundle.putInt("winnings", winnings);
      } else {
        __outBundle.putInt("winnings", 0);
      }
      if (arguments.containsKey("walletBalance")) {
        int walletBalance = (int) arguments.get("walletBalance");
        __outBundle.putInt("walletBalance", walletBalance);
      } else {
        __outBundle.putInt("walletBalance", 0);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }

    @SuppressWarnings("unchecked")
    public int getWalletBalance() {
      return (int) arguments.get("walletBalance");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLeagueNotJoinedFragmentToBuyCoinsFragment that = (ActionLeagueNotJoinedFragmentToBuyCoinsFragment) object;
      // Presence is checked before value, so setWinnings(0) and no call at all compare unequal
      // here.
      if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
        return false;
      }
      if (getWinnings() != that.getWinnings()) {
        return false;
      }
      if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
        return false;
      }
      if (getWalletBalance() != that.getWalletBalance()) {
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
      // Example with winnings 5 and walletBalance 10: 31*1+5 = 36, then 36*31+10 = 1126, then
      // 1126*31 plus the action id. Int overflow wraps silently.
      result = 31 * result + getWinnings();
      result = 31 * result + getWalletBalance();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLeagueNotJoinedFragmentToBuyCoinsFragment(actionId=" + getActionId() + "){"
          + "winnings=" + getWinnings()
          + ", walletBalance=" + getWalletBalance()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_buyCoinsFragment;
    }
  }
}
