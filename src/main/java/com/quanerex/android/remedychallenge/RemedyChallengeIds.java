/*
 * Holds twelve view identifiers as public static, non-final ints: seven share a face-validation
 * prefix and five have generic names such as title and toolbar. The private constructor prevents
 * instances.
 */
package com.quanerex.android.remedychallenge;

public final class RemedyChallengeIds {
    public static int face_validation_instruction_text_view_two = 2131433189;
    public static int face_validation_instruction_text_view_three = 2131433188;
    public static int face_validation_instruction_text_view_one = 2131433187;
    public static int face_validation_title_text_view = 2131433190;
    public static int face_validation_description_text_view = 2131433184;
    public static int face_validation_info_group = 2131433186;
    public static int face_validation_image_view = 2131433185;
    public static int progress_indicator = 2131437911;
    public static int title = 2131440766;
    public static int description = 2131432038;
    public static int start_reauth = 2131440130;
    public static int toolbar = 2131440868;

    /**
     * Private so the class serves only as a holder for its static fields.
     */
    private RemedyChallengeIds() {
    }
}
