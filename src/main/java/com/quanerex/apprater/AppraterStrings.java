/*
 * Groups four named int values in public static, non-final fields; the private constructor blocks
 * instances.
 */
package com.quanerex.apprater;

public final class AppraterStrings {
    public static int apprater_mp_aso_accept = 2131952791;
    public static int apprater_mp_aso_decline = 2131952792;
    public static int apprater_mp_aso_reming_me = 2131952793;
    public static int apprater_mp_aso_title = 2131952794;

    private AppraterStrings() {
    }
}
