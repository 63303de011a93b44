/*
 * Describes one action: type and track are required, icon, deeplink and value are nullable, and
 * button and snackbar default to null.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Because track comes after the defaulted parameters, a positional call must still pass all seven
 * arguments.
 */
@Keep
@Model
internal data class PixHomeTransferActionModel(
    val type: String,
    val icon: String?,
    val deeplink: String?,
    val value: String?,
    val button: PixHomeTransferButtonModel? = null,
    val snackbar: PixHomeTransferSnackbarModel? = null,
    val track: PixHomeTransferTrackModel
) : Serializable
