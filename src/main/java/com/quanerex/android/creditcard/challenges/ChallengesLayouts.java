/*
 * Holds the layout id that ChallengeBinding.inflate passes to the inflater.
 */
package com.quanerex.android.creditcard.challenges;

public final class ChallengesLayouts {

    private ChallengesLayouts() {
    }

    public static int credit_card_challenges_challengerow = 2131625431;
}
