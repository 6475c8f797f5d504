/*
 * Maps XML resource names to int IDs that share the high half 0x7F15, a type byte distinct from
 * the 0x12 of the string IDs.
 */
package com.jalvibex.compass;

public final class R$xml {
    /**
     * Entry index 0x0002 is the lowest here, so 0x7F150000 and 0x7F150001 belong to no listed
     * name.
     */
    public static final int image_share_filepaths = 0x7F150002;
    public static final int network_security_config = 0x7F150003;
    public static final int provider_paths = 0x7F150004;
    public static final int standalone_badge = 0x7F150005;
    public static final int standalone_badge_gravity_bottom_end = 0x7F150006;
    public static final int standalone_badge_gravity_bottom_start = 0x7F150007;
    public static final int standalone_badge_gravity_top_start = 0x7F150008;
    public static final int standalone_badge_offset = 0x7F150009;

    private R$xml() {
    }
}
