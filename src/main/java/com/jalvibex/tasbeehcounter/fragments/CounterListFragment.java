/*
 * Shows the saved counters in a list and lets the user resume, delete or rename one. Storage goes
 * through the hosting activity: loadCounterList supplies the rows, getCounterList is edited in
 * place for deletes, and saveCounter persists. Clicking a row copies its target, name, count, date
 * and hours into the activity and then leaves the screen. The edit dialog writes a new name and
 * target into a freshly loaded list, saves, and reloads the adapter. onCreate must run before the
 * view callbacks because they use the activity and context it caches.
 */
package com.jalvibex.tasbeehcounter.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.qaza2.R;
import com.jalvibex.tasbeehcounter.activities.TasbeehCounterActivity;
import com.jalvibex.tasbeehcounter.adapters.CounterListAdapter;
import com.jalvibex.tasbeehcounter.databinding.TFragmentCounterListBinding;
import com.jalvibex.tasbeehcounter.models.CounterListModel;

import java.util.ArrayList;

import app.remoteconfig.ContextUtils;

public class CounterListFragment extends Fragment {

    /**
     * Starts empty and is reloaded from the activity on every row click.
     */
    ArrayList<CounterListModel> counterList = new ArrayList<>();
    TFragmentCounterListBinding counterListBinding;
    RecyclerView.LayoutManager layoutManager;
    CounterListAdapter counterListAdapter;
    TasbeehCounterActivity tasbeehCounterActivity;
    /**
     * Reassigned each time editItem inflates a dialog, so these always point at the most recent
     * dialog's views.
     */
    EditText et_counter_name, et_target;
    CardView btn_save;
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        tasbeehCounterActivity = (TasbeehCounterActivity) requireActivity();
        context = requireContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached here; the fragment manager attaches the returned root to container.
        counterListBinding = DataBindingUtil.inflate(inflater, R.layout.t_fragment_counter_list,
                                                     container, false);
        return counterListBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        counterListBinding.toolbarCounterList.setText(R.string.counter_list);
        // With no context attached, only the toolbar title is applied; the list and back button
        // are left unset.
        if (ContextUtils.isContextNull(getContext()))
            return;

        counterListBinding.rvCounterList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        // The adapter is built empty and gets its rows through setList, so it shows what
        // loadCounterList returns at this moment.
        counterListAdapter = new CounterListAdapter(context, new ArrayList<>());
        counterListAdapter.setList(tasbeehCounterActivity.loadCounterList());

        counterListBinding.rvCounterList.setLayoutManager(layoutManager);
        counterListBinding.rvCounterList.setAdapter(counterListAdapter);
        counterListAdapter.setOnItemClickListener(new CounterListAdapter.OnCounterItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reloaded on each click so that position indexes the current stored list.
                counterList = tasbeehCounterActivity.loadCounterList();
                // Integer.parseInt throws NumberFormatException if the stored count is empty or
                // not numeric. A target that does not parse is reported and the click is ignored.
                int target;
                try {
                    // Example: a target of "33" sets the target to 33, while "" or "abc" shows the
                    // empty-field message and changes nothing in the activity.
                    target = Integer.parseInt(counterList.get(position).getItem_target());
                } catch (NumberFormatException e) {
                    tasbeehCounterActivity.showSnackBarMessage(getString(R.string.error_empty));
                    return;
                }
                tasbeehCounterActivity.setTarget(target);
                tasbeehCounterActivity.setVisibility(true);
                tasbeehCounterActivity.setTasbeeh(null, counterList.get(position).getItem_name());
                tasbeehCounterActivity.setCounter(Integer.parseInt(counterList.get(position)
                                                                           .getItem_count()));
                tasbeehCounterActivity.setDate(counterList.get(position).getItem_date());
                tasbeehCounterActivity.setHours(counterList.get(position).getItem_hours());
                // Every value of the row is handed to the activity before onBackPressed leaves
                // this screen.
                tasbeehCounterActivity.onBackPressed();
            }

            @Override
            public void onItemDelete(int position) {
                // The row is removed from the activity's own list, not the adapter's. Rows from
                // this position onward are then notified so they rebind with shifted positions,
                // and saveCounter persists the shorter list.
                tasbeehCounterActivity.getCounterList().remove(position);
                counterListAdapter.notifyItemRemoved(position);
                counterListAdapter.notifyItemRangeChanged(position, counterList.size());
                tasbeehCounterActivity.saveCounter();
            }

            @Override
            public void onItemEdit(int position) {
                editItem(position);
            }
        });

        counterListBinding.btnBack.setOnClickListener(v -> {
            // Pops back to homeFragment and keeps it on the stack, because inclusive is false.
            tasbeehCounterActivity.navController.popBackStack(R.id.homeFragment, false);
        });
    }

    private void editItem(final int position) {
        // Loaded once per dialog and captured by the save listener, so edits are applied to this
        // list object by position.
        final ArrayList<CounterListModel> list = tasbeehCounterActivity.loadCounterList();
        if (ContextUtils.isContextNull(getContext()))
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = getLayoutInflater().inflate(R.layout.t_dialog_edit_counter, null);
        et_counter_name = view.findViewById(R.id.et_counter_name);
        et_target = view.findViewById(R.id.et_target);
        btn_save = view.findViewById(R.id.btn_save);

        et_counter_name.setText(list.get(position).getItem_name());
        et_target.setText(list.get(position).getItem_target());

        final AlertDialog dialog = builder.setView(view).create();
        // The transparent background lets only the dialog layout's own background show.
        // ADJUST_RESIZE resizes the dialog when the keyboard opens so the fields stay visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.show();
        btn_save.setOnClickListener(view1 -> {
            String name = et_counter_name.getText().toString(),
                    target = et_target.getText().toString();
            // Both fields must be non-empty. For example, the name "Morning" with an empty target
            // shows the empty-field message and leaves the dialog open. The target is stored as
            // text, and a row click later parses it.
            if (name.length() > 0 && target.length() > 0) {
                list.get(position).setItem_name(name);
                list.get(position).setItem_target(target);
                tasbeehCounterActivity.saveCounter();
                // After saving, the adapter is reloaded from the activity and fully refreshed
                // before the dialog closes.
                counterListAdapter.setList(tasbeehCounterActivity.loadCounterList());
                counterListAdapter.notifyDataSetChanged();
                dialog.dismiss();
            } else
                tasbeehCounterActivity.showSnackBarMessage(getString(R.string.error_empty));
        });

        dialog.show();
    }
}
