/*
 * Shows a month of prayer times in a RecyclerView. onCreateView installs an adapter with an empty
 * list, and onViewCreated asks the REST service for times for the first saved city and the saved
 * calculation method. When the response has data, the saved sect name picks the Hanafi or Shafi
 * set for the adapter. Missing prerequisites show a short toast, and empty or failed responses
 * leave the list as it was.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.prayertimesramadan.adapters.PTMonthlyAdapter;
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentMonthlyBinding;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.models.PrayerTime;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.models.Sect;
import com.jalvibex.prayertimesramadan.models.TimeData;
import com.jalvibex.prayertimesramadan.tasks.PTRestInterface;

import app.media.RetrofitClientBuilder;
import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimeKind;
import app.remoteconfig.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.nortetra.ramadan.kozalakug.R;

public class PTMonthlyFragment extends Fragment {

    /**
     * Created in onCreateView before any request is made; the response callback fills it.
     */
    private PTMonthlyAdapter monthlyAdapter;

    private void loadPrayerTimes(){
        if (ContextUtils.isContextNull(getContext())){
            return;
        }

        List<PrayerTimesCity> savedCities = PrayerPreferences.getSavedCities(getContext());
        // Without a city there is nothing to request, so the user is prompted instead.
        if (savedCities == null || savedCities.size() == 0){
            if (!ContextUtils.isContextNull(getContext()))
                Toast.makeText(getContext(), getString(R.string.add_city_to_calculate), Toast.LENGTH_SHORT).show();

            return;
        }

        CalculationMethod savedCalculationMethod = PrayerPreferences.getSavedCalculationMethod(getContext());
        // A calculation method is required because the request is keyed by both the method id and
        // the city id.
        if (savedCalculationMethod == null) {
            if (!ContextUtils.isContextNull(getContext()))
                Toast.makeText(getContext(), getString(R.string.set_calculation_method), Toast.LENGTH_SHORT).show();

            return;
        }

        // Only the first saved city is used.
        String cityId = savedCities.get(0).getId();
        String methodId = savedCalculationMethod.getId();

        PTRestInterface apiInterface = RetrofitClientBuilder.getRetrofit(getContext())
                .create(PTRestInterface.class);

        // Argument order is method id first, then city id.
        Call<List<PrayerTime>> call = apiInterface.getPrayerTimes(methodId, cityId);

        // Asynchronous: the result arrives after this method returns, possibly once the fragment
        // has lost its context, hence the context check inside.
        call.enqueue(new Callback<List<PrayerTime>>() {
            @Override
            public void onResponse(@NonNull Call<List<PrayerTime>> call, @NonNull Response<List<PrayerTime>> response) {
                // A non-successful response is ignored, just like a network failure.
                if (response.isSuccessful()) {
                    List<PrayerTime> prayerTimes = response.body();
                    if (prayerTimes == null || prayerTimes.size() == 0) {
                        return;
                    }

                    // Only the first element of the returned list is used; its TimeData holds both
                    // sect variants.
                    PrayerTime prayerTime = prayerTimes.get(0);
                    if (prayerTime == null) {
                        return;
                    }

                    TimeData timeData = prayerTime.getTimeData();
                    if (timeData == null) {
                        return;
                    }

                    if (!ContextUtils.isContextNull(getContext())) {
                        // Guards a callback that arrives when no adapter exists.
                        if (monthlyAdapter == null)
                            return;

                        Sect savedSect = PrayerPreferences.getSavedSect(getContext());
                        // Sect names are compared with the enum constant names, ignoring case; a
                        // name matching neither HANAFI nor SHAFI leaves the adapter unchanged.
                        if (savedSect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.HANAFI.toString())) {
                            monthlyAdapter.setData(timeData.getHanafi());

                        } else if (savedSect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.SHAFI.toString())) {
                            monthlyAdapter.setData(timeData.getShafi());
                        }
                    }
                }
            }

            // Failures are dropped silently; the list keeps its empty or earlier content.
            @Override
            public void onFailure(@NonNull Call<List<PrayerTime>> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local; only the adapter is kept in a field, because the callback needs
        // nothing else.
        PtrFragmentMonthlyBinding binding = PtrFragmentMonthlyBinding.inflate(inflater, container, false);

        LinearLayout root = binding.getRoot();

        // The layout manager is set only when a context is available.
        if (!ContextUtils.isContextNull(getContext())){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }

        // Starts empty so the list can render before the response arrives; setData supplies the
        // rows later.
        monthlyAdapter = new PTMonthlyAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(monthlyAdapter);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once per view creation, so each rebuilt view issues a fresh request.
        loadPrayerTimes();
    }
}
