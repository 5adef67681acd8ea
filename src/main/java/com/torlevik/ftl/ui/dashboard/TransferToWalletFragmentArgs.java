/*
 * Carries the transfer-to-wallet screen's two integer arguments, wallet balance and winnings, in a
 * private map keyed by name. Instances come from a Bundle, from a SavedStateHandle, or from the
 * Builder. Both factories fill both keys and write 0 for any key the source lacks, so getters on
 * their results always find a value. toBundle and toSavedStateHandle write the same two keys back
 * out, again with 0 for any key that is absent.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferToWalletFragmentArgs implements NavArgs {
  /**
   * Filled by a factory or the Builder; the map-taking constructor copies entries in, so later
   * builder changes do not reach a built instance.
   */
  private final HashMap arguments = new HashMap();

  private TransferToWalletFragmentArgs() {
  }

  private TransferToWalletFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferToWalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferToWalletFragmentArgs __result = new TransferToWalletFragmentArgs();
    // Sets this class's class loader on the bundle before reading, as Android unparceling needs it
    // to resolve app classes.
    bundle.setClassLoader(TransferToWalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("walletBalance")) {
      int walletBalance;
      walletBalance = bundle.getInt("walletBalance");
      __result.arguments.put("walletBalance", walletBalance);
    } else {
      // An absent key becomes 0, so after loading a missing entry and an explicit 0 cannot be told
      // apart.
      __result.arguments.put("walletBalance", 0);
    }
    if (bundle.containsKey("winnings")) {
      int winnings;
      winnings = bundle.getInt("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      __result.arguments.put("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TransferToWalletFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransferToWalletFragmentArgs __result = new TransferToWalletFragmentArgs();
    if (savedStateHandle.contains("walletBalance")) {
      int walletBalance;
      // The stored Object is unboxed into int on assignment.
      walletBalance = savedStateHandle.get("walletBalance");
      __result.arguments.put("walletBalance", walletBalance);
    } else {
      __result.arguments.put("walletBalance", 0);
    }
    if (savedStateHandle.contains("winnings")) {
      int winnings;
      winnings = savedStateHandle.get("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      __result.arguments.put("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getWalletBalance() {
    // Instances from either factory always hold this key. One built from an empty Builder does
    // not, and the int cast then throws NullPointerException.
    return (int) arguments.get("walletBalance");
  }

  @SuppressWarnings("unchecked")
  public int getWinnings() {
    return (int) arguments.get("winnings");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("walletBalance")) {
      int walletBalance = (int) arguments.get("walletBalance");
      __result.putInt("walletBalance", walletBalance);
    } else {
      // Only reached for Builder-made instances missing the key, since the factories always store
      // it.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing the same keys and defaults into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("walletBalance")) {
      int walletBalance = (int) arguments.get("walletBalance");
      __result.set("walletBalance", walletBalance);
    } else {
      __result.set("walletBalance", 0);
    }
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.set("winnings", winnings);
    } else {
      __result.set("winnings", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferToWalletFragmentArgs that = (TransferToWalletFragmentArgs) object;
    // Key presence is compared before value, so a Builder-made instance missing a key never equals
    // a factory-made one.
    if (arguments.containsKey("walletBalance") != that.arguments.containsKey("walletBalance")) {
      return false;
    }
    if (getWalletBalance() != that.getWalletBalance()) {
      return false;
    }
    if (arguments.containsKey("winnings") != that.arguments.containsKey("winnings")) {
      return false;
    }
    if (getWinnings() != that.getWinnings()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // walletBalance 5 and winnings 2 give 31*1+5 = 36, then 31*36+2 = 1118.
    result = 31 * result + getWalletBalance();
    result = 31 * result + getWinnings();
    return result;
  }

  @Override
  public String toString() {
    return "TransferToWalletFragmentArgs{"
        + "walletBalance=" + getWalletBalance()
        + ", winnings=" + getWinnings()
        + "}";
  }

  /**
   * Builds instances with chosen values, starting either empty or from a copy of an existing
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransferToWalletFragmentArgs original) {
      // Copies the entries of an existing instance so single values can be changed before build.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TransferToWalletFragmentArgs build() {
      // The constructor copies this map, so the builder can still be used afterwards without
      // changing the result.
      TransferToWalletFragmentArgs result = new TransferToWalletFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWalletBalance(int walletBalance) {
      this.arguments.put("walletBalance", walletBalance);
      return this;
    }

    @NonNull
    public Builder setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getWalletBalance() {
      // A Builder made with the no-argument constructor starts empty, so setWalletBalance must be
      // called first or the cast of a null entry throws.
      return (int) arguments.get("walletBalance");
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }
  }
}
