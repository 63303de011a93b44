/*
 * Integer drawable ids for review and confirm dividers, shimmer, back arrows and a border line,
 * held in public static fields that are not final.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm;

public final class ReviewAndConfirmDrawables {

    public static  int tc_reviewandconfirm_recycler_divider = 2131233803;
    public static  int transfers_checkout_shimmer = 2131233822;

    /**
     * The two arrow-back fields hold different ids, so choosing one over the other picks a
     * different drawable.
     */
    public static  int tc_reviewandconfirm_arrow_back_24 = 2131233801;
    public static  int tc_reviewandconfirm_baseline_arrow_back_24 = 2131233802;
    public static  int border_line = 2131231382;

    private ReviewAndConfirmDrawables() {
    }

}
