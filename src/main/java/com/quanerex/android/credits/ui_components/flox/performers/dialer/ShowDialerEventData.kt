/*
 * Holds the number to prefill in the phone dialer, which may be null.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dialer

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ShowDialerEventData(val phoneNumber: String?) : Serializable
