/*
 * Pairs an AndesSnackbarType with its message text; both are required, non-null, and the whole
 * object is Serializable.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model @Keep
internal data class PixHomeTransferSnackbarModel(
    val type: AndesSnackbarType,
    val message: String
) : Serializable
