/*
 * RecyclerView adapter for the reminder list. It keeps its own copy of the reminders, so the
 * caller's list changes what is shown only through setData. getItem maps a reported position back
 * to a reminder.
 */
package com.jalvibex.islamic_reminder.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;

import com.jalvibex.islamic_reminder.R;
import com.jalvibex.islamic_reminder.databinding.IrListBinding;
import com.jalvibex.islamic_reminder.models.IslamicReminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reminders by name with their on/off switch; a tap on a row reports its position.
 */
public class IRAdapter extends RecyclerView.Adapter<IRAdapter.ReminderHolder> {

    private final ItemClickListener listener;
    private List<IslamicReminder> rowItems;

    public IRAdapter(List<IslamicReminder> rowItems, ItemClickListener listener) {
        // Copied, so later changes to the caller's list do not reach the adapter. A null list
        // throws here.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public IslamicReminder getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, including NO_POSITION
        // (-1).
        return rowItems.get(position);
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderHolder holder, int position) {
        IslamicReminder reminder = getItem(position);
        // A null entry in the list leaves its row unbound.
        if (reminder == null) {
            return;
        }

        holder.binding.txtReminderName.setText(reminder.getName());

        // The switch is only an image, picked from isEnable().
        if (reminder.isEnable())
            holder.binding.imgEnableSwitch.setImageResource(R.drawable.ic_baseline_toggle_on_24);
        else
            holder.binding.imgEnableSwitch.setImageResource(R.drawable.ic_baseline_toggle_off_24);
    }

    @NonNull
    @Override
    public ReminderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached. RecyclerView attaches
        // the row itself.
        return new ReminderHolder(IrListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Replaces the rows with a copy and rebinds all of them.
     */
    public void setData(List<IslamicReminder> items) {
        this.rowItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    class ReminderHolder extends RecyclerView.ViewHolder {

        private final IrListBinding binding;

        ReminderHolder(IrListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Reports the position at click time, not the position the holder was bound at.
            binding.rootLayout.setOnClickListener(v -> listener.onItemClick(v, getAdapterPosition()));
        }
    }
}
