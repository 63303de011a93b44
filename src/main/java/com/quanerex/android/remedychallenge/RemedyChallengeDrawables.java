/*
 * Exposes four drawable identifiers as public static int fields; they are not final, so other code
 * can reassign them, and the private constructor blocks instances.
 */
package com.quanerex.android.remedychallenge;

public final class RemedyChallengeDrawables {
    public static int remedy_challenge_face_validation_onboarding_v2 = 2131233641;
    public static int remedy_challenge_face_validation_onboarding_v3 = 2131233642;
    public static int remedy_challenge_onboarding_mobile = 2131233643;
    public static int remedy_challenge_arrow_left_black = 2131233640;

    private RemedyChallengeDrawables() {
    }
}
