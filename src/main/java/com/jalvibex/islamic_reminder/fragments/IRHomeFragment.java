/*
 * Shows the stored reminders in a RecyclerView and opens the settings screen for the one that is
 * tapped. onCreateView builds the binding and an adapter with an empty list, and onViewCreated
 * then fills it through loadReminders, which falls back to default reminders and saves them when
 * storage returns nothing. A tap goes through AdActionRunner.showMenu, whose callback navigates to
 * the settings destination with the tapped reminder in a bundle.
 */
package com.jalvibex.islamic_reminder.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.islamic_reminder.R;
import com.jalvibex.islamic_reminder.adapters.IRAdapter;
import com.jalvibex.islamic_reminder.databinding.IrFragmentHomeBinding;
import com.jalvibex.islamic_reminder.models.IslamicReminder;

import navigation.NavigationHelper;

import app.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.AdActionRunner;
import app.remoteconfig.ContextUtils;

import reminders.ReminderDefaults;
import reminders.ReminderStorage;

public class IRHomeFragment extends Fragment {
    private IRAdapter reminderAdapter;
    private IrFragmentHomeBinding binding;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IrFragmentHomeBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        if (!ContextUtils.isContextNull(getContext())) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
        }
        // The adapter starts empty and must exist before onViewCreated runs loadReminders;
        // otherwise setData is skipped and the list stays empty.
        reminderAdapter = new IRAdapter(new ArrayList<>(), new ItemClickListener() {
                    private void openSettings(int position) {
                        gotoSettingsFragment(position);
                    }
                    @Override
                    public void onItemClick(View view, int position) {
                        // Navigation is not done here but in the callback handed to showMenu, so
                        // it happens only when that callback is run.
                        AdActionRunner.INSTANCE.showMenu(requireContext(),()->openSettings(position));
                    }
                });
        binding.recyclerView.setAdapter(reminderAdapter);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clear references to the binding object
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadReminders();
    }

    private void loadReminders() {
        if ((ContextUtils.isContextNull(getContext()))) return;
        List<IslamicReminder> reminders = ReminderStorage.loadReminders(getContext());
        // A null or empty list counts as nothing stored; the defaults are saved as a fresh
        // ArrayList, so the next load finds them instead of building them again.
        if (reminders == null || reminders.size() == 0) {
            reminders = ReminderDefaults.getDefaultReminders(getContext());
            ReminderStorage.saveReminders(getContext(),new ArrayList<>(reminders));
        }
        if (reminderAdapter != null) {
            reminderAdapter.setData(reminders);
        }
    }

    private void gotoSettingsFragment(int position) {
        if (reminderAdapter == null) return;
        // A negative position, a null item and a fragment that is no longer usable all end the
        // method without navigating; the reminder goes into the bundle under islamic_reminder_key,
        // the key the receiving screen must use.
        if (position < 0) return;
        final IslamicReminder reminder = reminderAdapter.getItem(position);
        if (reminder == null) return;
        if (ContextUtils.isFragmentUnusable(this)) return;
        else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("islamic_reminder_key", reminder);
            NavigationHelper.navigate(
                    NavHostFragment.findNavController(this),
                    R.id.irHomeFragment,
                    R.id.irSettingsFragment,
                    bundle
            );
        }
    }
}
