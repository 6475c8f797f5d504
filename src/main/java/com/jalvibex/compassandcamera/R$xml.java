/*
 * Holds fixed int identifiers for XML resources as constants in a final, non-instantiable class.
 * The values run consecutively from 2132082690 to 2132082697, all above every value in the string
 * constants.
 */
package com.jalvibex.compassandcamera;

public final class R$xml {
    public static final int image_share_filepaths = 2132082690;
    public static final int network_security_config = 2132082691;
    public static final int provider_paths = 2132082692;
    public static final int standalone_badge = 2132082693;
    public static final int standalone_badge_gravity_bottom_end = 2132082694;
    public static final int standalone_badge_gravity_bottom_start = 2132082695;
    public static final int standalone_badge_gravity_top_start = 2132082696;
    public static final int standalone_badge_offset = 2132082697;

    private R$xml() {
    }
}
