/*
 * Carries the single leagueId string argument of a rules screen between a Bundle or
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the key into the
 * private arguments map, put an empty string there when the key is absent, and reject a stored
 * null; toBundle and toSavedStateHandle write the key back out. The Builder fills its own map and
 * hands it to the private map constructor, which copies it, so the getter, equals and hashCode all
 * read that copied map.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RulesFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value and is the only state, so equals and hashCode depend on
   * which keys are present as well as on their values.
   */
  private final HashMap arguments = new HashMap();

  private RulesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RulesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RulesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RulesFragmentArgs __result = new RulesFragmentArgs();
    // Gives the Bundle this class's loader so that stored values of app classes can be
    // unmarshalled when read.
    bundle.setClassLoader(RulesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("leagueId")) {
      String leagueId;
      leagueId = bundle.getString("leagueId");
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueId", leagueId);
    } else {
      // A missing key becomes an empty string, so after fromBundle getLeagueId never returns null.
      __result.arguments.put("leagueId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RulesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RulesFragmentArgs __result = new RulesFragmentArgs();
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
      // An instance from a Builder whose setLeagueId was never called has no key here, and the
      // Bundle still receives an empty string.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RulesFragmentArgs that = (RulesFragmentArgs) object;
    // Key presence counts: a Builder-made instance without leagueId differs from one read from an
    // empty Bundle, which holds the key with an empty string.
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a null leagueId the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RulesFragmentArgs{"
        + "leagueId=" + getLeagueId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RulesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RulesFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this Builder do not change
      // instances already built.
      RulesFragmentArgs result = new RulesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }
  }
}
