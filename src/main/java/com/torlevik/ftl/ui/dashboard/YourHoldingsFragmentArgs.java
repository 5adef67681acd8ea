/*
 * Carries one string argument, leagueId, between a navigation Bundle or SavedStateHandle and typed
 * code. fromBundle and fromSavedStateHandle read the key into a private map. Each uses an empty
 * string when the key is missing and throws when it holds null. toBundle and toSavedStateHandle
 * write the key back under the same default. Builder fills or copies the same kind of map and
 * hands it to the private constructor.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YourHoldingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name and holding only "leagueId". Either factory always puts a non-null
   * String here, while a Builder that never called setLeagueId leaves the key absent.
   */
  private final HashMap arguments = new HashMap();

  private YourHoldingsFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later builder calls do not change this
   * object.
   */
  @SuppressWarnings("unchecked")
  private YourHoldingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing key gives the empty string, so an object made here always returns a non-null
   * getLeagueId. A key that is present but null throws instead.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static YourHoldingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YourHoldingsFragmentArgs __result = new YourHoldingsFragmentArgs();
    // Sets this class's loader on the bundle before anything is read, so values stored in it
    // unmarshal with the app's classes.
    bundle.setClassLoader(YourHoldingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      __result.arguments.put("leagueId", "");
    }
    return __result;
  }

  /**
   * Follows the same missing-key and null rules as fromBundle, read from a saved-state handle and
   * without the class loader step.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static YourHoldingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    YourHoldingsFragmentArgs __result = new YourHoldingsFragmentArgs();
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
    // Returns null only for a Builder-made object whose setLeagueId was never called.
    return (String) arguments.get("leagueId");
  }

  /**
   * An absent entry is written as the empty string, so fromBundle on the result restores exactly
   * what fromBundle would have defaulted to.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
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
      __result.set("leagueId",leagueId);
    } else {
      __result.set("leagueId", "");
    }
    return __result;
  }

  /**
   * Compares key presence before values. A Builder object with no leagueId therefore never equals
   * one that holds a string.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YourHoldingsFragmentArgs that = (YourHoldingsFragmentArgs) object;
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
    // An unset leagueId hashes as 0, giving 31*1+0 = 31. The empty string also hashes to 0 and
    // gives 31, and equals still tells the two apart by key presence.
    int result = 1;
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YourHoldingsFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + "}";
  }

  /**
   * build passes this map to the private constructor, which copies it, so one builder can produce
   * several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(YourHoldingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public YourHoldingsFragmentArgs build() {
      YourHoldingsFragmentArgs result = new YourHoldingsFragmentArgs(arguments);
      return result;
    }

    /**
     * Checks for null at run time as well as through the annotation, so the map never maps
     * leagueId to null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@NonNull String leagueId) {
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
