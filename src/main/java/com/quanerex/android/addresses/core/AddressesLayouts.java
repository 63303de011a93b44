/*
 * Publishes integer identifiers for 14 named layouts as non-final static fields behind a private
 * constructor. In name order they run consecutively from 2131624113 to 2131624126.
 */
package com.quanerex.android.addresses.core;

public final class AddressesLayouts {
    public static int addresses_view_radio_group = 2131624122;
    public static int addresses_flox_fragment_expanded = 2131624115;
    public static int addresses_view_body_match_parent = 2131624119;
    public static int addresses_flox_activity = 2131624113;
    public static int addresses_view_body_wrap_content = 2131624120;
    /**
     * RenderActivityBinding.inflate passes this value to LayoutInflater.inflate. Reassigning it
     * changes which layout that binding inflates and then checks.
     */
    public static int addresses_flox_render_activity = 2131624117;
    public static int addresses_view_map = 2131624121;
    public static int addresses_view_tooltip = 2131624126;
    public static int addresses_scrollable_view = 2131624118;
    public static int addresses_flox_fragment_collapsed = 2131624114;
    public static int addresses_view_row_three = 2131624124;
    public static int addresses_view_row_two = 2131624125;
    public static int addresses_view_row_one = 2131624123;
    public static int addresses_flox_modal_dialog = 2131624116;
    private AddressesLayouts() {
    }
}
