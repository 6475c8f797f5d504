/*
 * Keeps a device's daily prayer times cached, turns them into a countdown to the next prayer, and
 * styles a row of prayer times on screen. refreshData starts a chain of asynchronous Retrofit
 * calls: near cities first, then the calculation method, then the prayer times. Each link runs the
 * next one only after it has a cached value or has saved a fresh one, and the last link starts
 * PrayerTimesService. Adhans and the full city list are fetched alongside this chain but do not
 * feed it. All shared state lives in PrayerPreferences: today's and tomorrow's entries, sect,
 * method, cities and adhans. getPrayerCountdown returns null until both daily entries are stored,
 * and bindPrayerTimes takes such a countdown result to highlight a row.
 */
package app.prayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jalvibex.prayertimesramadan.databinding.PtrLayoutTimeBinding;
import com.jalvibex.prayertimesramadan.models.Adhan;
import com.jalvibex.prayertimesramadan.models.CalculationMethod;
import com.jalvibex.prayertimesramadan.models.Hanafi;
import com.jalvibex.prayertimesramadan.models.PrayerTime;
import com.jalvibex.prayertimesramadan.models.PrayerTimesCity;
import com.jalvibex.prayertimesramadan.models.Sect;
import com.jalvibex.prayertimesramadan.models.TimeData;
import com.jalvibex.prayertimesramadan.services.PrayerTimesService;
import com.jalvibex.prayertimesramadan.tasks.PTRestInterface;
import com.jalvibex.prayertimesramadan.tasks.PTSecureRestInterface;

import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import data.CurrentPrayerInfo;
import app.remoteconfig.ContextUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.media.RetrofitClientBuilder;
import network.SecureApiClient;
import com.nortetra.ramadan.kozalakug.R;

/**
 * All members are static and the class holds no fields, so every result depends on what
 * PrayerPreferences has stored and on the device clock.
 */
public class PrayerTimesHelper {

    /**
     * Package-visible entry to the same service start that the refresh chain uses; it adds nothing
     * beyond startTimesService.
     */
    static void startService(Context context) {
        startTimesService(context);
    }

    /**
     * Finds the next prayer relative to the device clock and builds the localized "time left"
     * text. Returns null when the context is null or when today's or tomorrow's stored times are
     * missing. It also returns null when any step in the try block throws, for example when a
     * stored time does not parse as HH:mm. Tomorrow's entry is required even in the morning,
     * because the last case measures against tomorrow's Fajr.
     */
    @SuppressLint("DefaultLocale")
    public static CurrentPrayerInfo getPrayerCountdown(Context context) {

        if (ContextUtils.isContextNull(context)) return null;

        CurrentPrayerInfo currentPrayerInfo = new CurrentPrayerInfo();

        Hanafi todayHanafi = PrayerPreferences.getTodayTimes(context);

        if (todayHanafi == null) return null;

        Hanafi tomorrowHanafi = PrayerPreferences.getTomorrowTimes(context);

        if (tomorrowHanafi == null) return null;

        // The default locale and time zone are used here, the same zone Calendar.getInstance uses
        // for the current time, so every comparison below is made in local time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        long seconds = 0L;

        try {

            // Each stored time is a bare clock value, so today's date text is prefixed to build a
            // full timestamp that the format above can parse.
            String fajr = getTodayDate() + " " + todayHanafi.getFajr();
            String sunrise = getTodayDate() + " " + todayHanafi.getSunrise();
            String dhuhr = getTodayDate() + " " + todayHanafi.getDhuhr();
            String asr = getTodayDate() + " " + todayHanafi.getAsr();
            String Magrib = getTodayDate() + " " + todayHanafi.getMaghrib();
            String isha = getTodayDate() + " " + todayHanafi.getIsha();

            // Only Fajr is needed from tomorrow, since after today's Isha the next event is
            // tomorrow's Fajr.
            String tomorrowFajr = getTomorrowDate() + " " + tomorrowHanafi.getFajr();

            Date facrTime = format.parse(fajr);
            Date sunriseTime = format.parse(sunrise);
            Date dhuhrTime = format.parse(dhuhr);
            Date asrTime = format.parse(asr);
            Date magribTime = format.parse(Magrib);
            Date ishaTime = format.parse(isha);
            Date tomorrowFajrTime = format.parse(tomorrowFajr);
            Date currentTime = Calendar.getInstance().getTime();

            // Marks the next upcoming prayer (index 0..5 today, 6 = tomorrow's fajr) and measures the time left until it
            if (facrTime != null && currentTime.before(facrTime)) {
                currentPrayerInfo.setFajr(true);
                currentPrayerInfo.setPrayerIndex(0);
                seconds = (facrTime.getTime() - currentTime.getTime());
            }
            else if (sunriseTime != null && (currentTime.equals(facrTime) || currentTime.before(sunriseTime))) {
                // Each later branch is reached only when now is not before the previous event, so
                // "equals the previous time or is before this one" picks the first event still
                // ahead; at exactly Fajr the countdown already moves on to sunrise.
                currentPrayerInfo.setSunrise(true);
                currentPrayerInfo.setPrayerIndex(1);
                seconds = (sunriseTime.getTime() - currentTime.getTime());
            }
            else if (dhuhrTime != null && (currentTime.equals(sunriseTime) || currentTime.before(dhuhrTime ))) {
                currentPrayerInfo.setDhuhr(true);
                currentPrayerInfo.setPrayerIndex(2);
                seconds = (dhuhrTime.getTime() - currentTime.getTime());
            }
            else if (asrTime != null && (currentTime.equals(dhuhrTime) || currentTime.before(asrTime))) {
                currentPrayerInfo.setAsr(true);
                currentPrayerInfo.setPrayerIndex(3);
                seconds = (asrTime.getTime() - currentTime.getTime());
            }
            else if (magribTime != null && (currentTime.equals(asrTime) || currentTime.before(magribTime))) {
                currentPrayerInfo.setMaghrib(true);
                currentPrayerInfo.setPrayerIndex(4);
                seconds = (magribTime.getTime() - currentTime.getTime());
            }
            else if (ishaTime != null && (currentTime.equals(magribTime) || currentTime.before(ishaTime))) {
                currentPrayerInfo.setIsha(true);
                currentPrayerInfo.setPrayerIndex(5);
                seconds = (ishaTime.getTime() - currentTime.getTime());
            }
            else if (tomorrowFajrTime != null && (currentTime.equals(ishaTime) || currentTime.after(ishaTime))) {
                // Reached at or after today's Isha; the difference stays positive because
                // tomorrowFajr carries the next day's date.
                currentPrayerInfo.setNextFajr(true);
                currentPrayerInfo.setPrayerIndex(6);
                seconds = (tomorrowFajrTime.getTime() - currentTime.getTime());
            }

            // The differences above are in milliseconds; integer division turns them into whole
            // seconds and drops the fraction.
            seconds = seconds / 1000;

            // Worked example: 7530 seconds gives hr = 2, rem = 330 and min = 5, so the text reads
            // two hours and five minutes; the 30 leftover seconds are computed below but never
            // shown.
            long hr = seconds/3600;
            long rem = seconds - (hr * 60 * 60);
            long min = rem / 60;
            if (min >= 60)
            {
                min = min % 60;
                hr++;
            }

            long sec = seconds - (hr * 60 * 60) - (min * 60);
            if (sec >= 60)
            {
                sec = sec % 60;
                min++;
            }

            // Under an hour only minutes are shown, so with 59 seconds left the text reads 0
            // minutes.
            if (hr > 0) {
                currentPrayerInfo.setRemainingText(hr + " " + context.getResources().getString(R.string.ptr_hour) + " " + min + " " + context.getResources().getString(R.string.ptr_minute)  + " " + context.getResources().getString(R.string.ptr_left));
            }
            else {
                currentPrayerInfo.setRemainingText(min + " " +  context.getResources().getString(R.string.ptr_minute) + " " +  context.getResources().getString(R.string.ptr_left));
            }

        }
        catch (Exception e) {
            // Any exception, whether a ParseException or a resource lookup failure, is reported as
            // null, so callers cannot tell a missing time from a malformed one.
            return null;
        }

        return currentPrayerInfo;
    }

    /**
     * Downloads the adhan list through the secure client and caches it. If no adhan has been
     * chosen yet, the first one from the server becomes the selection; an existing selection is
     * kept as it is.
     */
    public static void fetchAdhans(Context context) {

        if (ContextUtils.isContextNull(context)) return;

        PTSecureRestInterface service = null;

        try {

            service = SecureApiClient.getClient(context).create(PTSecureRestInterface.class);

        } catch (GeneralSecurityException e) {

            // A GeneralSecurityException while building the client ends the method before any
            // request is made.
            e.printStackTrace();
            return;
        }

        // enqueue runs the request asynchronously, so the method returns before the list is saved.
        service.getAdhans().enqueue(new Callback<List<Adhan>>() {

            @Override
            public void onResponse(@NonNull Call<List<Adhan>> call, @NonNull Response<List<Adhan>> response) {
                if (response.isSuccessful()) {
                    List<Adhan> adhans = response.body();

                    if (adhans != null) {
                        // A null or empty body leaves the cached adhans untouched instead of
                        // clearing them.
                        if (adhans.size() > 0) {
                            ArrayList<Adhan> arrayList = new ArrayList<>(adhans);
                            PrayerPreferences.saveAdhans(context, arrayList);
                            Adhan adhan = PrayerPreferences.getSelectedAdhan(context);
                            if (adhan == null) {
                                PrayerPreferences.saveSelectedAdhan(context, adhans.get(0));
                            }
                        }
                    }
                }
            }

            // Network failures are ignored; the cached list stays in place and nothing retries.
            @Override
            public void onFailure(@NonNull Call<List<Adhan>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Fetches the full city list only while the cache is empty; once a non-empty list is stored,
     * this path makes no further requests.
     */
    private static void fetchCities(Context context) {

        if (ContextUtils.isContextNull(context)) return;

        List<PrayerTimesCity> cityList = PrayerPreferences.getAllCities(context);

        if (cityList != null && cityList.size() > 0) return;

        RetrofitClientBuilder.getRetrofit(context).create(PTRestInterface.class).getAllCities().enqueue(new Callback<List<PrayerTimesCity>>() {
            @Override
            public void onResponse(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Response<List<PrayerTimesCity>> response) {
                if (response.isSuccessful()) {
                    List<PrayerTimesCity> cities = response.body();

                    if (cities == null || cities.size() == 0) return;

                    // The cast requires the converter to return an ArrayList; any other List type
                    // would throw ClassCastException inside the callback.
                    PrayerPreferences.saveAllCities(context, (ArrayList<PrayerTimesCity>) cities);

                }
            }

            @Override
            public void onFailure(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Parses timestamps of the form yyyy-MM-ddTHH:mm:ss followed by a Z. The Z is quoted, so it is
     * matched as literal text and not read as a zone, and the fields are interpreted in the
     * formatter's default time zone. Locale.ENGLISH keeps number parsing independent of the device
     * locale. Returns null on a ParseException.
     */
    public static Date parseUtcDate(String rawDate) {
        String pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            return sdf.parse(rawDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the text before the first T, turning a stored timestamp into the yyyy-MM-dd form
     * that getTodayDate produces. Null or empty input gives an empty string. A string with no T,
     * or with T at position 0, is returned unchanged.
     */
    public static String getDatePart(String rawDate) {
        if (TextUtils.isEmpty(rawDate)) return "";

        int index = rawDate.indexOf("T");
        if (index > 0) return rawDate.substring(0, index);

        return rawDate;
    }

    /**
     * Uses the default locale and time zone, matching the format built in getPrayerCountdown so
     * the prefixed timestamps parse back.
     */
    public static String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = calendar.getTime();
        return dateFormat.format(date);
    }

    public static String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a month yields the first
        // day of the next.
        calendar.add(Calendar.DATE, 1);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = calendar.getTime();
        return dateFormat.format(date);
    }

    /**
     * Second link of the refresh chain. When no method with a non-empty id is cached, it downloads
     * the list, picks the first entry flagged as selected or else the first entry, saves it, and
     * only then calls fetchPrayerTimes. With a usable cached method it goes straight on. A failed
     * or empty response ends the chain, so prayer times are not refreshed in that run.
     */
    @SuppressLint("SimpleDateFormat")
    private static void fetchCalculationMethods(Context context,  boolean forceGetData) {

        if (ContextUtils.isContextNull(context)) return;

        CalculationMethod cachedMethod = PrayerPreferences.getCalculationMethod(context);

        if (cachedMethod == null || TextUtils.isEmpty(cachedMethod.getId())) {
            PTRestInterface service = RetrofitClientBuilder.getRetrofit(context).create(PTRestInterface.class);

            service.getCalculationMethods().enqueue(new Callback<List<CalculationMethod>>() {

                @Override
                public void onResponse(@NonNull Call<List<CalculationMethod>> call, @NonNull Response<List<CalculationMethod>> response) {
                    if (response.isSuccessful()) {
                        List<CalculationMethod> methods = response.body();

                        if (methods == null || methods.size() == 0) return;

                        CalculationMethod selectedMethod = null;

                        boolean isFound = false;

                        for (int i=0; i<methods.size(); i++) {

                            CalculationMethod calculationMethod = methods.get(i);
                            if (calculationMethod.isSelected()) {
                                selectedMethod = calculationMethod;
                                isFound = true;
                                break;
                            }
                        }

                        // Fallback when the server flags no method as selected; the list is known
                        // to be non-empty at this point.
                        if (!isFound) {
                            selectedMethod = methods.get(0);
                        }

                        if (selectedMethod != null) {
                            PrayerPreferences.saveCalculationMethod(context, selectedMethod);
                            fetchPrayerTimes(context, forceGetData);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<CalculationMethod>> call, @NonNull Throwable t) {
                }
            });
        }
        else {
            fetchPrayerTimes(context, forceGetData);
        }
    }

    /**
     * Last link of the chain. It refreshes when forced, or when the stored today entry is missing
     * or dated another day; otherwise it only restarts the service. It returns silently, without
     * starting the service, when no near city or no saved method exists. Before using the network,
     * an unforced call tries the cached times list.
     */
    @SuppressLint("SimpleDateFormat")
    private static void fetchPrayerTimes(Context context, boolean forceGetData) {

        if (ContextUtils.isContextNull(context)) return;

        boolean needFetch = false;

        Hanafi todayHanafi = PrayerPreferences.getTodayTimes(context);

        if (todayHanafi == null || TextUtils.isEmpty(todayHanafi.getDate())) {
            needFetch = true;
        }
        else {
            String todayDate = getTodayDate();

            // Compares only the date part of the stored entry, so a stored yyyy-MM-ddTHH:mm:ss
            // value matches today's yyyy-MM-dd text.
            if (!TextUtils.isEmpty(todayDate) && !todayDate.equalsIgnoreCase(getDatePart(todayHanafi.getDate()))) {
                needFetch = true;
            }
        }

        // Stored times are already for today: only restart the service
        if (needFetch == false && forceGetData == false) {
            startTimesService(context);
            return;
        }

        List<PrayerTimesCity> nearCities = PrayerPreferences.getNearCities(context);

        if (nearCities == null || nearCities.size() == 0) return;

        CalculationMethod selectedMethod = PrayerPreferences.getCalculationMethod(context);

        if (selectedMethod == null) return;

        // Unforced refreshes reuse the cached times list when it holds an entry dated today, which
        // avoids a request; forced refreshes always go to the network.
        if (forceGetData == false) {

            List<Hanafi> todayHanafiList = PrayerPreferences.getTimesList(context);
            if (todayHanafiList != null && todayHanafiList.size() > 0 && hasTodayHanafi(todayHanafiList)) {

                // Both sect branches save from the same cached list. A sect name matching neither
                // saves nothing, yet the service is still started. getSect must return a value
                // here, which ensureDefaultSect arranges at the start of refreshData.
                Sect sect = PrayerPreferences.getSect(context);
                if (sect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.HANAFI.toString())) {
                    saveTodayHanafi(context, todayHanafiList);
                    saveTomorrowHanafi(context, todayHanafiList);
                }
                else if (sect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.SHAFI.toString())) {
                    saveTodayHanafi(context, todayHanafiList);
                    saveTomorrowHanafi(context, todayHanafiList);
                }

                startTimesService(context);
                return;
            }
        }

        // The request uses the first near city and the saved method's id.
        String cityId = nearCities.get(0).getId();
        String methodId = selectedMethod.getId();
        RetrofitClientBuilder.getRetrofit(context).create(PTRestInterface.class).getPrayerTimes(methodId, cityId).enqueue(new Callback<List<PrayerTime>>() {
            @Override
            public void onResponse(@NonNull Call<List<PrayerTime>> call, @NonNull Response<List<PrayerTime>> response) {
                if (response.isSuccessful()) {
                    List<PrayerTime> prayerTimes = response.body();

                    if (prayerTimes == null || prayerTimes.size() == 0) return;

                    // Only the first PrayerTime is used. Its TimeData holds one list per sect, and
                    // today's and tomorrow's entries are picked out of that list by date.
                    PrayerTime todayPrayerTime = prayerTimes.get(0);

                    if (todayPrayerTime == null) return;

                    TimeData timeData = todayPrayerTime.getTimeData();

                    if (timeData == null) return;

                    // The stored sect decides which list is saved; an unknown sect name saves
                    // nothing, but the service is still started below.
                    Sect selectedSect = PrayerPreferences.getSect(context);
                    if (selectedSect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.HANAFI.toString())) {
                        saveTodayHanafi(context, timeData.getHanafi());
                        saveTomorrowHanafi(context, timeData.getHanafi());
                    }
                    else if (selectedSect.getName().equalsIgnoreCase(PrayerTimeKind.SectKind.SHAFI.toString())) {
                        saveTodayHanafi(context, timeData.getShafi());
                        saveTomorrowHanafi(context, timeData.getShafi());
                    }

                    startService(context);
                }
            }

            // Failures are ignored, leaving whatever times were stored before.
            @Override
            public void onFailure(@NonNull Call<List<PrayerTime>> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Stores Hanafi, with its flag false, when no sect is saved, so later getSect calls in the
     * chain find a value. An existing choice is left alone.
     */
    private static void ensureDefaultSect(Context context) {

        if (ContextUtils.isContextNull(context)) return;

        Sect selectedSect = PrayerPreferences.getSect(context);
        if (selectedSect == null) {
            PrayerPreferences.saveSect(context, new Sect(PrayerTimeKind.SectKind.HANAFI.toString(), false));
        }
    }

    /**
     * First link of the chain. It uses cached near cities when present; otherwise it downloads and
     * saves them and then moves on to fetchCalculationMethods. An empty or failed response stops
     * the whole chain here.
     */
    private static void fetchNearCities(Context context, boolean forceGetData) {

        if (ContextUtils.isContextNull(context)) return;

        List<PrayerTimesCity> nearCities = PrayerPreferences.getNearCities(context);

        if (nearCities == null || nearCities.size() <= 0) {
            RetrofitClientBuilder.getRetrofit(context).create(PTRestInterface.class).getNearCities().enqueue(new Callback<List<PrayerTimesCity>>() {
                @Override
                public void onResponse(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Response<List<PrayerTimesCity>> response) {
                    if (response.isSuccessful()) {
                        List<PrayerTimesCity> cities = response.body();

                        if (cities == null || cities.size() == 0) return;

                        // Same ArrayList cast requirement as in fetchCities.
                        PrayerPreferences.saveNearCities(context, (ArrayList<PrayerTimesCity>) cities);
                        fetchCalculationMethods(context, forceGetData);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<List<PrayerTimesCity>> call, @NonNull Throwable t) {
                }
            });
        }
        else {
            fetchCalculationMethods(context, forceGetData);
        }
    }

    /**
     * Joins a yyyy-MM-dd date and an HH:mm time with a space and parses the result in the default
     * time zone; returns null on a ParseException.
     */
    public static Date parseDateTime(String date, String time) {

        String dateTime = date + " " + time;
        String pattern = "yyyy-MM-dd HH:mm";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            return sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Parses dd.MM.yyyy text into midnight of that day in the default time zone, or returns null
     * on a ParseException.
     */
    public static Date parseDottedDate(String rawDate) {

        String pattern = "dd.MM.yyyy";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            return sdf.parse(rawDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same as parseDateTime but for dotted dd.MM.yyyy dates.
     */
    public static Date parseDottedDateTime(String date, String time){

        String dateTime = date + " " + time;
        String pattern = "dd.MM.yyyy HH:mm";
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            return sdf.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a new list on each call, with Hanafi first and Shafi second and both flags false, so
     * callers may change it without affecting later calls.
     */
    public static List<Sect> getDefaultSects() {
        List<Sect> sects = new ArrayList<>();
        sects.add(new Sect(PrayerTimeKind.SectKind.HANAFI.toString(), false));
        sects.add(new Sect(PrayerTimeKind.SectKind.SHAFI.toString(), false));
        return sects;
    }

    /**
     * ensureDefaultSect runs synchronously first, so a sect exists before any callback reads it.
     * The other three calls only enqueue requests and return, and their callbacks may finish in
     * any order. Only the near-cities call leads on to the method, the times and the service
     * start.
     */
    public static void refreshData(Context context, boolean forceGetData) {

        ensureDefaultSect(context);

        fetchNearCities(context, forceGetData);

        fetchAdhans(context);

        fetchCities(context);
    }

    /**
     * Same as refreshData with forcing on, so prayer times are requested even when today's entry
     * is already stored, as long as near cities and a method exist.
     */
    public static void forceRefresh(Context context) {
        refreshData(context, true);
    }

    /**
     * Fills the six time labels from todayHanafi and styles each row from the flags in
     * currentPrayerInfo. The next prayer's row gets the active icon, the active text colour and
     * the plain alarm icons; every other row gets the normal colour and black alarm icons. A null
     * todayHanafi or a null currentPrayerInfo skips only its own part.
     */
    @SuppressLint("SetTextI18n")
    public static void bindPrayerTimes(Context context, PtrLayoutTimeBinding homeLayoutBinding, CurrentPrayerInfo currentPrayerInfo, Hanafi todayHanafi) {

        if (homeLayoutBinding == null) return;

        if (ContextUtils.isContextNull(context)) return;

        if (todayHanafi != null) {

            homeLayoutBinding.txtFacrTime.setText(todayHanafi.getFajr());
            homeLayoutBinding.txtSunriseTime.setText(todayHanafi.getSunrise());
            homeLayoutBinding.txtDhuhrTime.setText(todayHanafi.getDhuhr());
            homeLayoutBinding.txtAsrTime.setText(todayHanafi.getAsr());
            homeLayoutBinding.txtMagribTime.setText(todayHanafi.getMaghrib());
            homeLayoutBinding.txtIshaTime.setText(todayHanafi.getIsha());
        }

        if (currentPrayerInfo != null) {

            if (currentPrayerInfo.isFajr()) {
                homeLayoutBinding.imgFacr.setImageResource(R.drawable.ptr_fajr_active);
                homeLayoutBinding.txtFacr.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtFacrTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                // The alarm icon follows the stored per-prayer alarm setting; the active state
                // changes only its colour variant.
                if (PrayerPreferences.isFajrAlarmOn(context)) {
                    homeLayoutBinding.imgFacrAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgFacrAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgFacr.setImageResource(R.drawable.ptr_fajr);
                homeLayoutBinding.txtFacr.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtFacrTime.setTextColor(context.getResources().getColor(R.color.ptr_text));

                if (PrayerPreferences.isFajrAlarmOn(context)) {
                    homeLayoutBinding.imgFacrAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgFacrAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }

            if (currentPrayerInfo.isSunrise()) {

                homeLayoutBinding.imgSunrise.setImageResource(R.drawable.ptr_sunrise_active);
                homeLayoutBinding.txtSunrise.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtSunriseTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                if (PrayerPreferences.isSunriseAlarmOn(context)) {
                    homeLayoutBinding.imgSunriseAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgSunriseAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgSunrise.setImageResource(R.drawable.ptr_sunrise);
                homeLayoutBinding.txtSunrise.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtSunriseTime.setTextColor(context.getResources().getColor(R.color.ptr_text));

                if (PrayerPreferences.isSunriseAlarmOn(context)) {
                    homeLayoutBinding.imgSunriseAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgSunriseAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }

            if (currentPrayerInfo.isDhuhr()) {

                homeLayoutBinding.imgDhuhr.setImageResource(R.drawable.ptr_dhuhr_active);
                homeLayoutBinding.txtDhuhr.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtDhuhrTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                if (PrayerPreferences.isDhuhrAlarmOn(context)) {
                    homeLayoutBinding.imgDhuhrAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgDhuhrAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgDhuhr.setImageResource(R.drawable.ptr_dhuhr);
                homeLayoutBinding.txtDhuhr.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtDhuhrTime.setTextColor(context.getResources().getColor(R.color.ptr_text));
                if (PrayerPreferences.isDhuhrAlarmOn(context)) {
                    homeLayoutBinding.imgDhuhrAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgDhuhrAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }

            if (currentPrayerInfo.isAsr()) {

                homeLayoutBinding.imgAsr.setImageResource(R.drawable.ptr_asr_active);
                homeLayoutBinding.txtAsr.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtAsrTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                if (PrayerPreferences.isAsrAlarmOn(context)) {
                    homeLayoutBinding.imgAsrAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgAsrAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgAsr.setImageResource(R.drawable.ptr_asr);
                homeLayoutBinding.txtAsr.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtAsrTime.setTextColor(context.getResources().getColor(R.color.ptr_text));

                if (PrayerPreferences.isAsrAlarmOn(context)) {
                    homeLayoutBinding.imgAsrAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgAsrAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }

            if (currentPrayerInfo.isMaghrib()) {

                homeLayoutBinding.imgMagrib.setImageResource(R.drawable.ptr_maghrib_active);
                homeLayoutBinding.txtMagrib.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtMagribTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                if (PrayerPreferences.isMaghribAlarmOn(context)) {
                    homeLayoutBinding.imgMagribAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgMagribAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgMagrib.setImageResource(R.drawable.ptr_maghrib);
                homeLayoutBinding.txtMagrib.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtMagribTime.setTextColor(context.getResources().getColor(R.color.ptr_text));

                if (PrayerPreferences.isMaghribAlarmOn(context)) {
                    homeLayoutBinding.imgMagribAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgMagribAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }

            // The Isha row is also highlighted when the countdown targets tomorrow's Fajr (index
            // 6), so after Isha the Fajr row stays plain.
            if (currentPrayerInfo.isIsha() || currentPrayerInfo.isNextFajr()) {

                homeLayoutBinding.imgIsha.setImageResource(R.drawable.ptr_isha_active);
                homeLayoutBinding.txtIsha.setTextColor(context.getResources().getColor(R.color.ptr_active_text));
                homeLayoutBinding.txtIshaTime.setTextColor(context.getResources().getColor(R.color.ptr_active_text));

                if (PrayerPreferences.isIshaAlarmOn(context)) {
                    homeLayoutBinding.imgIshaAlarm.setImageResource(R.drawable.alarm_on);
                }
                else {
                    homeLayoutBinding.imgIshaAlarm.setImageResource(R.drawable.alarm_off_white);
                }
            }
            else {
                homeLayoutBinding.imgIsha.setImageResource(R.drawable.ptr_isha);
                homeLayoutBinding.txtIsha.setTextColor(context.getResources().getColor(R.color.ptr_text));
                homeLayoutBinding.txtIshaTime.setTextColor(context.getResources().getColor(R.color.ptr_text));

                if (PrayerPreferences.isIshaAlarmOn(context)) {
                    homeLayoutBinding.imgIshaAlarm.setImageResource(R.drawable.alarm_on_black);
                }
                else {
                    homeLayoutBinding.imgIshaAlarm.setImageResource(R.drawable.alarm_off_black);
                }
            }
        }
    }

    /**
     * Saves the first entry whose date part equals today's date and stops there, so later
     * duplicates are ignored. Null entries and entries without a date are skipped. When nothing
     * matches, the stored entry is neither replaced nor cleared.
     */
    public static void saveTodayHanafi(Context context, List<Hanafi> hanafis) {

        if (ContextUtils.isContextNull(context)) return;

        if (hanafis == null || hanafis.size() == 0) return;

        String todayDate = getTodayDate();

        for (Hanafi hanafi : hanafis) {
            if (hanafi != null && !TextUtils.isEmpty(hanafi.getDate())) {
                String pTime = getDatePart(hanafi.getDate());
                if (!TextUtils.isEmpty(todayDate) && pTime.equalsIgnoreCase(todayDate)) {
                    PrayerPreferences.saveTodayTimes(context, hanafi);
                    return;
                }
            }
        }
    }

    /**
     * Same search for tomorrow's date, saved through saveTomorrowTimes; this stored entry is what
     * getPrayerCountdown uses for the countdown after Isha.
     */
    public static void saveTomorrowHanafi(Context context, List<Hanafi> hanafis) {

        if (ContextUtils.isContextNull(context)) return;

        if (hanafis == null || hanafis.size() == 0) return;
        String tomorrowDate = getTomorrowDate();

        for (Hanafi hanafi : hanafis) {
            if (hanafi != null && !TextUtils.isEmpty(hanafi.getDate())) {
                String pTime = getDatePart(hanafi.getDate());
                if (!TextUtils.isEmpty(tomorrowDate) && pTime.equalsIgnoreCase(tomorrowDate)) {
                    PrayerPreferences.saveTomorrowTimes(context, hanafi);
                    return;
                }
            }
        }
    }

    /**
     * Sends the service an intent carrying the start action from
     * PrayerTimesService.getStartAction.
     */
    private static void startTimesService(Context context) {

        if (ContextUtils.isContextNull(context)) return;

        Intent intent = new Intent(context, PrayerTimesService.class);
        intent.setAction(PrayerTimesService.getStartAction(context));
        // From Android O on, startForegroundService lets a background caller start the service,
        // which is then expected to call startForeground promptly or the system raises an error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Uses the same date matching as saveTodayHanafi, so a true result means saveTodayHanafi will
     * find and store an entry from the same list.
     */
    private static boolean hasTodayHanafi(List<Hanafi> hanafis) {

        if (hanafis == null || hanafis.size() == 0) return false;

        String todayDate = getTodayDate();

        for (Hanafi hanafi : hanafis) {
            if (hanafi != null && !TextUtils.isEmpty(hanafi.getDate())) {
                String pTime = getDatePart(hanafi.getDate());
                if (!TextUtils.isEmpty(todayDate) && pTime.equalsIgnoreCase(todayDate)) {
                    return true;
                }
            }
        }

        return false;
    }
}
