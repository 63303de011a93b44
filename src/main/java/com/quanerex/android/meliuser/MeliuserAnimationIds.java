/*
 * Holds resource ids for four slide animations, covering entering and leaving in both directions.
 * The fields are static but not final, so they can be reassigned at runtime, and the private
 * constructor prevents instances.
 */
package com.quanerex.android.meliuser;

public final class MeliuserAnimationIds {
    public static int meliuser_rmu_slide_in_from_left = 2130772263;
    public static int meliuser_rmu_slide_in_from_right = 2130772264;
    public static int meliuser_rmu_slide_out_to_left = 2130772265;
    public static int meliuser_rmu_slide_out_to_right = 2130772266;

    private MeliuserAnimationIds() {
    }
}
