/*
 * Immutable request options assembled by the nested Builder. The constructor copies the builder's
 * three fields through its static accessors, so later changes to the builder do not affect a built
 * instance.
 */
package app.consent;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

public class ConsentRequestParameters {
  /**
   * Only debugSettings has a setter, so every built instance has tagForUnderAge false and a null
   * publisherId.
   */
  public static final class Builder {
    private boolean tagForUnderAge;
    @Nullable
    private String publisherId;
    @Nullable
    private DebugSettings debugSettings;

    @RecentlyNonNull
    public ConsentRequestParameters build() {
      return new ConsentRequestParameters(this);
    }

    @RecentlyNonNull
    public Builder setDebugSettings(@Nullable DebugSettings debugSettengs) {
      this.debugSettings = debugSettengs;
      return this;
    }

    /**
     * These static accessors are what the outer constructor reads; each takes the builder as a
     * parameter instead of using this.
     */
    static DebugSettings getDebugSettings(Builder builder) {
      return builder.debugSettings;
    }

    static boolean isTagForUnderAge(Builder builder) {
      return builder.tagForUnderAge;
    }

    static String getPublisherId(Builder builder) {
      return builder.publisherId;
    }
  }

  @Nullable
  private final DebugSettings debugSettings;
  private final boolean tagForUnderAge;
  @Nullable
  private final String publisherId;


  ConsentRequestParameters(Builder builder) {
    this.tagForUnderAge = Builder.isTagForUnderAge(builder);
    this.publisherId = Builder.getPublisherId(builder);
    this.debugSettings = Builder.getDebugSettings(builder);
  }

  @RecentlyNullable
  public DebugSettings getDebugSettings() {
    return debugSettings;
  }

  public boolean isTagForUnderAge() {
    return tagForUnderAge;
  }

  @RecentlyNullable
  public final String getPublisherId() {
    return this.publisherId;
  }
}
