/*
 * Builds the navigation requests that leave the wallet screen for six destinations. Coin
 * transactions and winnings history carry no arguments, while add money, withdraw money, transfer
 * to wallet and PAN and bank verification each carry a few values. Each class that takes arguments
 * records them in a private map through chained setters. Its getArguments copies them into a
 * Bundle and fills any unset key with a default, so the destination always finds every key.
 * getActionId ties each request to its action in the navigation graph, and equals, hashCode and
 * toString work from that id plus the stored values.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torlevik.ftl.R;
import com.torlevik.ftl.data.network.responses.GetKYCResponseData;

import java.io.Serializable;
import java.util.HashMap;

public class YourWalletFragmentDirections {
  /**
   * The private constructor means the class is never instantiated and serves only as a holder for
   * the static factories.
   */
  private YourWalletFragmentDirections() {
  }

  /**
   * Returns a request with no arguments set. Callers chain setWinnings and setWalletBalance on it,
   * and any value they skip is sent as 0.
   */
  @NonNull
  public static ActionYourWalletFragmentToAddMoneyFragment actionYourWalletFragmentToAddMoneyFragment(
      ) {
    return new ActionYourWalletFragmentToAddMoneyFragment();
  }

  @NonNull
  public static ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment actionYourWalletFragmentToVerifyPanAndBankDetailsFragment(
      ) {
    return new ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment();
  }

  @NonNull
  public static ActionYourWalletFragmentToWithdrawMoneyFragment actionYourWalletFragmentToWithdrawMoneyFragment(
      ) {
    return new ActionYourWalletFragmentToWithdrawMoneyFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, because this
   * destination takes no values.
   */
  @NonNull
  public static NavDirections actionYourWalletFragmentToCoinTransactionFragment() {
    return new ActionOnlyNavDirections(R.id.action_yourWalletFragment_to_coinTransactionFragment);
  }

  @NonNull
  public static NavDirections actionYourWalletFragmentToWinningsHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_yourWalletFragment_to_winningsHistoryFragment);
  }

  @NonNull
  public static ActionYourWalletFragmentToTransferToWallet actionYourWalletFragmentToTransferToWallet(
      ) {
    return new ActionYourWalletFragmentToTransferToWallet();
  }

  /**
   * Carries the wallet balance and winnings, both plain ints, to the transfer screen.
   */
  public static class ActionYourWalletFragmentToTransferToWallet implements NavDirections {
    /**
     * Only keys a setter has written are present. An unset value and a value explicitly set to 0
     * therefore differ in equals but look the same in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionYourWalletFragmentToTransferToWallet() {
    }

    @NonNull
    public ActionYourWalletFragmentToTransferToWallet setWalletBalance(int walletBalance) {
      // The int is autoboxed to Integer. A second call overwrites the earlier value, and returning
      // this lets calls be chained.
      this.arguments.put("walletBalance", walletBalance);
      return this;
    }

    @NonNull
    public ActionYourWalletFragmentToTransferToWallet setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("walletBalance")) {
        // The cast back to int holds because only setWalletBalance writes this key, and it always
        // stores an Integer.
        int walletBalance = (int) arguments.get("walletBalance");
        __result.putInt("walletBalance", walletBalance);
      } else {
        // The 0 default keeps the key present. For example, setWinnings(7) alone yields
        // walletBalance=0 and winnings=7 in the Bundle.
        __result.putInt("walletBalance", 0);
      }
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __result.putInt("winnings", winnings);
      } else {
        __result.putInt("winnings", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWalletBalance() {
      return (int) arguments.get("walletBalance");
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionYourWalletFragmentToTransferToWallet that = (ActionYourWalletFragmentToTransferToWallet) object;
      if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
        return false;
      }
      // The presence check comes first, so this comparison only separates two requests that both
      // set the key.
      if (getWalletBalance() != that.getWalletBalance()) {
        return false;
      }
      if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
        return false;
      }
      if (getWinnings() != that.getWinnings()) {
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
      // With walletBalance 5 and winnings 2, the steps give 31+5 = 36, then 31*36+2 = 1118, then
      // 31*1118 = 34658, and the action id is added. Int overflow wraps silently.
      result = 31 * result + getWalletBalance();
      result = 31 * result + getWinnings();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // With walletBalance 5 and winnings 2, this prints the action id followed by
      // {walletBalance=5, winnings=2}.
      return "ActionYourWalletFragmentToTransferToWallet(actionId=" + getActionId() + "){"
          + "walletBalance=" + getWalletBalance()
          + ", winnings=" + getWinnings()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_yourWalletFragment_to_transferToWallet;
    }
  }

  /**
   * Takes the same two int arguments as the transfer request, but with winnings declared first,
   * which fixes the order used in hashCode and toString.
   */
  public static class ActionYourWalletFragmentToAddMoneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionYourWalletFragmentToAddMoneyFragment() {
    }

    @NonNull
    public ActionYourWalletFragmentToAddMoneyFragment setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @NonNull
    public ActionYourWalletFragmentToAddMoneyFragment setWalletBalance(int walletBalance) {
      this.arguments.put("walletBalance", walletBalance);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      ActionYourWalletFragmentToAddMoneyFragment that = (ActionYourWalletFragmentToAddMoneyFragment) object;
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
      // With winnings 2 and walletBalance 5, the steps give 31*(31*(31+2)+5) = 31*1028 = 31868
      // before the action id is added. Swapping the two values changes the hash.
      result = 31 * result + getWinnings();
      result = 31 * result + getWalletBalance();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionYourWalletFragmentToAddMoneyFragment(actionId=" + getActionId() + "){"
          + "winnings=" + getWinnings()
          + ", walletBalance=" + getWalletBalance()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_yourWalletFragment_to_addMoneyFragment;
    }
  }

  /**
   * Carries the KYC response object and the winnings to the verification screen. The object is the
   * only argument in this file that can be null.
   */
  public static class ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment() {
    }

    @NonNull
    public ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment setGetKYCResponseData(
        GetKYCResponseData getKYCResponseData) {
      // Stores the reference exactly as given, null included. Unlike the league id setter, nothing
      // here rejects null.
      this.arguments.put("getKYCResponseData", getKYCResponseData);
      return this;
    }

    @NonNull
    public ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("getKYCResponseData")) {
        GetKYCResponseData getKYCResponseData = (GetKYCResponseData) arguments.get("getKYCResponseData");
        // Which branch runs depends on the interfaces GetKYCResponseData declares. A null value
        // always takes the Parcelable branch, because casting null succeeds and a Bundle accepts a
        // null entry.
        if (Parcelable.class.isAssignableFrom(GetKYCResponseData.class) || getKYCResponseData == null) {
          __result.putParcelable("getKYCResponseData", (Parcelable) Parcelable.class.cast(getKYCResponseData));
        } else if (Serializable.class.isAssignableFrom(GetKYCResponseData.class)) {
          // Reached only when the type is Serializable but not Parcelable and the value is
          // non-null.
          __result.putSerializable("getKYCResponseData", (Serializable) Serializable.class.cast(getKYCResponseData));
        } else {
          // Raised when getArguments runs, not when the setter is called, and only if the type
          // implements neither interface.
          throw new UnsupportedOperationException(GetKYCResponseData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object is still written as a null entry, so the key exists in the Bundle.
        __result.putSerializable("getKYCResponseData", null);
      }
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __result.putInt("winnings", winnings);
      } else {
        __result.putInt("winnings", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public GetKYCResponseData getGetKYCResponseData() {
      return (GetKYCResponseData) arguments.get("getKYCResponseData");
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment that = (ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment) object;
      if (arguments.containsKey("getKYCResponseData") != that.arguments.containsKey("getKYCResponseData")) {
        return false;
      }
      // Two nulls match and a null never matches a non-null; otherwise the object's own equals
      // decides.
      if (getGetKYCResponseData() != null ? !getGetKYCResponseData().equals(that.getGetKYCResponseData()) : that.getGetKYCResponseData() != null) {
        return false;
      }
      if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
        return false;
      }
      if (getWinnings() != that.getWinnings()) {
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
      // A null object contributes 0, so with winnings 0 the hash before the action id is 31*31 =
      // 961.
      result = 31 * result + (getGetKYCResponseData() != null ? getGetKYCResponseData().hashCode() : 0);
      result = 31 * result + getWinnings();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionYourWalletFragmentToVerifyPanAndBankDetailsFragment(actionId=" + getActionId() + "){"
          + "getKYCResponseData=" + getGetKYCResponseData()
          + ", winnings=" + getWinnings()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_yourWalletFragment_to_verifyPanAndBankDetailsFragment;
    }
  }

  /**
   * Carries only the winnings to the withdraw screen.
   */
  public static class ActionYourWalletFragmentToWithdrawMoneyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionYourWalletFragmentToWithdrawMoneyFragment() {
    }

    @NonNull
    public ActionYourWalletFragmentToWithdrawMoneyFragment setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("winnings")) {
        int winnings = (int) arguments.get("winnings");
        __result.putInt("winnings", winnings);
      } else {
        // Unset winnings reach the destination as 0.
        __result.putInt("winnings", 0);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionYourWalletFragmentToWithdrawMoneyFragment that = (ActionYourWalletFragmentToWithdrawMoneyFragment) object;
      if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
        return false;
      }
      if (getWinnings() != that.getWinnings()) {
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
      // With winnings 10, the steps give 31+10 = 41, then 31*41 = 1271, and the action id is
      // added.
      result = 31 * result + getWinnings();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionYourWalletFragmentToWithdrawMoneyFragment(actionId=" + getActionId() + "){"
          + "winnings=" + getWinnings()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id of the wallet-to-withdraw action in the navigation graph. It is the value
      // hashCode folds in last.
      return R.id.action_yourWalletFragment_to_withdrawMoneyFragment;
    }
  }
}
