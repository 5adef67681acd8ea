/*
 * Carries two string arguments for a market screen, a league id and a league name, held in one
 * untyped map keyed by the argument names. Instances come from fromBundle or fromSavedStateHandle,
 * which read each key, reject a key present with a null value and default an absent key to an
 * empty string. The Builder is a third source, and it copies its own map in. toBundle and
 * toSavedStateHandle write both keys back out, and equals and hashCode compare instances by the
 * two values.
 */
package com.torlevik.ftl.ui.dashboard;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MarketFragmentArgs implements NavArgs {
  /**
   * Maps an argument name to its value. The getters cast entries to String, so only strings belong
   * under these two keys.
   */
  private final HashMap arguments = new HashMap();

  private MarketFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MarketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MarketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MarketFragmentArgs __result = new MarketFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(MarketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key that is present but null is an error, while a missing key takes the empty-string
      // default below. For example, a bundle without leagueName gives getLeagueName() returning
      // "".
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (bundle.containsKey("leagueName")) {
      String leagueName;
      leagueName = bundle.getString("leagueName");
      if (leagueName == null) {
        throw new IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueName", leagueName);
    } else {
      __result.arguments.put("leagueName", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public static MarketFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MarketFragmentArgs __result = new MarketFragmentArgs();
    // Follows the same rules as fromBundle, with the same null check and empty-string defaults,
    // but reads from a SavedStateHandle.
    if (savedStateHandle.contains("leagueId")) {
      String leagueId;
      leagueId = savedStateHandle.get("leagueId");
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    if (savedStateHandle.contains("leagueName")) {
      String leagueName;
      leagueName = savedStateHandle.get("leagueName");
      if (leagueName == null) {
        throw new IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueName", leagueName);
    } else {
      __result.arguments.put("leagueName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueId() {
    // Returns null only for an instance built from a Builder that never had setLeagueId called,
    // because both factory methods always store a value.
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueName() {
    return (String) arguments.get("leagueName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch covers a Builder-made instance that lacks leagueId. This means the bundle
    // always carries both keys, with "" for a missing one.
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      __result.putString("leagueId", "");
    }
    if (arguments.containsKey("leagueName")) {
      String leagueName = (String) arguments.get("leagueName");
      __result.putString("leagueName", leagueName);
    } else {
      __result.putString("leagueName", "");
    }
    return __result;
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same defaults as toBundle, written into a fresh SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.set("leagueId", leagueId);
    } else {
      __result.set("leagueId", "");
    }
    if (arguments.containsKey("leagueName")) {
      String leagueName = (String) arguments.get("leagueName");
      __result.set("leagueName", leagueName);
    } else {
      __result.set("leagueName", "");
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
    MarketFragmentArgs that = (MarketFragmentArgs) object;
    // Each key must be present in both instances or in neither, and the values must match. A
    // missing key reads as null and matches only another missing key.
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    if (arguments.containsKey("leagueName") != that.arguments.containsKey("leagueName")) {
      return false;
    }
    if (getLeagueName() != null ? !getLeagueName().equals(that.getLeagueName()) : that.getLeagueName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values with the multiplier 31, and a missing value contributes 0. For example,
    // with both values missing the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    result = 31 * result + (getLeagueName() != null ? getLeagueName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MarketFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + ", leagueName=" + getLeagueName()
        + "}";
  }

  /**
   * Collects values by name and then builds an instance. Starting from an existing instance copies
   * its map, so editing the Builder never alters that instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MarketFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public MarketFragmentArgs build() {
      MarketFragmentArgs result = new MarketFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLeagueId(@NonNull String leagueId) {
      // Checks for null at run time, because the annotation alone does not stop Java callers from
      // passing null.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public Builder setLeagueName(@NonNull String leagueName) {
      if (leagueName == null) {
        throw new IllegalArgumentException("Argument \"leagueName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueName", leagueName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      // Returns null until setLeagueId is called on a Builder made with the no-argument
      // constructor.
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueName() {
      return (String) arguments.get("leagueName");
    }
  }
}
