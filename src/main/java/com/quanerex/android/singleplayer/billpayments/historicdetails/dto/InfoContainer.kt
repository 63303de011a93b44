package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.BoxMessage
import java.io.Serializable

/**
 * Bill payment historic details info container.
 *
 * @property header <code> BoxMessage </code>?
 * @property paymentStatus List of <code> BoxMessage </code>?
 * @property footer <code> BoxMessage </code>?
 * @constructor Historic details info container constructor.
 */
@Model
data class InfoContainer(
    val header: BoxMessage?,
    val paymentStatus: List<BoxMessage>?,
    val footer: BoxMessage?
) : Serializable {
    /**
     * paymentStatus is nullable, so callers must tell a missing list apart from an empty one. When
     * present, it may hold several BoxMessage entries between header and footer.
     */
    companion object {
        private const val serialVersionUID = 3376L
    }
}
