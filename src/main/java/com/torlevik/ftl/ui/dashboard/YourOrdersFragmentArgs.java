/*
 * Reads and writes the single leagueId argument for the orders screen, moving it between a Bundle,
 * a SavedStateHandle and a private HashMap. fromBundle and fromSavedStateHandle fill the map,
 * putting in an empty string when the key is absent and refusing a present null. toBundle and
 * toSavedStateHandle write it back with the same empty-string default. The nested Builder keeps
 * its own map, which build copies into a new instance, so later Builder changes leave instances
 * already built unchanged.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class YourOrdersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private YourOrdersFragmentArgs() {
  }

  private YourOrdersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static YourOrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    YourOrdersFragmentArgs __result = new YourOrdersFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its values, so types from this app's
    // classes can be resolved.
    bundle.setClassLoader(YourOrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      // A key that is present but holds null throws; only a missing key falls back to "". So
      // putString("leagueId", null) fails, while an empty Bundle yields "".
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
  public static YourOrdersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    YourOrdersFragmentArgs __result = new YourOrdersFragmentArgs();
    if (savedStateHandle.contains("leagueId")) {
      String leagueId;
      // The generic get is cast to String by assignment, and a null value is rejected the same way
      // fromBundle rejects it.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public String getLeagueId() {
    return (String) arguments.get("leagueId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built without setLeagueId lacks the key, and "" is written in its place.
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      __result.putString("leagueId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    YourOrdersFragmentArgs that = (YourOrdersFragmentArgs) object;
    // Presence is compared first, so an id that was never set and an id explicitly set to "" are
    // not equal.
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
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YourOrdersFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull YourOrdersFragmentArgs original) {
      // Copies the entries into the Builder's own map, so setters on the Builder do not change the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public YourOrdersFragmentArgs build() {
      // The private constructor copies the map again, so the built instance is independent of this
      // Builder.
      YourOrdersFragmentArgs result = new YourOrdersFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLeagueId(@NonNull String leagueId) {
      // Rejects null here, matching the non-null rule that fromBundle enforces when reading.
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
