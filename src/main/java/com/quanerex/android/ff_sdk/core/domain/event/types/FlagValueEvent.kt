package com.quanerex.android.ff_sdk.core.domain.event.types

import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent

/**
 * Published each time a flag is read. [value] is the value given as text; "null" when the flag has
 * no value and the caller's default is used.
 */
class FlagValueEvent(
    val flagName: String,
    val value: String,
) : FlagEvent() {

    /** The same flag name, as result subscribers read it. */
    val featureFlagName: String
        get() = flagName

    /** The same value text, as result subscribers read it. */
    val result: String
        get() = value

    override fun message(): String = "Flag $flagName read as $value"
}
