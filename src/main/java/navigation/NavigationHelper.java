/*
 * Every method first checks that currentDestinationId is the current destination, and any other
 * destination, or none, makes the call do nothing. navigateSafely also swallows
 * IllegalArgumentException for an unreachable target, while navigate and navigateWithArgs let it
 * propagate.
 */
package navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Guarded navigation: navigates only while the expected destination is current, so a repeated tap
 * (or an ad callback arriving late) after the first navigation does nothing.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void navigateSafely(@NonNull NavController navController, int destinationId, int currentDestinationId) {
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != currentDestinationId) {
            return;
        }
        try {
            navController.navigate(destinationId);
        } catch (IllegalArgumentException ignored) {
            // The destination is not reachable from here.
        }
    }

    /**
     * Follows the action (or goes to the destination) actionId from currentDestinationId.
     */
    public static void navigate(@NonNull NavController navController, int actionId, int currentDestinationId) {
        // Here the action comes before the current destination; the Bundle overload reverses that
        // order.
        navigateWithArgs(navController, actionId, currentDestinationId, null);
    }

    /**
     * The four-argument form names the current destination first, then the target.
     */
    public static void navigate(@NonNull NavController navController, int currentDestinationId, int targetId, Bundle args) {
        // Example: navigate(nav, A, B, args) becomes navigateWithArgs(nav, B, A, args), which goes
        // to B only while A is current.
        navigateWithArgs(navController, targetId, currentDestinationId, args);
    }

    public static void navigateWithArgs(@NonNull NavController navController, int actionId, int currentDestinationId, Bundle args) {
        NavDestination current = navController.getCurrentDestination();
        if (current == null || current.getId() != currentDestinationId) {
            return;
        }
        // Null args navigates with no arguments.
        navController.navigate(actionId, args);
    }
}
