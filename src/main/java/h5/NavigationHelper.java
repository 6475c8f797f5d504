package h5;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * Navigates only from the expected destination, so a second tap while the first navigation is
 * under way does nothing. Callers pass the current destination and the target in either order:
 * whichever of the two is the current destination, the other one is navigated to.
 */
public class NavigationHelper {

    public static void navigate(NavController navController, int firstId, int secondId, Bundle args) {
        if (navController == null) {
            return;
        }
        NavDestination current = navController.getCurrentDestination();
        if (current == null) {
            return;
        }
        int target;
        if (current.getId() == firstId) {
            target = secondId;
        } else if (current.getId() == secondId) {
            target = firstId;
        } else {
            return;
        }
        try {
            navController.navigate(target, args);
        } catch (IllegalArgumentException e) {
            // The target is not reachable from here: nothing happens.
            e.printStackTrace();
        }
    }
}
