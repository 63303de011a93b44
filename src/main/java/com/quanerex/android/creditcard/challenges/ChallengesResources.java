/*
 * Holds the child view ids that ChallengeBinding.bind looks up under a challenge row, one per
 * view, in a class that cannot be instantiated.
 */
package com.quanerex.android.creditcard.challenges;

public final class ChallengesResources {

    private ChallengesResources() {
    }

    /**
     * bind checks these ids in a fixed order, so the first one not found is the one named in its
     * error.
     */
    public static int challenges_badge = 2131430669;

    public static int challenges_barrier_space = 2131430670;

    public static int challenges_buttons_container = 2131430671;

    public static int challenges_card = 2131430672;

    public static int challenges_container = 2131430673;

    public static int challenges_progress = 2131430674;

    public static int challenges_progress_container = 2131430675;

    public static int challenges_progress_description = 2131430676;

    public static int challenges_thumbnail = 2131430677;

    public static int challenges_title = 2131430678;
}
