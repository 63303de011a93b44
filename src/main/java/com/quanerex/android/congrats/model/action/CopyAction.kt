/*
 * Deprecated parcelable action carrying text to copy; it reports the COPY type, and its tracking
 * data holds only that type's action_type.
 */
package com.quanerex.android.congrats.model.action

import com.quanerex.android.congrats.model.ACTION_TYPE
import kotlinx.parcelize.Parcelize

@Deprecated("This class is going to be removed in future versions.")
@Parcelize
data class CopyAction(val text: String) : Action {

    override fun getType(): CongratsAction = CongratsAction.COPY

    override fun getTrackingData() = mapOf(ACTION_TYPE to CongratsAction.COPY.actionType)
}
