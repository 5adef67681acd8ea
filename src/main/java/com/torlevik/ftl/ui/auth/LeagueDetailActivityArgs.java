/*
 * Carries five navigation arguments for a league detail screen in one untyped map keyed by the
 * argument names: a title, a league id, an int named main, a started flag and an optional League.
 * fromBundle and fromSavedStateHandle read each key, give absent keys defaults (empty strings, 0,
 * false, null) and reject a string key that is present but null. toBundle and toSavedStateHandle
 * write the map back under the same keys, using the same defaults for any key the map lacks. The
 * typed getters cast map entries, so each key's stored type must match its getter. Builder fills a
 * separate map, starting empty or from an existing instance, and build copies it into a new
 * instance.
 */
package com.torlevik.ftl.ui.auth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torlevik.ftl.data.network.responses.League;

import java.io.Serializable;
import java.util.HashMap;

public class LeagueDetailActivityArgs implements NavArgs {
  /**
   * Keyed by the argument names used in bundles and saved-state handles. Values are boxed String,
   * Integer, Boolean or League objects, and the league value may be null.
   */
  private final HashMap arguments = new HashMap();

  private LeagueDetailActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private LeagueDetailActivityArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LeagueDetailActivityArgs fromBundle(@NonNull Bundle bundle) {
    LeagueDetailActivityArgs __result = new LeagueDetailActivityArgs();
    // Setting the class loader lets bundle.get unparcel the League value with this app's classes.
    bundle.setClassLoader(LeagueDetailActivityArgs.class.getClassLoader());
    // A key present with a null string is an error, while a missing key falls back to the empty
    // string. For example, a bundle holding only leagueId "42" yields leagueId "42" and the
    // default title.
    if (bundle.containsKey("leagueDetailActivityTitle")) {
      String leagueDetailActivityTitle;
      leagueDetailActivityTitle = bundle.getString("leagueDetailActivityTitle");
      if (leagueDetailActivityTitle == null) {
        throw new IllegalArgumentException("Argument \"leagueDetailActivityTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueDetailActivityTitle", leagueDetailActivityTitle);
    } else {
      __result.arguments.put("leagueDetailActivityTitle", "");
    }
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
    if (bundle.containsKey("main")) {
      int main;
      // getInt is only reached when the key exists, so a missing main gets 0 from the else branch
      // rather than from getInt's own default.
      main = bundle.getInt("main");
      __result.arguments.put("main", main);
    } else {
      __result.arguments.put("main", 0);
    }
    if (bundle.containsKey("isLeagueStarted")) {
      boolean isLeagueStarted;
      isLeagueStarted = bundle.getBoolean("isLeagueStarted");
      __result.arguments.put("isLeagueStarted", isLeagueStarted);
    } else {
      __result.arguments.put("isLeagueStarted", false);
    }
    if (bundle.containsKey("league")) {
      // League.class is fixed, so this check gives the same answer on every call. The raw get
      // result is then cast to League, and a stored null passes through as a null league.
      if (Parcelable.class.isAssignableFrom(League.class) || Serializable.class.isAssignableFrom(League.class)) {
        League league = (League) bundle.get("league");
        __result.arguments.put("league", league);
      } else {
        throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("league", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LeagueDetailActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same presence checks, null rejection and defaults as fromBundle, but reads
    // values through the handle's generic get.
    LeagueDetailActivityArgs __result = new LeagueDetailActivityArgs();
    if (savedStateHandle.contains("leagueDetailActivityTitle")) {
      String leagueDetailActivityTitle;
      leagueDetailActivityTitle = savedStateHandle.get("leagueDetailActivityTitle");
      if (leagueDetailActivityTitle == null) {
        throw new IllegalArgumentException("Argument \"leagueDetailActivityTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("leagueDetailActivityTitle", leagueDetailActivityTitle);
    } else {
      __result.arguments.put("leagueDetailActivityTitle", "");
    }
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
    if (savedStateHandle.contains("main")) {
      int main;
      // The generic get returns an Integer that is unboxed on assignment, so a key present with a
      // null value throws NullPointerException here. The same holds for isLeagueStarted below.
      main = savedStateHandle.get("main");
      __result.arguments.put("main", main);
    } else {
      __result.arguments.put("main", 0);
    }
    if (savedStateHandle.contains("isLeagueStarted")) {
      boolean isLeagueStarted;
      isLeagueStarted = savedStateHandle.get("isLeagueStarted");
      __result.arguments.put("isLeagueStarted", isLeagueStarted);
    } else {
      __result.arguments.put("isLeagueStarted", false);
    }
    if (savedStateHandle.contains("league")) {
      League league;
      // Unlike fromBundle, no Parcelable or Serializable check is made on read; the value is cast
      // straight to League.
      league = savedStateHandle.get("league");
      __result.arguments.put("league", league);
    } else {
      __result.arguments.put("league", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueDetailActivityTitle() {
    // Casts the raw map entry. An instance from fromBundle or fromSavedStateHandle always holds
    // this key, but one built by Builder without setLeagueDetailActivityTitle returns null here.
    return (String) arguments.get("leagueDetailActivityTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLeagueId() {
    return (String) arguments.get("leagueId");
  }

  @SuppressWarnings("unchecked")
  public int getMain() {
    // Unboxes the stored Integer. If a Builder never set main, the missing entry makes this throw
    // NullPointerException.
    return (int) arguments.get("main");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsLeagueStarted() {
    // Uses the same unboxing as getMain, so a missing isLeagueStarted entry throws
    // NullPointerException.
    return (boolean) arguments.get("isLeagueStarted");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public League getLeague() {
    // Returns null when no league was passed, because both readers store null for an absent key.
    return (League) arguments.get("league");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key and uses fromBundle's defaults for any missing entry. For an instance whose
    // map holds all five keys, fromBundle on the result gives an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("leagueDetailActivityTitle")) {
      String leagueDetailActivityTitle = (String) arguments.get("leagueDetailActivityTitle");
      __result.putString("leagueDetailActivityTitle", leagueDetailActivityTitle);
    } else {
      __result.putString("leagueDetailActivityTitle", "");
    }
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.putString("leagueId", leagueId);
    } else {
      __result.putString("leagueId", "");
    }
    if (arguments.containsKey("main")) {
      int main = (int) arguments.get("main");
      __result.putInt("main", main);
    } else {
      __result.putInt("main", 0);
    }
    if (arguments.containsKey("isLeagueStarted")) {
      boolean isLeagueStarted = (boolean) arguments.get("isLeagueStarted");
      __result.putBoolean("isLeagueStarted", isLeagueStarted);
    } else {
      __result.putBoolean("isLeagueStarted", false);
    }
    if (arguments.containsKey("league")) {
      League league = (League) arguments.get("league");
      // A null league takes the putParcelable branch even when League is not Parcelable, because
      // casting null to any type succeeds. When League implements both interfaces, Parcelable is
      // chosen over Serializable.
      if (Parcelable.class.isAssignableFrom(League.class) || league == null) {
        __result.putParcelable("league", Parcelable.class.cast(league));
      } else if (Serializable.class.isAssignableFrom(League.class)) {
        __result.putSerializable("league", Serializable.class.cast(league));
      } else {
        throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent league is written as a null entry, so the key exists in the bundle and
      // fromBundle reads it back as null.
      __result.putSerializable("league", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key by key with the same defaults, storing values with set instead of typed
    // put calls.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("leagueDetailActivityTitle")) {
      String leagueDetailActivityTitle = (String) arguments.get("leagueDetailActivityTitle");
      __result.set("leagueDetailActivityTitle", leagueDetailActivityTitle);
    } else {
      __result.set("leagueDetailActivityTitle", "");
    }
    if (arguments.containsKey("leagueId")) {
      String leagueId = (String) arguments.get("leagueId");
      __result.set("leagueId", leagueId);
    } else {
      __result.set("leagueId", "");
    }
    if (arguments.containsKey("main")) {
      int main = (int) arguments.get("main");
      __result.set("main", main);
    } else {
      __result.set("main", 0);
    }
    if (arguments.containsKey("isLeagueStarted")) {
      boolean isLeagueStarted = (boolean) arguments.get("isLeagueStarted");
      __result.set("isLeagueStarted", isLeagueStarted);
    } else {
      __result.set("isLeagueStarted", false);
    }
    if (arguments.containsKey("league")) {
      League league = (League) arguments.get("league");
      // The cast only checks the type, so the same League object is stored either way, and a null
      // league is stored as null.
      if (Parcelable.class.isAssignableFrom(League.class) || league == null) {
        __result.set("league", Parcelable.class.cast(league));
      } else if (Serializable.class.isAssignableFrom(League.class)) {
        __result.set("league", Serializable.class.cast(league));
      } else {
        throw new UnsupportedOperationException(League.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("league", null);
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
    LeagueDetailActivityArgs that = (LeagueDetailActivityArgs) object;
    if (arguments.containsKey("leagueDetailActivityTitle") != that.arguments.containsKey("leagueDetailActivityTitle")) {
      return false;
    }
    if (getLeagueDetailActivityTitle() != null ? !getLeagueDetailActivityTitle().equals(that.getLeagueDetailActivityTitle()) : that.getLeagueDetailActivityTitle() != null) {
      return false;
    }
    if (arguments.containsKey("leagueId") != that.arguments.containsKey("leagueId")) {
      return false;
    }
    if (getLeagueId() != null ? !getLeagueId().equals(that.getLeagueId()) : that.getLeagueId() != null) {
      return false;
    }
    if (arguments.containsKey("main") != that.arguments.containsKey("main")) {
      return false;
    }
    if (getMain() != that.getMain()) {
      return false;
    }
    if (arguments.containsKey("isLeagueStarted") != that.arguments.containsKey("isLeagueStarted")) {
      return false;
    }
    if (getIsLeagueStarted() != that.getIsLeagueStarted()) {
      return false;
    }
    if (arguments.containsKey("league") != that.arguments.containsKey("league")) {
      return false;
    }
    if (getLeague() != null ? !getLeague().equals(that.getLeague()) : that.getLeague() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five values in field order by multiplying by 31 at each step, counting a null
    // string or league as 0 and true as 1. The result is 31^5 + 31^4·t + 31^3·i + 31^2·main +
    // 31·started + l, where t, i and l are the component hashes, wrapping on int overflow.
    int result = 1;
    result = 31 * result + (getLeagueDetailActivityTitle() != null ? getLeagueDetailActivityTitle().hashCode() : 0);
    result = 31 * result + (getLeagueId() != null ? getLeagueId().hashCode() : 0);
    result = 31 * result + getMain();
    result = 31 * result + (getIsLeagueStarted() ? 1 : 0);
    result = 31 * result + (getLeague() != null ? getLeague().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Builds the text through the getters, so the same unboxing rule applies to main and
    // isLeagueStarted. String concatenation prints a null title or league as "null".
    return "LeagueDetailActivityArgs{"
        + "leagueDetailActivityTitle=" + getLeagueDetailActivityTitle()
        + ", leagueId=" + getLeagueId()
        + ", main=" + getMain()
        + ", isLeagueStarted=" + getIsLeagueStarted()
        + ", league=" + getLeague()
        + "}";
  }

  /**
   * Collects argument values in its own map. An argument left unset is absent from the built
   * instance rather than defaulted, unlike with the bundle and handle readers.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LeagueDetailActivityArgs original) {
      // Starts from a copy of the original's entries, so setters called here do not change the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public LeagueDetailActivityArgs build() {
      // The constructor copies the map again, so setter calls made after build do not affect
      // instances already built.
      LeagueDetailActivityArgs result = new LeagueDetailActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLeagueDetailActivityTitle(@NonNull String leagueDetailActivityTitle) {
      // The annotation alone does not stop a null at runtime, so this explicit check keeps the
      // title entry non-null.
      if (leagueDetailActivityTitle == null) {
        throw new IllegalArgumentException("Argument \"leagueDetailActivityTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueDetailActivityTitle", leagueDetailActivityTitle);
      return this;
    }

    @NonNull
    public Builder setLeagueId(@NonNull String leagueId) {
      if (leagueId == null) {
        throw new IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("leagueId", leagueId);
      return this;
    }

    @NonNull
    public Builder setMain(int main) {
      this.arguments.put("main", main);
      return this;
    }

    @NonNull
    public Builder setIsLeagueStarted(boolean isLeagueStarted) {
      this.arguments.put("isLeagueStarted", isLeagueStarted);
      return this;
    }

    @NonNull
    public Builder setLeague(@Nullable League league) {
      // Null is stored as a present entry, which equals treats differently from never calling this
      // setter.
      this.arguments.put("league", league);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueDetailActivityTitle() {
      // Returns null until the matching setter is called, because the builder map starts empty
      // unless copied from an original.
      return (String) arguments.get("leagueDetailActivityTitle");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLeagueId() {
      return (String) arguments.get("leagueId");
    }

    @SuppressWarnings("unchecked")
    public int getMain() {
      // Throws NullPointerException on unboxing if main was never set on this builder.
      return (int) arguments.get("main");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLeagueStarted() {
      return (boolean) arguments.get("isLeagueStarted");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public League getLeague() {
      return (League) arguments.get("league");
    }
  }
}
