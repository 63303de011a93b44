/*
 * Describes a button by its title and a style chosen from PRIMARY or SECONDARY.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Keep
@Model
internal data class PixHomeTransferButtonModel(
    val type: ButtonType,
    val title: String
) : Serializable {

    enum class ButtonType {
        PRIMARY,
        SECONDARY;

        /**
         * The empty companion object gives extension functions a ButtonType-level receiver to
         * attach to.
         */
        companion object
    }
}
