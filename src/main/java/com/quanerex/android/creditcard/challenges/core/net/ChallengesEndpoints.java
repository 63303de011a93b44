/*
 * Holds the challenges wrapper ApiUrl, built by fromPath when the class loads; the private
 * constructor makes INSTANCE the sole instance.
 */
package com.quanerex.android.creditcard.challenges.core.net;

import com.quanerex.android.credits.floxclient.models.ApiUrl;

public final class ChallengesEndpoints {

    private ChallengesEndpoints() {}

    public static final ChallengesEndpoints INSTANCE = new ChallengesEndpoints();

    public static final ApiUrl endpoint =
            ApiUrl.Companion.fromPath("credit-card/mobile/challenges/wrapper");
}
