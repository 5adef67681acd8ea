/*
 * Carries one nullable PreviousHoldingData argument for a standings screen, moving it between a
 * Bundle, a SavedStateHandle and a typed object. Both read paths leave the key in the private map,
 * holding null when the source lacked it, and both write paths emit the key unless they throw. The
 * Builder keeps its own map, which build copies, and equals, hashCode and toString all go through
 * getPreviousHoldingData.
 */
package com.torlevik.ftl.ui.dashboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.PreviousHoldingData;

import java.io.Serializable;
import java.util.HashMap;

public class StandingsFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; the single key is absent only in instances built from a Builder
   * that never set it.
   */
  private final HashMap arguments = new HashMap();

  private StandingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StandingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StandingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StandingsFragmentArgs __result = new StandingsFragmentArgs();
    // Lets bundle.get find this app's class when the stored value was parcelled.
    bundle.setClassLoader(StandingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previousHoldingData")) {
      PreviousHoldingData previousHoldingData;
      // The test uses the declared class, not the value, so a type implementing neither interface
      // fails here even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(PreviousHoldingData.class) || Serializable.class.isAssignableFrom(PreviousHoldingData.class)) {
        previousHoldingData = (PreviousHoldingData) bundle.get("previousHoldingData");
      } else {
        throw new UnsupportedOperationException(PreviousHoldingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("previousHoldingData", previousHoldingData);
    } else {
      // Absent and null are both stored as null, but as a present key.
      __result.arguments.put("previousHoldingData", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StandingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StandingsFragmentArgs __result = new StandingsFragmentArgs();
    if (savedStateHandle.contains("previousHoldingData")) {
      PreviousHoldingData previousHoldingData;
      // The handle's value is stored without a type check or null check.
      previousHoldingData = savedStateHandle.get("previousHoldingData");
      __result.arguments.put("previousHoldingData", previousHoldingData);
    } else {
      __result.arguments.put("previousHoldingData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public PreviousHoldingData getPreviousHoldingData() {
    return (PreviousHoldingData) arguments.get("previousHoldingData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previousHoldingData")) {
      PreviousHoldingData previousHoldingData = (PreviousHoldingData) arguments.get("previousHoldingData");
      // A null value is written with putParcelable whatever the class; a non-null value uses
      // putParcelable when the class is Parcelable and otherwise falls to the Serializable branch.
      if (Parcelable.class.isAssignableFrom(PreviousHoldingData.class) || previousHoldingData == null) {
        __result.putParcelable("previousHoldingData", (Parcelable) Parcelable.class.cast(previousHoldingData));
      } else if (Serializable.class.isAssignableFrom(PreviousHoldingData.class)) {
        __result.putSerializable("previousHoldingData", (Serializable) Serializable.class.cast(previousHoldingData));
      } else {
        throw new UnsupportedOperationException(PreviousHoldingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance lacking the key still writes it, with null, so a Bundle made here and read
      // back through fromBundle yields null data with the key present.
      __result.putSerializable("previousHoldingData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previousHoldingData")) {
      PreviousHoldingData previousHoldingData = (PreviousHoldingData) arguments.get("previousHoldingData");
      if (Parcelable.class.isAssignableFrom(PreviousHoldingData.class) || previousHoldingData == null) {
        // Mirrors toBundle's branch choice; set receives the same reference with only its static
        // type narrowed.
        __result.set("previousHoldingData", (Parcelable) Parcelable.class.cast(previousHoldingData));
      } else if (Serializable.class.isAssignableFrom(PreviousHoldingData.class)) {
        __result.set("previousHoldingData", (Serializable) Serializable.class.cast(previousHoldingData));
      } else {
        throw new UnsupportedOperationException(PreviousHoldingData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("previousHoldingData", null);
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
    StandingsFragmentArgs that = (StandingsFragmentArgs) object;
    // Equal only if both have or both lack the key, and then only if the values are equal or both
    // null.
    if (arguments.containsKey("previousHoldingData") != that.arguments.containsKey("previousHoldingData")) {
      return false;
    }
    if (getPreviousHoldingData() != null ? !getPreviousHoldingData().equals(that.getPreviousHoldingData()) : that.getPreviousHoldingData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Null data gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the data's own hash.
    result = 31 * result + (getPreviousHoldingData() != null ? getPreviousHoldingData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "StandingsFragmentArgs{"
        + "previousHoldingData=" + getPreviousHoldingData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StandingsFragmentArgs original) {
      // Copies the entries, so the PreviousHoldingData object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StandingsFragmentArgs build() {
      // The constructor copies this map, so the built instance does not change on later setter
      // calls.
      StandingsFragmentArgs result = new StandingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPreviousHoldingData(@Nullable PreviousHoldingData previousHoldingData) {
      // Passing null still creates the key, which makes the result differ under equals from a
      // Builder that was never given a value.
      this.arguments.put("previousHoldingData", previousHoldingData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public PreviousHoldingData getPreviousHoldingData() {
      return (PreviousHoldingData) arguments.get("previousHoldingData");
    }
  }
}
