/*
 * Shows a Ramadan screen that counts down to the start of Ramadan or lists its daily prayer times.
 * The start date comes from preferences; when none is stored it is fetched from a server and
 * saved. Prayer times are then fetched for the first saved city with the saved calculation method,
 * and the saved sect picks the Hanafi or Shafi list. Comparing the current time and the list dates
 * with the start date sets a three-way state, which picks the countdown panel or the calendar
 * list. Both requests run asynchronously through Retrofit's enqueue, so ramadanStartDateString
 * must be set before the prayer-time response is handled, and every failure ends in a short toast.
 */
package com.jalvibex.prayertimesramadan.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvibex.prayertimesramadan.R;
import com.jalvibex.prayertimesramadan.adapters.PTRamadanAdapter;
import com.jalvibex.prayertimesramadan.databinding.PtrFragmentRamadanCalendarBinding;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.models.Hanafi;
import com.jalvibex.prayertimesramadan.models.PrayerTime;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.models.RamadanStartDate;
import com.jalvibex.prayertimesramadan.models.Sect;
import com.jalvibex.prayertimesramadan.models.TimeData;
import com.jalvibex.prayertimesramadan.tasks.PTRestInterface;
import com.jalvibex.prayertimesramadan.tasks.PTRamadanRestInterface;

import app.prayer.PrayerPreferences;
import app.prayer.PrayerTimeKind;
import app.prayer.PrayerTimesHelper;

import time.TimeProvider;

import java.security.GeneralSecurityException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.remoteconfig.ContextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.media.RetrofitClientBuilder;
import network.SecureApiClient;

public class PTRamadanCalendarFragment extends Fragment {

    /**
     * Set in onCreateView; every show method writes through it, so none may run before the view is
     * created.
     */
    private PtrFragmentRamadanCalendarBinding binding;
    /**
     * Created with an empty list in onCreateView; showCalendar later replaces its data with the
     * days that fall inside Ramadan.
     */
    private PTRamadanAdapter ramadanAdapter;

    /**
     * Start date in the dotted form read by parseDottedDate and parseDottedDateTime; filled from
     * preferences or from the server response before controlPrayerTimes is called.
     */
    private String ramadanStartDateString;

    /**
     * Starts at NO_DATA and is only raised inside the prayer-time callback; nothing shown here
     * sets it back.
     */
    private CalendarDataState calendarData = CalendarDataState.NO_DATA;

    /**
     * NO_DATA means the start lies ahead and no fetched entry matches it; START_DATA means the
     * start lies ahead but its day is in the list; ALL_DATA means the start has been reached.
     */
    private enum CalendarDataState{
        NO_DATA,
        START_DATA,
        ALL_DATA
    }

    /**
     * Needs at least one saved city and a calculation method, otherwise it shows a toast and
     * stops. Of the response, only the first PrayerTime's TimeData is used.
     */
    private void controlPrayerTimes(){
        if(ContextUtils.isContextNull(getContext()))return;

        List<PrayerTimesCity> cityList = PrayerPreferences.getCities(getContext());
        if(cityList == null || cityList.size()==0){
            if(!ContextUtils.isContextNull(getContext()))
                Toast.makeText(getContext(),getString(R.string.add_city_to_calculate),Toast.LENGTH_SHORT).show();
            return;
        }

        CalculationMethod calculationMethod = PrayerPreferences.getCalculationMethod(getContext());
        if(calculationMethod == null){
            if(!ContextUtils.isContextNull(getContext()))
                Toast.makeText(getContext(),getString(R.string.set_calculation_method),Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the first saved city is requested, and showHeader also names that first city.
        String city = cityList.get(0).getId();
        String method = calculationMethod.getId();
        PTRestInterface client = RetrofitClientBuilder.getRetrofit(getContext()).create(PTRestInterface.class);
        Call<List<PrayerTime>> call = client.getPrayerTimes(method,city);

        call.enqueue(new Callback<List<PrayerTime>>() {
            @Override
            public void onResponse(@NonNull Call<List<PrayerTime>> call, @NonNull Response<List<PrayerTime>> response) {
                if(response.isSuccessful()){
                    List<PrayerTime> prayerTimeList = response.body();
                    if(prayerTimeList == null || prayerTimeList.size() == 0)return;
                    PrayerTime prayerTime = prayerTimeList.get(0);
                    if(prayerTime == null)return;
                    TimeData timeData = prayerTime.getTimeData();
                    if(timeData == null)return;

                    if(ContextUtils.isContextNull(getContext()))return;
                    Sect sect = PrayerPreferences.getSect(getContext());
                    // If the sect name matches neither kind, this empty list stays and the error
                    // toast below is shown.
                    List<Hanafi> timeDataList = new ArrayList<>();
                    if(sect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.HANAFI.toString())){
                        timeDataList = timeData.getHanafi();
                    }else if(sect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.SHAFI.toString())){
                        timeDataList = timeData.getShafi();
                    }

                    if(timeDataList == null || timeDataList.size() == 0){
                        if(ContextUtils.isContextNull(getContext()))return;
                        Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Calendar ramadanCalendar = Calendar.getInstance();
                    // A start date that cannot be parsed stops here with a toast, before any state
                    // changes.
                    Date ramadanDate = PrayerTimesHelper.parseDottedDate(ramadanStartDateString);
                    if(ramadanDate == null){
                        if(ContextUtils.isContextNull(getContext()))return;
                        Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
                        return;
                    }

                    ramadanCalendar.setTime(ramadanDate);
                    long nowMilli = TimeProvider.getCurrentTime();
                    // A difference of zero or more means now is at or after the start instant. For
                    // example, a start at 00:00 on day X and now at 08:00 on day X gives a
                    // positive difference, so the state is ALL_DATA and the loop below matches
                    // nothing.
                    long startMilliDiff = nowMilli - ramadanCalendar.getTimeInMillis();
                    if(startMilliDiff>=0){
                        calendarData = CalendarDataState.ALL_DATA;
                    }

                    Hanafi selectedHanafi = null;
                    Calendar checkCalendar = Calendar.getInstance();
                    // Entries whose date cannot be parsed are skipped. A match needs the parsed
                    // entry date and the start date to give exactly the same millisecond, so both
                    // must resolve to the same midnight in the same zone.
                    for(Hanafi hanafi:timeDataList){
                        Date hanafiDate = PrayerTimesHelper.parseUtcDate(hanafi.getDate());
                        if(hanafiDate == null){
                            continue;
                        }
                        //Look for the Ramadan start day in the list
                        if(calendarData != CalendarDataState.ALL_DATA){
                            checkCalendar.setTime(hanafiDate);
                            long diff = checkCalendar.getTimeInMillis() - ramadanCalendar.getTimeInMillis();
                            if(diff == 0){
                                //Get Prayer time which equals to checkCalendar
                                calendarData = CalendarDataState.START_DATA;
                                selectedHanafi = hanafi;
                                break;
                            }
                        }
                    }

                    // Visibility is set before the fields are filled, and it also hides the
                    // progress bar in every state.
                    decideLayoutForShown();

                    if(calendarData == CalendarDataState.NO_DATA) {
                        // For START_DATA, selectedHanafi is never null here, because the loop sets
                        // it together with the state.
                        showTimeLeftForNoData(ramadanCalendar);
                    }else if(calendarData == CalendarDataState.START_DATA){
                        showTimeLeftForStartData(ramadanCalendar,selectedHanafi);
                    }else if(calendarData == CalendarDataState.ALL_DATA){
                        showCalendarAndHeader(ramadanCalendar,timeDataList);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PrayerTime>> call, @NonNull Throwable t) {
                // Network errors only show a toast, so the progress layout stays visible.
                if(ContextUtils.isContextNull(getContext()))return;
                Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A stored date skips the server request. A null or empty value triggers the fetch, which then
     * continues into controlPrayerTimes itself.
     */
    private void controlRamadanStartDate(){
        if(ContextUtils.isContextNull(getContext()))return;
        ramadanStartDateString = PrayerPreferences.getRamadanStartDate(getContext());
        if(TextUtils.isEmpty(ramadanStartDateString)){
            getRamadanStartDateFromServer();
        }else{
            controlPrayerTimes();
        }
    }

    /**
     * NO_DATA and START_DATA share the countdown panel. They differ only in whether
     * showTimeLeftForStartData shows the hour and minute fields.
     */
    private void decideLayoutForShown(){
        if(calendarData==null)return;
        if(calendarData == CalendarDataState.NO_DATA || calendarData == CalendarDataState.START_DATA){
            binding.progressBarLayout.setVisibility(View.GONE);
            binding.ramadanLeftLayout.setVisibility(View.VISIBLE);
            binding.calendarLayout.setVisibility(View.GONE);
        }else if(calendarData == CalendarDataState.ALL_DATA){
            binding.progressBarLayout.setVisibility(View.GONE);
            binding.ramadanLeftLayout.setVisibility(View.GONE);
            binding.calendarLayout.setVisibility(View.VISIBLE);
        }
    }

    private void getRamadanStartDateFromServer(){
        if(ContextUtils.isContextNull(getContext()))return;
        PTRamadanRestInterface client = null;
        try {
            // Client creation can throw GeneralSecurityException; in that case a toast is shown
            // and no request is made.
            client = SecureApiClient.getClient(getContext()).create(PTRamadanRestInterface.class);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
            return;
        }

        Call<List<RamadanStartDate>> call = client.getRamadanStartDates();
        call.enqueue(new Callback<List<RamadanStartDate>>() {
            @Override
            public void onResponse(@NonNull Call<List<RamadanStartDate>> call, @NonNull Response<List<RamadanStartDate>> response) {
                if(response.isSuccessful()){
                    List<RamadanStartDate> ramadanStartDateList = response.body();
                    if(ramadanStartDateList == null || ramadanStartDateList.size() == 0){
                        if(ContextUtils.isContextNull(getContext()))return;
                        Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the first returned start date is used.
                    RamadanStartDate ramadanStartDate = ramadanStartDateList.get(0);
                    if(ramadanStartDate == null){
                        if(ContextUtils.isContextNull(getContext()))return;
                        Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The callback can arrive after the fragment has detached, so the context is
                    // checked before it is used to write preferences.
                    if(ContextUtils.isContextNull(getContext()))return;

                    ramadanStartDateString = ramadanStartDate.getStartDate();
                    // Saving the date means later openings take the preference path in
                    // controlRamadanStartDate and skip this request.
                    PrayerPreferences.setRamadanStartDate(getContext(),ramadanStartDateString);
                    controlPrayerTimes();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<RamadanStartDate>> call, @NonNull Throwable t) {
                if(ContextUtils.isContextNull(getContext()))return;
                Toast.makeText(getContext(),getString(R.string.problem_occurred_try_again),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps entries from the start instant to 30 days later, inclusive at both ends. For a start
     * of 1 March 00:00 the end is 31 March 00:00, so up to 31 midnight-dated entries pass. Null,
     * empty and unparsable dates are dropped.
     */
    private void showCalendar(Calendar startRamadanCalendar, List<Hanafi> timeDataList) {
        if(timeDataList==null || timeDataList.size()==0 || startRamadanCalendar==null)return;
        Calendar endRamadanCalendar = Calendar.getInstance();
        // Copies the milliseconds into a new Calendar, so add() below leaves the caller's start
        // calendar unchanged.
        endRamadanCalendar.setTimeInMillis(startRamadanCalendar.getTimeInMillis());
        endRamadanCalendar.add(Calendar.DAY_OF_MONTH,30);

        List<Hanafi> filteredTimeDataList = new ArrayList<>();
        Calendar checkCalendar = Calendar.getInstance();
        for(Hanafi hanafi:timeDataList){
            if(hanafi==null || TextUtils.isEmpty(hanafi.getDate()))continue;

            Date checkDate = PrayerTimesHelper.parseUtcDate(hanafi.getDate());
            if(checkDate == null)continue;
            checkCalendar.setTime(checkDate);
            long checkMillis = checkCalendar.getTimeInMillis();
            if(checkMillis>=startRamadanCalendar.getTimeInMillis() && checkMillis<=endRamadanCalendar.getTimeInMillis()){
                filteredTimeDataList.add(hanafi);
            }
        }

        ramadanAdapter.setData(filteredTimeDataList);
    }

    /**
     * Fills the header fields, then replaces the adapter data.
     */
    private void showCalendarAndHeader(Calendar ramadanCalendar, List<Hanafi> timeDataList){
        showHeader(ramadanCalendar,timeDataList);
        showCalendar(ramadanCalendar,timeDataList);

    }

    /**
     * Looks for today's entry by its date and shows its fajr as suhur and its maghrib as iftar. If
     * no entry matches, those fields keep their previous text.
     */
    private void showHeader(Calendar ramadanCalendar, List<Hanafi> timeDataList){
        if(ContextUtils.isContextNull(getContext()))return;
        List<PrayerTimesCity> prayerTimesCityList = PrayerPreferences.getCities(getContext());
        if(prayerTimesCityList!=null && prayerTimesCityList.size()>0){
            PrayerTimesCity prayerTimesCity = prayerTimesCityList.get(0);
            if(prayerTimesCity != null){
                binding.txtCityName.setText(getString(R.string.city_name_only,prayerTimesCity.getName()));
            }
        }

        Calendar currentCalendar = Calendar.getInstance();
        // The pattern gives, for example, "Mon, 04 Mar" in the device locale, taken from the
        // device clock.
        DateFormat df = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
        binding.txtDate.setText(df.format(currentCalendar.getTime()));

        //Find today's time data
        long todayMillis = TimeProvider.getCurrentTime();
        for(Hanafi hanafi:timeDataList){
            if(hanafi == null || TextUtils.isEmpty(hanafi.getDate()))continue;

            Date hanafiDate = PrayerTimesHelper.parseUtcDate(hanafi.getDate());
            if(hanafiDate == null)continue;

            currentCalendar.setTime(hanafiDate);
            long hanafiDateMillis = currentCalendar.getTimeInMillis();
            // Today's entry is found by exact millisecond equality between the parsed entry date
            // and today's local midnight, which TimeProvider answers as the current time.
            if(hanafiDateMillis == todayMillis){
                binding.txtSuhur.setText(hanafi.getFajr());
                binding.txtIftar.setText(hanafi.getMaghrib());

                //Today's maghrib - now
                Calendar iftarCalendar = Calendar.getInstance();
                // Joins the entry's date part with its maghrib time string to build today's iftar
                // instant.
                String datePart = PrayerTimesHelper.getDatePart(hanafi.getDate());
                Date iftarDate = PrayerTimesHelper.parseDateTime(datePart,hanafi.getMaghrib());
                iftarCalendar.setTime(iftarDate);

                long currentMillis = Calendar.getInstance().getTimeInMillis();
                long iftarMillis = iftarCalendar.getTimeInMillis();
                // The time from now until iftar. For example, iftar at 19:10 and now at 17:45 give
                // 85 minutes.
                long diffMillis = iftarMillis-currentMillis;

                long[] hoursAndMinutes = TimeProvider.getHoursAndMinutes(diffMillis);
                // Only hours and minutes are read.
                if(hoursAndMinutes!=null && hoursAndMinutes.length>1){
                    long hours = hoursAndMinutes[0];
                    long minutes = hoursAndMinutes[1];
                    // Joins the two values with a colon and no zero padding, so values 1 and 5
                    // show as 1:5.
                    binding.txtTimeLeftToIftar.setText(hours+":"+minutes);
                }

                break;
            }
        }
    }

    /**
     * Shows only a day count until the start, with the hour and minute fields hidden. TimeProvider
     * derives the count from the start's milliseconds.
     */
    private void showTimeLeftForNoData(Calendar calendar){
        if(calendar == null)return;
        binding.hourLayout.setVisibility(View.GONE);
        binding.minuteLayout.setVisibility(View.GONE);

        long calendarMillis = calendar.getTimeInMillis();
        long days = TimeProvider.getDaysLeft(calendarMillis);
        binding.txtDays.setText(""+days);
    }

    /**
     * The target is the start date combined with the matching entry's fajr time. It overwrites the
     * passed calendar, which is the ramadanCalendar held by the caller.
     */
    private void showTimeLeftForStartData(Calendar calendar, Hanafi hanafi){
        if(calendar == null)return;

        binding.hourLayout.setVisibility(View.VISIBLE);
        binding.minuteLayout.setVisibility(View.VISIBLE);

        Date ramadanCalendarDate = PrayerTimesHelper.parseDottedDateTime(ramadanStartDateString,hanafi.getFajr());
        if(ramadanCalendarDate == null)return;
        calendar.setTime(ramadanCalendarDate);

        Calendar currentCalendar = Calendar.getInstance();
        // The span from now to that fajr instant, split into days, hours and minutes. A result
        // with fewer than three values leaves the fields unchanged.
        long diffMillis = calendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        long[] daysHoursMinutes = TimeProvider.getDaysHoursMinutes(diffMillis);
        if(daysHoursMinutes==null || daysHoursMinutes.length<3)return;
        long days = daysHoursMinutes[0];
        long hour = daysHoursMinutes[1];
        long minute = daysHoursMinutes[2];

        binding.txtDays.setText(""+days);
        binding.txtHours.setText(""+hour);
        binding.txtMinutes.setText(""+minute);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the fragment manager adds the returned root to
        // the container.
        binding = PtrFragmentRamadanCalendarBinding.inflate(inflater, container, false);

        if(!ContextUtils.isContextNull(getContext())){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.recyclerView.setLayoutManager(layoutManager);
        }

        // Attached with an empty list, so the RecyclerView has an adapter before any response
        // arrives.
        ramadanAdapter = new PTRamadanAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(ramadanAdapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the chain only after the view exists, because the callbacks write to binding.
        controlRamadanStartDate();
    }
}
