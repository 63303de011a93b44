/*
 * Declares twenty-six string identifiers as public static, non-final ints, grouped by challenge
 * flow and by a plain or restyled variant. The private constructor prevents instantiation.
 */
package com.quanerex.android.remedychallenge;

public final class RemedyChallengeStrings {
    /**
     * Server challenge strings: pre and post titles, a button label, and two description variants
     * told apart by ml and mp suffixes.
     */
    public static int remedy_challenge_post_challenge_server_title = 2131957954;
    public static int remedy_challenge_pre_challenge_server_title = 2131957958;
    public static int remedy_challenge_pre_challenge_server_description_ml = 2131957956;
    public static int remedy_challenge_pre_challenge_server_description_mp = 2131957957;
    public static int remedy_challenge_pre_challenge_server_button_label = 2131957955;
    /**
     * Restyled counterparts; here the mp description splits into separate payment and transfer
     * variants while ml keeps a single one.
     */
    public static int remedy_challenge_restyled_post_challenge_title = 2131957959;
    public static int remedy_challenge_restyled_pre_challenge_title = 2131957962;
    public static int remedy_challenge_restyled_pre_challenge_description_ml = 2131957960;
    public static int remedy_challenge_restyled_pre_challenge_payment_description_mp = 2131957961;
    public static int remedy_challenge_restyled_pre_challenge_transfer_description_mp = 2131957963;
    /**
     * Face-validation texts: title, description, three numbered instructions, a continue button
     * and an image description.
     */
    public static int remedy_challenge_face_validation_title = 2131957950;
    public static int remedy_challenge_face_validation_description = 2131957939;
    public static int remedy_challenge_face_validation_instruction_one = 2131957941;
    public static int remedy_challenge_face_validation_instruction_two = 2131957943;
    public static int remedy_challenge_face_validation_instruction_three = 2131957942;
    public static int remedy_challenge_face_validation_button_continue = 2131957938;
    public static int remedy_challenge_face_validation_image_description = 2131957940;
    /**
     * Restyled face-validation set mirroring the entries above except that it has no image
     * description.
     */
    public static int remedy_challenge_face_validation_restyled_description = 2131957945;
    public static int remedy_challenge_face_validation_restyled_instruction_one = 2131957946;
    public static int remedy_challenge_face_validation_restyled_instruction_two = 2131957948;
    public static int remedy_challenge_face_validation_restyled_instruction_three = 2131957947;
    public static int remedy_challenge_face_validation_restyled_button_continue = 2131957944;
    public static int remedy_challenge_face_validation_restyled_title = 2131957949;
    /**
     * Three strings sharing the notify_pf prefix, for a title, a success message and an error
     * message.
     */
    public static int remedy_challenge_notify_pf_title = 2131957953;
    public static int remedy_challenge_notify_pf_success = 2131957952;
    public static int remedy_challenge_notify_pf_error = 2131957951;

    private RemedyChallengeStrings() {
    }
}
