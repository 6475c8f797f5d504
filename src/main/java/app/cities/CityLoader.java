/*
 * Parses comma-separated city rows from a stream into CompassCity objects and caches them in one
 * static list that every caller shares. getCities loads the list only while it is empty.
 * loadCities runs on that first use or whenever it is called directly, and each load replaces the
 * cached list.
 */
package app.cities;

import android.text.TextUtils;

import com.jalvibex.compass.models.CompassCity;

import text.NameFormatter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CityLoader {
    private static List<CompassCity> cities = new ArrayList<>();

    public static List<CompassCity> getCities(InputStream file) {
        // Once the cache holds a city, the stream passed in is not read. If a load produced no
        // rows, the next call reads again.
        if (cities == null || cities.size() <= 0) {
            loadCities(file);
        }
        return cities;
    }

    public static void loadCities(InputStream inputStream) {
        cities = new ArrayList<>();
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        try {
            while ((line = br.readLine()) != null) {
                // Columns are name, country, latitude and longitude. A row with fewer fields
                // leaves the missing ones unset, and a null split result skips the line.
                String[] row = NameFormatter.split(line, ",");
                if (row != null) {
                    CompassCity compassCity = new CompassCity();
                    if (row.length > 0) {
                        compassCity.setCityName(row[0]);
                    }
                    if (row.length > 1) {
                        compassCity.setCountryName(row[1]);
                    }
                    if (row.length > 2 && !TextUtils.isEmpty(row[2])) {
                        try {
                            // A coordinate that fails to parse is logged and left unset, but the
                            // city is still added. A latitude field of "x" therefore leaves
                            // latitude unset while a valid longitude is still set.
                            compassCity.setLatitude(Double.parseDouble(row[2]));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    if (row.length > 3 && !TextUtils.isEmpty(row[3])) {
                        try {
                            compassCity.setLongitude(Double.parseDouble(row[3]));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    cities.add(compassCity);
                }
            }
        } catch (IOException e) {
            // A read failure ends the loop and keeps the cities parsed so far; the finally block
            // closes the stream in either case.
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
