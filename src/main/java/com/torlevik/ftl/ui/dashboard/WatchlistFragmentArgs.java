/*
 * Holds the single string argument leagueId for the watchlist screen, stored in a map under that
 * name. The fromBundle and fromSavedStateHandle factories read it and toBundle and
 * toSavedStateHandle write it. When the key is missing the value becomes the empty string. A key
 * that is present but holds null causes an IllegalArgumentException, as does passing null to the
 * Builder's setter.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WatchlistFragmentArgs implements NavArgs {
  /**
   * Only the key "leagueId" is stored, and its value is a String.
   */
  private final HashMap arguments = new HashMap();

  private WatchlistFragmentArgs() {
  }

  private WatchlistFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WatchlistFragmentArgs fromBundle(Bundle bundle) {
    WatchlistFragmentArgs __result = new WatchlistFragmentArgs();
    bundle.setClassLoader(WatchlistFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A present key with a null value is rejected here, so an instance from fromBundle never
      // holds a null leagueId.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      // A missing key yields the empty string rather than null.
      __result.arguments.put("leagueId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WatchlistFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WatchlistFragmentArgs __result = new WatchlistFragmentArgs();
    if (savedStateHandle.contains("leagueId")) {
      String leagueId;
      // The same null rule applies on the SavedStateHandle path, after a direct String cast.
      leagueId = (String) savedStateHandle.get("leagueId");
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
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      // The stored string is copied over as is. A missing key writes the empty string, matching
      // the default in fromBundle.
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
      // Same as toBundle, but the value is put into a new SavedStateHandle with set.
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
    WatchlistFragmentArgs that = (WatchlistFragmentArgs) object;
    // Presence of the key is compared first, then the strings are compared with equals.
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
    // The result is 31 plus the leagueId hash, or 31 when leagueId is null.
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WatchlistFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WatchlistFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public WatchlistFragmentArgs build() {
      WatchlistFragmentArgs result = new WatchlistFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@NonNull String leagueId) {
      // Throws on null before storing, which keeps the non-null rule that the factories also
      // enforce.
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      // Returns null if setLeagueId was never called on this Builder, because HashMap.get finds no
      // entry.
      return (String) arguments.get("leagueId");
    }
  }
}
