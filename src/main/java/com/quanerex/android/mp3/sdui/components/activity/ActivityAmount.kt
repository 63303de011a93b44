package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.activity.FujiActivityAmountData
import kotlinx.serialization.Serializable

/**
 * Sealed class representing an amount value for SDUI Activity amounts.
 */
@Serializable(with = ActivityAmountSerializer::class)
@Immutable
sealed class ActivityAmount {
    /**
     * Converts the SDUI representation to the data class used by the Fuji UI component.
     */
    abstract fun toAmountData(): FujiActivityAmountData

    /**
     * This empty companion lets extension functions be declared on ActivityAmount.Companion.
     */
    companion object
}
