/*
 * Builds the navigation action that leads from the PAN and bank verification screen to the
 * withdraw money screen. It carries an optional integer winnings value that is written into a
 * Bundle on request. The action is identified by a fixed resource id.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;

import java.util.HashMap;

public class VerifyPanAndBankDetailsFragmentDirections {
  private VerifyPanAndBankDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment actionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment(
      ) {
    // The new action starts with an empty argument map, so winnings is unset until setWinnings is
    // called.
    return new ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment();
  }

  public static class ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment setWinnings(int winnings) {
      // Returns this, so the call can be chained onto the factory method.
      this.arguments.put("winnings", winnings);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle holds winnings on every call. When setWinnings was never called, 0 is written.
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __result.putInt("winnings", winnings);
      } else {
        __result.putInt("winnings", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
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
      ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment that = (ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment) object;
      if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
        return false;
      }
      if (getWinnings() != that.getWinnings()) {
        return false;
      }
      // Two actions match only if their winnings and their action ids both match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds winnings and then the action id into the hash, each multiplied in with 31 starting
      // from 1.
      result = 31 * result + getWinnings();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerifyPanAndBankDetailsFragmentToWithdrawMoneyFragment(actionId=" + getActionId() + "){"
          + "winnings=" + getWinnings()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id is what tells the navigation graph which destination the action leads to.
      return R.id.action_verifyPanAndBankDetailsFragment_to_withdrawMoneyFragment;
    }
  }
}
