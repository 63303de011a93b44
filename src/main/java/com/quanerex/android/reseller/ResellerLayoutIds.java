/*
 * Holds integer resource identifiers for four reseller layouts; the fields are static but not
 * final, so they can be reassigned at runtime.
 */
package com.quanerex.android.reseller;

public final class ResellerLayoutIds {
    public static int reseller_activity_ml_scanner = 2131628380;
    public static int reseller_congrats_generic_row = 2131628381;
    public static int reseller_fragment_congrats_body = 2131628382;
    public static int reseller_torch_view = 2131628383;

    private ResellerLayoutIds() {
    }

}
