/*
 * Reads and writes the single league id argument of the prize breakup screen. fromBundle and
 * fromSavedStateHandle parse incoming state into a private map, using an empty string when the key
 * is absent and throwing when the key is present but null. toBundle and toSavedStateHandle write
 * the map back out with the same fallback. Builder copies an existing instance, lets the caller
 * change the id and builds a new instance, and the map is copied at each hand-off.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrizeBreakupFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrizeBreakupFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the Builder do not reach
   * an instance already built.
   */
  private PrizeBreakupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrizeBreakupFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrizeBreakupFragmentArgs __result = new PrizeBreakupFragmentArgs();
    // Sets the class loader before reading, so values in the Bundle are unparcelled with this
    // app's classes.
    bundle.setClassLoader(PrizeBreakupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key present with a null value is an error, while a missing key falls back to an empty
      // string below.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PrizeBreakupFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PrizeBreakupFragmentArgs __result = new PrizeBreakupFragmentArgs();
    // Applies the same rules as fromBundle, but reads from a SavedStateHandle, which needs no
    // class loader.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueId() {
    // Returns null only for an instance built by a Builder on which setLeagueId was never called;
    // both from methods always store a value.
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      // The empty-string fallback matches fromBundle, so a round trip through toBundle and
      // fromBundle keeps the same id.
      __result.putString("leagueId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.set("leagueId", leagueId);
    } else {
      __result.set("leagueId", "");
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
    PrizeBreakupFragmentArgs that = (PrizeBreakupFragmentArgs) object;
    // An instance from an empty Builder has no key and is unequal to one holding any id, including
    // an empty one.
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for a league id of "a", whose String hash is 97, the result is 31*1 + 97 = 128.
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrizeBreakupFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + "}";
  }

  /**
   * Mutable holder used to derive a new args instance; build copies the map, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PrizeBreakupFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PrizeBreakupFragmentArgs build() {
      PrizeBreakupFragmentArgs result = new PrizeBreakupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLeagueId(@NonNull String leagueId) {
      // Rejects null here so that a built instance never holds a null league id under a present
      // key.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }
  }
}
