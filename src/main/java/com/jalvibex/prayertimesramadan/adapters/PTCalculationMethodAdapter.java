/*
 * Lists calculation methods and puts a check icon on the row whose id matches, ignoring case, the
 * method saved in PrayerPreferences; all other rows get no icon. The saved method is read again on
 * each bind, so once the saved choice changes, a notify or setData call is enough to move the
 * check. Taps are forwarded with the adapter position to the ItemClickListener, and nothing here
 * saves a choice.
 */
package com.jalvibex.prayertimesramadan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ItemClickListener;
import app.prayer.PrayerPreferences;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ContextUtils;

/**
 * Lists calculation methods and marks the one saved in preferences.
 */
public class PTCalculationMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int CONTENT_TYPE = 0;
    /**
     * Used only to read the saved method; when ContextUtils reports it null, no row shows a check.
     */
    private final Context context;
    private final ItemClickListener listener;
    private List<CalculationMethod> rowItems;

    public PTCalculationMethodAdapter(Context context, List<CalculationMethod> rowItems, ItemClickListener listener) {
        this.context = context;
        // Copying keeps the rows fixed until setData supplies a new list.
        this.rowItems = new ArrayList<>(rowItems);
        this.listener = listener;
    }

    public CalculationMethod getItem(int position) {
        return rowItems.get(position);
    }

    @Override
    public int getItemCount() {
        return rowItems.size();
    }

    @Override
    public int getItemViewType(int position) {

        return CONTENT_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CalculationMethod method = getItem(position);
        if (method == null) {
            return;
        }

        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
            default:
                CalculationMethodHolder methodHolder = (CalculationMethodHolder) holder;

                methodHolder.nameView.setText(method.getName());

                // Without a context no row is checked, even if a method is saved.
                if (!ContextUtils.isContextNull(context)) {
                    // Preferences are read once per bound row, e.g. a full refresh of 10 visible
                    // rows reads them 10 times.
                    CalculationMethod savedMethod = PrayerPreferences.getSavedMethod(context);

                    // Matching ignores case, so ids "abc" and "ABC" both check the row;
                    // method.getId() must not be null, as equalsIgnoreCase is called on it.
                    if (savedMethod != null && method.getId().equalsIgnoreCase(savedMethod.getId())) {
                        methodHolder.checkIcon.setImageResource(R.drawable.ptr_checked);
                    }
                    else {
                        // Resource 0 clears the image, so a recycled row drops a check left from
                        // another method.
                        methodHolder.checkIcon.setImageResource(0);
                    }
                }
                else {
                    methodHolder.checkIcon.setImageResource(0);
                }

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case CONTENT_TYPE:
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ptr_list_calculation_method, parent, false);
                holder = new CalculationMethodHolder(view);
                break;
        }

        return holder;
    }

    public void setData(List<CalculationMethod> items) {
        this.rowItems = new ArrayList<>(items);
        // Full refresh; the check is recomputed from preferences for each rebound row.
        notifyDataSetChanged();
    }

    private class CalculationMethodHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView checkIcon;

        CalculationMethodHolder(View v) {
            super(v);

            View methodLayout = v.findViewById(R.id.rootLayout);
            nameView = v.findViewById(R.id.txtCalculationMethodName);
            checkIcon = v.findViewById(R.id.imgSelected);

            // The position is read at tap time, not at bind time.
            methodLayout.setOnClickListener(v1 -> listener.onItemClick(v1, getAdapterPosition()));
        }
    }
}
