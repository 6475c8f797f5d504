/*
 * Lets the user pick a city by name and hands the choice back to the calling activity as its
 * result. onCreate sets up the toolbar, the list and the search field, then starts a background
 * load of the city list from a raw resource; allCityReceived stays false until that load ends, and
 * text changes are ignored until then. Each accepted text change runs a prefix search on a
 * background thread, which posts the matches to the adapter on the UI thread and shows either the
 * list or the empty layout. Tapping a row finishes with the city's coordinates and name, while
 * back finishes with an empty OK result.
 */
package com.jalvibex.compass.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.compass.adapters.CompassCityAdapter;
import com.jalvibex.compass.databinding.CpActivityCompassCityBinding;
import com.jalvibex.compass.models.CompassCity;
import com.nortetra.ramadan.kozalakug.R;

import text.NameFormatter;

import java.util.ArrayList;
import java.util.List;

import app.cities.CityLoader;

public class CompassCityActivity extends AppCompatActivity {

    /**
     * Full city list, assigned on a background thread by getCityListAsyncTask and only read by
     * searches. It stays null until the load ends.
     */
    private List<CompassCity> allCityNameList;
    private CompassCityAdapter cityAdapter;
    /**
     * Set only after allCityNameList is assigned, so a search that checks this flag first never
     * walks a null list.
     */
    private boolean allCityReceived = false;
    /**
     * Index of the last tapped row, written by the click callback built in onCreate.
     */
    private int position;
    private CpActivityCompassCityBinding binding;

    /**
     * Keeps exactly one of the two containers visible: the empty layout when there are no rows,
     * the list otherwise.
     */
    private void controlEmptyLayout(boolean isEmpty) {
        if (isEmpty) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerViewLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerViewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports RESULT_OK with an intent that has no extras, so the caller sees success but gets no
     * city data.
     */
    private void finishSearchActivity() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getCityList() {
        AsyncTask.execute(this::getCityListAsyncTask);
    }

    /**
     * Runs on AsyncTask's shared executor, so reading and parsing the resource does not block the
     * UI thread.
     */
    private void getCityListAsyncTask() {
        allCityNameList = CityLoader.getCities(getResources().openRawResource(R.raw.compass_cities));
        allCityReceived = true;
    }

    /**
     * position indexes the adapter's current rows, which the latest search has set. A null row
     * still finishes with RESULT_OK, but without the three extras.
     */
    private void gotoMainActivityWithResult(int position) {
        CompassCity city = cityAdapter.getItem(position);
        Intent intent = new Intent();
        if (city != null) {
            intent.putExtra("latitude_name", city.getLatitude());
            intent.putExtra("longitude_name", city.getLongitude());
            intent.putExtra("city_name", city.toString());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void searchCities(String cityName) {
        AsyncTask.execute(() -> searchCitiesAsyncTask(cityName));
    }

    /**
     * Matching is case-sensitive startsWith after the query's first character is upper-cased and
     * the rest lower-cased; for example "iSTAN" becomes "Istan" and matches "Istanbul".
     */
    private void searchCitiesAsyncTask(String cityName) {
        List<CompassCity> searchList = new ArrayList<>();
        if (cityName != null && cityName.length() > 0) {
            int count = 0;
            cityName = cityName.substring(0, 1).toUpperCase() + cityName.substring(1).toLowerCase();
            for (CompassCity name : allCityNameList) {
                if (name == null) continue;
                String itemCityName = name.getCityName();
                if (itemCityName != null && itemCityName.startsWith(cityName)) {
                    count = count + 1;
                    // The counter reaches 30 before the add, so the loop stops on the 30th match
                    // and at most 29 cities are listed.
                    if (count == 30) break;
                    searchList.add(name);
                }
            }
        }
        // Adapter and view changes must run on the UI thread, so the results are posted back from
        // the worker.
        runOnUiThread(() -> {
            if (searchList.size() > 0) {
                cityAdapter.setData(searchList);
                controlEmptyLayout(false);
            } else {
                cityAdapter.setData(new ArrayList<>());
                controlEmptyLayout(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishSearchActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CpActivityCompassCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.cp_select_city);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        binding.recyclerViewCityList.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerViewCityList.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        binding.recyclerViewCityList.addItemDecoration(dividerItemDecoration);
        // A tap returns the tapped city to the caller.
        cityAdapter = new CompassCityAdapter(new ArrayList<>(), (view, pos) -> gotoMainActivityWithResult(position = pos));
        binding.recyclerViewCityList.setAdapter(cityAdapter);
        binding.editTextSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Reads the field's full text rather than the changed span. Text that is empty or null
            // after formatting clears the list and shows the empty layout without starting a
            // search.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!allCityReceived) return;
                String searchText = NameFormatter.format(binding.editTextSearch.getText().toString());
                if (searchText != null && searchText.length() > 0) {
                    searchCities(searchText);
                } else {
                    cityAdapter.setData(new ArrayList<>());
                    controlEmptyLayout(true);
                }
            }
        });

        // The load starts after the watcher is attached; typing before the load finishes has no
        // effect until the next text change.
        getCityList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
