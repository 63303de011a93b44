/*
 * Describes a button's message and enabled flag. Only Invalid allows a null message, and only
 * Invalid carries a track.
 */
package com.quanerex.android.cashout.presentation.express.models

import com.quanerex.android.cashout.domain.models.Track

internal sealed class ButtonState {
    internal data class Invalid(
        val message: String?,
        val buttonEnabled: Boolean,
        val track: Track?
    ) : ButtonState()

    internal data class Success(
        val message: String,
        val buttonEnabled: Boolean
    ) : ButtonState()
}
