/*
 * Deep-link instant action with a nullable link, usable wherever an InstantAction is expected.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.instantaction.InstantAction

@Model
data class ActionDeeplink(val link: String?) : InstantAction
