/*
 * Groups the LazyString texts for before a challenge (title, description, button) and after it
 * (title only).
 */
package com.quanerex.android.remedychallenge.model

import com.quanerex.android.ccapcommons.util.LazyString

internal sealed class ChallengeText {

    data class PostChallenge(
        val title: LazyString,
    ) : ChallengeText()

    data class PreChallenge(
        val title: LazyString,
        val description: LazyString,
        val button: LazyString,
    ) : ChallengeText()
}
