/*
 * One Java-serializable carousel entry: a required title and closable flag, plus optional image,
 * reference and deeplink. ClosableData, trackId and trackData default to null when omitted.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@Model
data class CarouselItem(val title: String,
                        val image: Image?,
                        val closable: Boolean,
                        val closableData: ClosableData? = null,
                        val reference: String?,
                        val deeplink: String?,
                        val trackId: String? = null,
                        val trackData: HashMap<String, String>? = null) : Serializable {
    /**
     * An explicit version id keeps the id that Java serialization checks from changing when the
     * class is recompiled.
     */
    companion object {
        private const val serialVersionUID = -9186884149554962363
    }
}
