// Stand-in for AndroidX navigation-ui's AppBarConfiguration (not served by any registry): the
// top-level destinations (no Up arrow there), the optional drawer and the fallback for an Up that
// the NavController does not handle.
package androidx.navigation.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public final class AppBarConfiguration {

    public interface OnNavigateUpListener {
        boolean onNavigateUp();
    }

    private final Set<Integer> topLevelDestinations;
    private final Openable openableLayout;
    private final OnNavigateUpListener fallbackOnNavigateUpListener;

    private AppBarConfiguration(Set<Integer> topLevelDestinations, Openable openableLayout,
                                OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.topLevelDestinations = topLevelDestinations;
        this.openableLayout = openableLayout;
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener;
    }

    @NonNull
    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }

    @Nullable
    public Openable getOpenableLayout() {
        return openableLayout;
    }

    @Nullable
    public OnNavigateUpListener getFallbackOnNavigateUpListener() {
        return fallbackOnNavigateUpListener;
    }

    public static final class Builder {
        private final Set<Integer> topLevelDestinations = new HashSet<>();
        private Openable openableLayout;
        private OnNavigateUpListener fallbackOnNavigateUpListener;

        public Builder(@NonNull Set<Integer> topLevelDestinationIds) {
            topLevelDestinations.addAll(topLevelDestinationIds);
        }

        @NonNull
        public Builder setOpenableLayout(@Nullable Openable openableLayout) {
            this.openableLayout = openableLayout;
            return this;
        }

        @NonNull
        public Builder setFallbackOnNavigateUpListener(@Nullable OnNavigateUpListener listener) {
            this.fallbackOnNavigateUpListener = listener;
            return this;
        }

        @NonNull
        public AppBarConfiguration build() {
            return new AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener);
        }
    }
}
