/*
 * Pairs an attribute array for the available limit view with int constants that index into it.
 */
package com.quanerex.android.creditcard.dashboard;

public final class DashboardStyleable {
    public static int AvailableLimitView_AvailableLimit_isWithPadding = 5;
    /**
     * The array has six entries, so valid indices run from 0 to 5.
     * AvailableLimitView_isWithPadding uses index 2, and
     * AvailableLimitView_AvailableLimit_isWithPadding uses index 5.
     */
    public static int[] AvailableLimitView = {2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588};
    public static int AvailableLimitView_AvailableLimitView_backgroundColor = 0;
    public static int AvailableLimitView_AvailableLimitView_iconName = 1;
    public static int AvailableLimitView_AvailableLimitView_isWithPadding = 2;
    public static int AvailableLimitView_AvailableLimitView_title = 3;
    public static int AvailableLimitView_AvailableLimitView_value = 4;

    private DashboardStyleable() {
    }
}
