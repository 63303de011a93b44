/*
 * Integer dimension ids for the review and confirm screens, held in public static fields that are
 * not final and are looked up by field name.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm;

public final class ReviewAndConfirmDimens {

    /**
     * Id values do not follow size order. For example, 13dp is 2131170365, below 1dp at
     * 2131170372, so one id can never be derived from another by arithmetic.
     */
    public static int tc_reviewandconfirm_1dp = 2131170372;
    public static int tc_reviewandconfirm_3dp = 2131170377;
    public static int tc_reviewandconfirm_5dp = 2131170379;
    public static int tc_reviewandconfirm_6dp = 2131170380;
    public static int tc_reviewandconfirm_8dp = 2131170381;
    public static int tc_reviewandconfirm_13dp = 2131170365;
    public static int tc_reviewandconfirm_14dp = 2131170366;
    public static int tc_reviewandconfirm_16dp = 2131170368;
    public static int tc_reviewandconfirm_18dp = 2131170370;
    public static int tc_reviewandconfirm_20dp = 2131170373;
    public static int tc_reviewandconfirm_23dp = 2131170375;
    public static int tc_reviewandconfirm_24dp = 2131170376;
    public static int tc_reviewandconfirm_43dp = 2131170378;
    /**
     * nodp and no_dp are two distinct ids (2131170384 and 2131170383), so the two fields are not
     * interchangeable.
     */
    public static int tc_reviewandconfirm_nodp = 2131170384;
    public static int tc_reviewandconfirm_no_dp = 2131170383;
    /**
     * The sp entries are separate ids from the dp entries with the same number; for example, 14sp
     * is 2131170367 and 14dp is 2131170366.
     */
    public static int tc_reviewandconfirm_14sp = 2131170367;
    public static int tc_reviewandconfirm_16sp = 2131170369;
    public static int tc_reviewandconfirm_18sp = 2131170371;
    public static int tc_reviewandconfirm_20sp = 2131170374;
    public static int tc_reviewandconfirm_circle_radius = 2131170382;

    private ReviewAndConfirmDimens() {
    }
}
