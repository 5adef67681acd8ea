/*
 * Holds the integer winnings argument for the withdraw winnings screen in a map keyed "winnings".
 * It reads the value from a Bundle or SavedStateHandle and writes it back out, using 0 when the
 * key is missing. The nested Builder either starts empty or copies an existing instance's map
 * before setWinnings and build.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WithdrawWinningsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WithdrawWinningsFragmentArgs() {
  }

  private WithdrawWinningsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WithdrawWinningsFragmentArgs fromBundle(Bundle bundle) {
    WithdrawWinningsFragmentArgs __result = new WithdrawWinningsFragmentArgs();
    // Setting the class loader here matches the other argument readers, even though only an int is
    // read.
    bundle.setClassLoader(WithdrawWinningsFragmentArgs.class.getClassLoader());
    // Only the key's presence is checked. A present key is read with getInt, and an absent key is
    // stored as 0.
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
  public static WithdrawWinningsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WithdrawWinningsFragmentArgs __result = new WithdrawWinningsFragmentArgs();
    if (savedStateHandle.contains("winnings")) {
      int winnings;
      // The value is unboxed from the handle's stored Integer by the int cast.
      winnings = (int) savedStateHandle.get("winnings");
      __result.arguments.put("winnings", winnings);
    } else {
      __result.arguments.put("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getWinnings() {
    return (int) arguments.get("winnings");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the stored int, or 0 when the key is absent. Example: winnings 250 goes out as
    // putInt("winnings", 250).
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.putInt("winnings", winnings);
    } else {
      __result.putInt("winnings", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("winnings")) {
      int winnings = (int) arguments.get("winnings");
      __result.set("winnings", winnings);
    } else {
      __result.set("winnings", 0);
    }
    return __result;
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
    WithdrawWinningsFragmentArgs that = (WithdrawWinningsFragmentArgs) object;
    // Both presence of the key and the int values must match for two instances to be equal.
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
    // Example: winnings 100 gives 31*1+100 = 131.
    result = 31 * result + getWinnings();
    return result;
  }

  @Override
  public String toString() {
    return "WithdrawWinningsFragmentArgs{"
        + "winnings=" + getWinnings()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WithdrawWinningsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public WithdrawWinningsFragmentArgs build() {
      // The private constructor copies the Builder's map, so later setWinnings calls do not change
      // this result.
      WithdrawWinningsFragmentArgs result = new WithdrawWinningsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWinnings(int winnings) {
      this.arguments.put("winnings", winnings);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getWinnings() {
      return (int) arguments.get("winnings");
    }
  }
}
