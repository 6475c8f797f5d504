/*
 * Builds a comma-joined place name from at most two parts, the locality (or the sub-admin area
 * when the locality is null) and then the country. Null or empty parts are skipped.
 */
package geocoding;

import android.location.Address;

/**
 * The address text of a geocoder result: its locality and country ("Istanbul, Türkiye"), or the
 * first address line when it has neither.
 */
public class AddressFormatter {

    public static String format(Address address) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{address.getLocality() != null ? address.getLocality() : address.getSubAdminArea(), address.getCountryName()}) {
            if (part != null && !part.isEmpty()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(part);
            }
        }
        if (text.length() == 0 && address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        return text.toString();
    }
}
