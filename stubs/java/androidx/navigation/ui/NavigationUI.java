// Stand-in for AndroidX navigation-ui's NavigationUI (not served by any registry): keeps the
// activity's action bar in step with the NavController. On each destination change the title
// becomes the destination's label (when it has one) and the Up arrow shows on every destination
// that is not top-level. A NavigationView's item opens the destination of the same id and shows
// as checked while that destination is current.
package androidx.navigation.ui;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public final class NavigationUI {

    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(@NonNull AppCompatActivity activity,
                                                       @NonNull NavController navController,
                                                       @NonNull AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            if (destination.getLabel() != null) {
                actionBar.setTitle(destination.getLabel());
            }
            boolean topLevel = configuration.getTopLevelDestinations().contains(destination.getId());
            actionBar.setDisplayHomeAsUpEnabled(!topLevel);
        });
    }

    public static void setupWithNavController(@NonNull NavigationView navigationView,
                                              @NonNull NavController navController) {
        navigationView.setNavigationItemSelectedListener(item -> {
            if (navController.getGraph().findNode(item.getItemId()) == null) {
                return false;
            }
            navController.navigate(item.getItemId());
            return true;
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            android.view.MenuItem item = navigationView.getMenu().findItem(destination.getId());
            if (item != null) {
                item.setChecked(true);
            }
        });
    }
}
