/*
 * Shows the adhan screen by inflating its binding layout and placing a new PTAdhanFragment into
 * the adhanFragment container; the back key closes the activity directly.
 */
package com.jalvibex.prayertimesramadan.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.databinding.PtrActivityAdhanBinding;
import com.jalvibex.prayertimesramadan.fragments.PTAdhanFragment;

/**
 * Hosts the adhan screen.
 */
public class PTAdhanActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Calling finish() skips the default back handling, so the back-stack entry added in
        // onCreate is never popped on its own; one press closes the screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // displays view
        PtrActivityAdhanBinding binding = PtrActivityAdhanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The fragment is placed into adhanFragment on every device.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // replace removes whatever fragment already sits in the container, so after recreation the
        // restored fragment is swapped for a fresh instance.
        fragmentTransaction.replace(R.id.adhanFragment, new PTAdhanFragment());

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
