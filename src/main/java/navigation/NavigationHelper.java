package navigation;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Guarded navigation: navigates only while the expected destination is current, so a repeated tap
 * after the first navigation does nothing.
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
}
