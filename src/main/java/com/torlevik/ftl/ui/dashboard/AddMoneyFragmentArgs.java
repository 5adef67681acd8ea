/*
 * Carries two int navigation arguments, winnings and walletBalance, in a private map keyed by
 * their names. fromBundle and fromSavedStateHandle fill that map from incoming state and
 * substitute 0 for any absent key. toBundle and toSavedStateHandle write the map back out under
 * the same keys. The nested Builder stages values in its own map, which build copies into a new
 * instance, and equals, hashCode and toString read through the getters.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import javax.annotation.Nonnull;

public class AddMoneyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @Nonnull
  public static AddMoneyFragmentArgs fromBundle(@Nonnull Bundle bundle) {
    AddMoneyFragmentArgs __result = new AddMoneyFragmentArgs();
    // Sets the loader the bundle uses when it unparcels values, so the app's classes can be
    // resolved; both values read here are ints.
    bundle.setClassLoader(AddMoneyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("winnings")) {
      int winnings;
      winnings = bundle.getInt("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      // A missing key yields 0, so by the return both keys are always present in the map.
      __result.arguments.put("winnings", 0);
    }
    if (bundle.containsKey("walletBalance")) {
      int walletBalance;
      walletBalance = bundle.getInt("walletBalance");
      __result.arguments.put("walletBalance", walletBalance);
    } else {
      __result.arguments.put("walletBalance", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nonnull
  public static AddMoneyFragmentArgs fromSavedStateHandle(
      @Nonnull SavedStateHandle savedStateHandle) {
    AddMoneyFragmentArgs __result = new AddMoneyFragmentArgs();
    if (savedStateHandle.contains("winnings")) {
      int winnings;
      // SavedStateHandle.get is generic, so the stored value is cast and unboxed into the int
      // here, which means the stored object must be an Integer.
      winnings = savedStateHandle.get("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      __result.arguments.put("winnings", 0);
    }
    if (savedStateHandle.contains("walletBalance")) {
      int walletBalance;
      walletBalance = savedStateHandle.get("walletBalance");
      __result.arguments.put("walletBalance", walletBalance);
    } else {
      __result.arguments.put("walletBalance", 0);
    }
    return __result;
  }

  private AddMoneyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddMoneyFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the map, so later setter calls on the Builder that
    // supplied it do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  public int getWinnings() {
    return (int) arguments.get("winnings");
  }

  public int getWalletBalance() {
    return (int) arguments.get("walletBalance");
  }

  @SuppressWarnings("unchecked")
  @Nonnull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.putInt("winnings", winnings);
    } else {
      // Writes 0 when the map lacks the key, which can happen for an instance built from a Builder
      // whose map never received it.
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
  @Nonnull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.set("winnings", winnings);
    } else {
      __result.set("winnings", 0);
    }
    if (arguments.containsKey("walletBalance")) {
      int walletBalance = (int) arguments.get("walletBalance");
      __result.set("walletBalance", walletBalance);
    } else {
      __result.set("walletBalance", 0);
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
    AddMoneyFragmentArgs that = (AddMoneyFragmentArgs) object;
    // Presence of each key must match before the values are compared.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the multiplier 31; for winnings 5 and walletBalance 10 the
    // result is 31*1+5 = 36, then 31*36+10 = 1126.
    result = 31 * result + getWinnings();
    result = 31 * result + getWalletBalance();
    return result;
  }

  @Override
  public String toString() {
    return "AddMoneyFragmentArgs{"
        + "winnings=" + getWinnings()
        + ", walletBalance=" + getWalletBalance()
        + "}";
  }

  /**
   * Mutable staging area for the arguments; its map stays independent of any built instance
   * because build copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddMoneyFragmentArgs original) {
      // Copies the original's entries so the Builder starts from its values without altering the
      // original's map.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @Nonnull
    public AddMoneyFragmentArgs build() {
      AddMoneyFragmentArgs result = new AddMoneyFragmentArgs(arguments);
      return result;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @Nonnull
    @SuppressWarnings("unchecked")
    public Builder setWalletBalance(int walletBalance) {
      this.arguments.put("walletBalance", walletBalance);
      return this;
    }

    public int getWinnings() {
      return (int) arguments.get("winnings");
    }

    public int getWalletBalance() {
      return (int) arguments.get("walletBalance");
    }
  }
}
