/*
 * Builds the navigation directions for leaving the league screens. Each static factory returns
 * either an ActionOnlyNavDirections that carries only a fixed action id, or a fresh instance of
 * one of the nested direction classes. Those nested classes collect arguments through chained
 * setters into a private HashMap. getArguments turns that map into a Bundle and writes a default
 * for any argument that was never set. equals, hashCode and toString read the same map, so two
 * directions of one class are equal only when the same arguments were set to equal values.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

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
 * Offers only static factory methods; the private constructor keeps the class from being
 * instantiated.
 */
public class YourLeaguesFragmentDirections {
  private YourLeaguesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLeagueNotJoinedFragmentToLeagueJoinedFragment() {
    // Carries no arguments, so the destination gets an empty argument set and only the action id
    // decides where navigation goes.
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_leagueJoinedFragment);
  }

  @NonNull
  public static ActionLeagueNotJoinedFragmentToBuyCoinsFragment actionLeagueNotJoinedFragmentToBuyCoinsFragment(
      ) {
    // Each call returns a new object, so arguments set on one direction never carry over to
    // another; configure it with the chained setters before use.
    return new ActionLeagueNotJoinedFragmentToBuyCoinsFragment();
  }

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
    // Argument-free like the other ActionOnlyNavDirections factories; only the action id differs.
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_profileFragment);
  }

  @NonNull
  public static NavDirections actionLeagueNotJoinedFragmentToTradeActivity() {
    return new ActionOnlyNavDirections(R.id.action_leagueNotJoinedFragment_to_tradeActivity);
  }

  @NonNull
  public static ActionLeagueNotJoinedFragmentToStandingsFragment actionLeagueNotJoinedFragmentToStandingsFragment(
      ) {
    return new ActionLeagueNotJoinedFragmentToStandingsFragment();
  }

  @NonNull
  public static NavDirections actionLeagueFragmentToTermsAndConditionsFragment2() {
    // The action id here starts from leagueFragment rather than leagueNotJoinedFragment, yet it is
    // still reached from this same class.
    return new ActionOnlyNavDirections(R.id.action_leagueFragment_to_termsAndConditionsFragment2);
  }

  @NonNull
  public static NavDirections actionLeagueFragmentToPrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_leagueFragment_to_privacyPolicyFragment);
  }

  @NonNull
  public static ActionLeagueFragmentToLeagueDetailActivity actionLeagueFragmentToLeagueDetailActivity(
      ) {
    return new ActionLeagueFragmentToLeagueDetailActivity();
  }

  @NonNull
  public static NavDirections actionYourLeagueFragmentToLeaderBoardFragment4() {
    return new ActionOnlyNavDirections(R.id.action_yourLeagueFragment_to_leaderBoardFragment4);
  }

  /**
   * Direction with two optional int arguments, winnings and walletBalance, each defaulting to 0 in
   * the Bundle when never set.
   */
  public static class ActionLeagueNotJoinedFragmentToBuyCoinsFragment implements NavDirections {
    /**
     * Keys are argument names. The int setters box their values to Integer on put and the getters
     * unbox them. A key exists only after its setter has run, and equals relies on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToBuyCoinsFragment() {
    }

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

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Every declared argument always lands in the Bundle: a stored value is copied and a missing
      // one gets its default. For example, setWinnings(50) alone yields winnings=50 and
      // walletBalance=0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __result.putInt("winnings", winnings);
      } else {
        __result.putInt("winnings", 0);
      }
      if (arguments.containsKey("walletBalance")) {
        int walletBalance = (int) arguments.get("walletBalance");
        __result.putInt("walletBalance", walletBalance);
      } else {
        __result.putInt("walletBalance", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_buyCoinsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      // Reads the map directly rather than the default that getArguments writes, so it reflects
      // only what setWinnings stored.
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
      // Presence is checked before value. A direction with winnings explicitly set to 0 therefore
      // differs from one where it was never set, even though both produce the same Bundle.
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
      // The class check above already fixes this, since getActionId returns a constant for each
      // class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the values with the usual multiply-by-31 scheme. For winnings 5 and walletBalance 10
      // it goes 31*1+5=36, then 31*36+10=1126, then 31*1126 plus the action id.
      int result = 1;
      result = 31 * result + getWinnings();
      result = 31 * result + getWalletBalance();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id followed by each argument as read through its getter.
      return "ActionLeagueNotJoinedFragmentToBuyCoinsFragment(actionId=" + getActionId() + "){"
          + "winnings=" + getWinnings()
          + ", walletBalance=" + getWalletBalance()
          + "}";
    }
  }

  /**
   * Direction with one non-null String argument, leagueId, which defaults to "" in the Bundle.
   */
  public static class ActionLeagueNotJoinedFragmentToSeeRuleFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToSeeRuleFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToSeeRuleFragment setLeagueId(@NonNull String leagueId) {
      // Null is refused when the value is set; getArguments substitutes "" only when this setter
      // was never called.
      if (leagueId == null) {
          throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        // A never-set leagueId is sent as an empty string, so the Bundle always holds the key.
        __result.putString("leagueId", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_seeRuleFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      // Null-safe comparison: two null ids count as equal, and a null never calls equals.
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
      // A null id adds 0, matching the null handling in equals.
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
  }

  /**
   * Same shape and leagueId handling as the rule direction; only the action id differs.
   */
  public static class ActionLeagueNotJoinedFragmentToPrizeBreakupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToPrizeBreakupFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToPrizeBreakupFragment setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
          throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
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

    @Override
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_prizeBreakupFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
  }

  /**
   * Direction with one nullable PreviousHoldingData argument, placed in the Bundle as Parcelable
   * or Serializable depending on the class.
   */
  public static class ActionLeagueNotJoinedFragmentToStandingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueNotJoinedFragmentToStandingsFragment() {
    }

    @NonNull
    public ActionLeagueNotJoinedFragmentToStandingsFragment setPreviousHoldingData(
        @Nullable PreviousHoldingData previousHoldingData) {
      // Null is accepted and stored. The key is then present, which equals treats differently from
      // never calling this setter.
      this.arguments.put("previousHoldingData", previousHoldingData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("previousHoldingData")) {
        PreviousHoldingData previousHoldingData = (PreviousHoldingData) arguments.get("previousHoldingData");
        // The interface test looks at the declared class, not the runtime object, so every call
        // takes the same branch. A null value always takes the Parcelable branch, so the exception
        // below can only come from a non-null value of a class that implements neither interface.
        if (Parcelable.class.isAssignableFrom(PreviousHoldingData.class) || previousHoldingData == null) {
          __result.putParcelable("previousHoldingData", Parcelable.class.cast(previousHoldingData));
        } else if (Serializable.class.isAssignableFrom(PreviousHoldingData.class)) {
          __result.putSerializable("previousHoldingData", Serializable.class.cast(previousHoldingData));
        } else {
          throw new UnsupportedOperationException(PreviousHoldingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, a null entry is still written so the key exists in the Bundle.
        __result.putSerializable("previousHoldingData", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_leagueNotJoinedFragment_to_standingsFragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      // Compares values with PreviousHoldingData's own equals, after the presence check above.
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
      // A null value adds 0; otherwise the class's own hashCode is used.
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
  }

  /**
   * Direction into the league detail screen with five arguments: two non-null Strings, an int, a
   * boolean and a nullable League.
   */
  public static class ActionLeagueFragmentToLeagueDetailActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLeagueFragmentToLeagueDetailActivity() {
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeagueDetailActivityTitle(
        @NonNull String leagueDetailActivityTitle) {
      // Rejects null at set time because the title is non-null; an unset title becomes "" in
      // getArguments.
      if (leagueDetailActivityTitle == null) {
          throw new IllegalArgumentException("Argument \"leagueDetailActivityTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueDetailActivityTitle", leagueDetailActivityTitle);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
          throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setMain(int main) {
      // Stored boxed as Integer and sent with putInt; an unset value becomes 0.
      this.arguments.put("main", main);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setIsLeagueStarted(boolean isLeagueStarted) {
      // Stored boxed as Boolean; an unset value becomes false in the Bundle.
      this.arguments.put("isLeagueStarted", isLeagueStarted);
      return this;
    }

    @NonNull
    public ActionLeagueFragmentToLeagueDetailActivity setLeague(@Nullable League league) {
      // Null is stored as a present key, as with the other nullable arguments.
      this.arguments.put("league", league);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Writes all five keys every time. For example, setLeagueId("42").setMain(1) gives title "",
      // leagueId "42", main 1, isLeagueStarted false and a null league.
      Bundle __result = new Bundle();
      if (arguments.containsKey("leagueDetailActivityTitle")) {
        String leagueDetailActivityTitle = (String) arguments.get("leagueDetailActivityTitle");
        __result.putString("leagueDetailActivityTitle", leagueDetailActivityTitle);
      } else {
        __result.putString("leagueDetailActivityTitle", "");
      }
      if (arguments.containsKey("leagueId")) {
        String leagueId = (String) arguments.get("leagueId");
        __result.putString("leagueId", leagueId);
      } else {
        __result.putString("leagueId", "");
      }
      if (arguments.containsKey("main")) {
        int main = (int) arguments.get("main");
        __result.putInt("main", main);
      } else {
        __result.putInt("main", 0);
      }
      if (arguments.containsKey("isLeagueStarted")) {
        boolean isLeagueStarted = (boolean) arguments.get("isLeagueStarted");
        __result.putBoolean("isLeagueStarted", isLeagueStarted);
      } else {
        __result.putBoolean("isLeagueStarted", false);
      }
      if (arguments.containsKey("league")) {
        League league = (League) arguments.get("league");
        // Same Parcelable-first rule as the standings direction: a null league takes the
        // Parcelable branch, and the exception needs a non-null League whose class implements
        // neither interface.
        if (Parcelable.class.isAssignableFrom(League.class) || league == null) {
          __result.putParcelable("league", Parcelable.class.cast(league));
        } else if (Serializable.class.isAssignableFrom(League.class)) {
          __result.putSerializable("league", Serializable.class.cast(league));
        } else {
          throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset league is still written as a null entry so the key is present.
        __result.putSerializable("league", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_leagueFragment_to_leagueDetailActivity;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLeagueDetailActivityTitle() {
      return (String) arguments.get("leagueDetailActivityTitle");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    public int getMain() {
      return (int) arguments.get("main");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLeagueStarted() {
      return (boolean) arguments.get("isLeagueStarted");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public League getLeague() {
      return (League) arguments.get("league");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLeagueFragmentToLeagueDetailActivity that = (ActionLeagueFragmentToLeagueDetailActivity) object;
      // Each of the five arguments is checked for presence and then for value, in declaration
      // order, before the action id is compared.
      if (arguments.containsKey("leagueDetailActivityTitle") != that.arguments.containsKey("leagueDetailActivityTitle")) {
        return false;
      }
      if (getLeagueDetailActivityTitle() != null ? !getLeagueDetailActivityTitle().equals(that.getLeagueDetailActivityTitle()) : that.getLeagueDetailActivityTitle() != null) {
        return false;
      }
      if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
        return false;
      }
      if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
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
      result = 31 * result + (getLeagueDetailActivityTitle() != null ? getLeagueDetailActivityTitle().hashCode() : 0);
      result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
      result = 31 * result + getMain();
      // The boolean folds in as 1 for true and 0 for false.
      result = 31 * result + (getIsLeagueStarted() ? 1 : 0);
      result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and then all five arguments in declaration order.
      return "ActionLeagueFragmentToLeagueDetailActivity(actionId=" + getActionId() + "){"
          + "leagueDetailActivityTitle=" + getLeagueDetailActivityTitle()
          + ", leagueId=" + getLeagueId()
          + ", main=" + getMain()
          + ", isLeagueStarted=" + getIsLeagueStarted()
          + ", league=" + getLeague()
          + "}";
    }
  }
}
