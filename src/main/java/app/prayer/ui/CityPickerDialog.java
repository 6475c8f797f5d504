/*
 * Shows a dialog where the user keeps an ordered list of saved cities and adds more by searching a
 * full city catalogue. init() loads the catalogue from preferences or, if none is stored, from a
 * Retrofit call, and then sets citiesLoaded. show() builds the dialog: a saved-city list with
 * drag, reorder and swipe-removal callbacks, and a search list that filterCities fills as the user
 * types. Search does nothing until the catalogue has loaded, so init() must run first. Every
 * change to the list goes through saveSelection, which stores the rows and forces a prayer-time
 * refresh when the first city differs from the one at opening.
 */
package app.prayer.ui;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvibex.prayertimesramadan.adapters.PTCityListAdapter;
import com.jalvibex.prayertimesramadan.adapters.PTItemTouchCallback;
import com.jalvibex.prayertimesramadan.adapters.PTSearchCityAdapter;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.tasks.PTRestInterface;
import com.jalvibex.qaza2.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimesHelper;
import text.NameFormatter;
import app.remoteconfig.ContextUtils;
import listeners.CityDialogListener;
import app.media.RetrofitClientBuilder;

public class CityPickerDialog {

    private final Activity activity;
    private final CityDialogListener listener;

    /* RecyclerView adapters */
    private PTCityListAdapter adapter;
    /**
     * Replaced each time show() runs; addCity reads the tapped row from it by position.
     */
    private PTSearchCityAdapter searchAdapter;

    /* Item touch helper - drag & drop */
    private ItemTouchHelper touchHelper;

    /* Cities to search */
    private List<PrayerTimesCity> cities;

    /* Are cities already loaded? */
    private boolean citiesLoaded = false;

    /* The initially selected city */
    private String cityName;

    public CityPickerDialog(Activity activity, CityDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /* Adapter callbacks */
    private void startDrag(RecyclerView.ViewHolder viewHolder) {
        // touchHelper is created in show(), so this callback works only once show() has run.
        touchHelper.startDrag(viewHolder);
    }

    private void onReorder(List<PrayerTimesCity> reordered) {
        // Reordering can change which city is first, so the new order is stored and checked for a
        // refresh.
        saveSelection();
        ContextUtils.hideKeyboard(activity);
    }

    /**
     * A negative position means the row is no longer bound, so nothing is removed; a city is
     * removed only after a swipe has marked it for deletion.
     */
    private void removeCity(View view, int position) {
        if (position < 0)
            return;

        PrayerTimesCity city = adapter.getItem(position);
        if (!city.isDelete())
            return;

        // The row is removed before saving so that saveSelection stores the list without this
        // city.
        adapter.remove(position);
        saveSelection();
    }

    private void onSearchCityClick(RecyclerView cityRV, RecyclerView searchRV, View view, int position) {
        addCity(position, cityRV, searchRV);
    }

    private void onCloseClick(AlertDialog dialog, View view) {
        // The listener is optional; the dialog closes either way.
        if (listener != null)
            listener.cityDialogDismissed();

        dialog.dismiss();
    }

    /* Methods */
    private void addCity(int position, RecyclerView cityRV, RecyclerView searchRV) {
        PrayerTimesCity city = searchAdapter.getItem(position);
        // Duplicates are matched by id, ignoring case, against the rows now shown rather than the
        // stored list.
        if (isDuplicate(city) && !ContextUtils.isActivityUnusable(activity)) {
            Toast toast = Toast.makeText(activity, activity.getString(R.string.ptr_city_already_added), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }

        // Appends the city to the stored list at once; saveSelection below then writes the adapter
        // rows over it.
        if (!ContextUtils.isActivityUnusable(activity)) {
            List<PrayerTimesCity> cities = PrayerPreferences.getCities(activity);
            cities.add(city);
            PrayerPreferences.saveCities(activity, new ArrayList<>(cities));
        }

        adapter.addData(city);
        // Leaves search mode so the updated saved-city list is visible again.
        cityRV.setVisibility(View.VISIBLE);
        searchRV.setVisibility(View.GONE);

        ContextUtils.hideKeyboard(activity);
        saveSelection();
    }

    private boolean isDuplicate(PrayerTimesCity city) {
        if (city == null)
            return false;

        // Checked against the adapter rows, so a city added earlier in the same dialog also
        // counts.
        List<PrayerTimesCity> cities = adapter.getRowItems();

        if (cities == null || cities.size() == 0)
            return false;

        for (PrayerTimesCity tmp : cities)
            if (city.getId().equalsIgnoreCase(tmp.getId()))
                return true;

        return false;
    }

    private void fetchCities() {
        if (ContextUtils.isActivityUnusable(activity))
            return;

        // A stored, non-empty catalogue is used as it is and no network request is made.
        cities = PrayerPreferences.getAllCities(activity);

        if (cities != null && cities.size() > 0) {
            citiesLoaded = true;
            return;
        }

        // Reached only when the stored catalogue is null or empty; the result arrives later on the
        // callback.
        Retrofit retrofit = RetrofitClientBuilder.getRetrofit(activity);
        PTRestInterface restInterface = retrofit.create(PTRestInterface.class);
        (restInterface.getAllCities()).enqueue(new Callback<List<PrayerTimesCity>>() {
            @Override
            public void onResponse(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Response<List<PrayerTimesCity>> response) {
                if (response.isSuccessful()) {
                    List<PrayerTimesCity> body = response.body();
                    // A null body leaves citiesLoaded false, so search stays disabled.
                    if (body == null)
                        return;

                    // Copied into a new ArrayList, which filterCities later scans.
                    cities = new ArrayList<>(body);
                    citiesLoaded = true;
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Throwable t) {
            }
        });
    }

    /* Show / dismiss */
    public void init() {
        // Must run before the user types in show()'s search box, because onTextChanged ignores
        // input until citiesLoaded is set.
        fetchCities();
    }

    public void show() {
        if (ContextUtils.isActivityUnusable(activity))
            return;

        // The first saved city at opening is kept in cityName for saveSelection to compare
        // against. For example, with saved [Cairo, Rome], dragging Rome to the top makes the first
        // name Rome, which differs from Cairo, so a refresh is forced.
        List<PrayerTimesCity> cities = PrayerPreferences.getCities(activity);

        if (cities != null && cities.size() > 0) {
            PrayerTimesCity city = cities.get(0);
            if (city != null)
                cityName = city.getName();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.ptr_dialog_city, null);
        builder.setView(dialogView);

        // setup cities recyclerview
        RecyclerView cityRV = dialogView.findViewById(R.id.recyclerViewCityList);
        cityRV.setLayoutManager(new LinearLayoutManager(activity));
        cityRV.setHasFixedSize(true);

        // A new adapter is made on each show(), so removeCity, addCity and saveSelection act on
        // the rows of the latest dialog.
        adapter = new PTCityListAdapter(this::startDrag, this::onReorder, new ArrayList<>(), this::removeCity);
        cityRV.setAdapter(adapter);

        // load saved cities, all flags cleared
        resetSelection();

        // The touch callback wraps the adapter so that drags and swipes act on its rows; it is
        // attached only to the saved-city list.
        PTItemTouchCallback cb = new PTItemTouchCallback(adapter);
        cb.setEnabled(true);

        // drag & drop
        touchHelper = new ItemTouchHelper(cb);
        touchHelper.attachToRecyclerView(cityRV);

        // setup search recyclerview
        RecyclerView searchRV = dialogView.findViewById(R.id.recyclerViewAllCityList);
        searchRV.setHasFixedSize(true);

        if (!ContextUtils.isActivityUnusable(activity)) {
            searchRV.setLayoutManager(new LinearLayoutManager(activity));
            searchRV.addItemDecoration(new DividerItemDecoration(activity,
                    DividerItemDecoration.VERTICAL));
        }

        // The click lambda captures both lists so that addCity can switch back from search to the
        // saved-city view.
        searchAdapter = new PTSearchCityAdapter(new ArrayList<>(),
                (v, position) -> onSearchCityClick(cityRV, searchRV, v, position));
        searchRV.setAdapter(searchAdapter);

        // search input: listener
        AutoCompleteTextView input = dialogView.findViewById(R.id.editTextSearch);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Typing before the catalogue has loaded is ignored, so filterCities never runs
                // over an unloaded list.
                if (!citiesLoaded) return;

                // Reads the field's current text and normalizes it. A null or empty result
                // restores the saved-city view, clears old results and hides the keyboard.
                String q = NameFormatter.normalize(input.getText().toString());
                if (q == null || q.length() <= 0) {
                    cityRV.setVisibility(View.VISIBLE);
                    searchRV.setVisibility(View.GONE);
                    searchAdapter.setData(new ArrayList<>());
                    ContextUtils.hideKeyboard(activity);
                    return;
                }

                filterCities(q, cityRV, searchRV);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_round);

        dialog.show();

        // Close button
        dialogView.findViewById(R.id.btnOk).setOnClickListener(v -> onCloseClick(dialog, v));
    }

    /**
     * Matches are case-insensitive prefix matches on the city name over the whole catalogue, with
     * the pattern lowercased once up front. For example, "lo" matches "London" and "Lome" but not
     * "Oslo". The loop stops once the match counter reaches RESULTS_MAX.
     */
    private void filterCities(String pattern, RecyclerView cityRV, RecyclerView searchRV) {
        List<PrayerTimesCity> results = new ArrayList<>();

        if (pattern != null && pattern.length() > 0) {
            pattern = pattern.toLowerCase();
            int resultsCount = 0;

            final int RESULTS_MAX = 30;

            for (PrayerTimesCity city : cities) {
                if (city != null && city.getName().toLowerCase().startsWith(pattern)) {
                    resultsCount++;
                    if (resultsCount == RESULTS_MAX)
                        break;

                    results.add(city);
                }
            }
        }

        // With no match, only the results are cleared and visibility is left as it is, so a search
        // list that is already open stays open but empty.
        if (results.size() > 0) {
            cityRV.setVisibility(View.GONE);
            searchRV.setVisibility(View.VISIBLE);
            searchAdapter.setData(results);
        } else {
            searchAdapter.setData(new ArrayList<>());
        }
    }

    private void resetSelection() {
        if (ContextUtils.isActivityUnusable(activity))
            return;

        List<PrayerTimesCity> cities = PrayerPreferences.getCities(activity);

        // Flags are cleared on every saved city before binding, so no row opens selected.
        for (PrayerTimesCity city : cities)
            city.setSelected(false);

        adapter.setData(cities);
    }

    private void saveSelection() {
        if (ContextUtils.isActivityUnusable(activity))
            return;

        // The adapter rows are the source of truth: they overwrite the stored list, which is then
        // read back to find the first city.
        PrayerPreferences.saveCities(activity, new ArrayList<>(adapter.getRowItems()));

        List<PrayerTimesCity> cities = PrayerPreferences.getCities(activity);
        if (cities == null || cities.size() == 0)
            return;

        PrayerTimesCity firstCity = cities.get(0);
        if (firstCity == null)
            return;

        String name = firstCity.getName();
        if (name == null)
            return;

        // cityName is set only in show(), so each save within one dialog compares against the city
        // that was first at opening.
        if (!name.equalsIgnoreCase(cityName))
            PrayerTimesHelper.forceRefresh(activity);
    }
}
