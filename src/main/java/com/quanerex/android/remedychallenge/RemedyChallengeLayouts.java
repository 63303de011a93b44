/*
 * Lists four layout identifiers as public static, non-final int fields; the private constructor
 * keeps the class from being instantiated.
 */
package com.quanerex.android.remedychallenge;

public final class RemedyChallengeLayouts {
    public static int remedy_challenge_activity_face_validation = 2131628301;
    public static int remedy_challenge_activity_three_domain_server = 2131628302;
    public static int remedy_challenge_tap_to_everything_activity = 2131628303;
    public static int remedy_challenge_tap_to_everything_v2_activity = 2131628304;

    private RemedyChallengeLayouts() {
    }
}
