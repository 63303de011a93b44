/*
 * Gathers the home transfer data into one Serializable object: tracking, components, scanner,
 * coachmarks, links, buttons, expiration time and a bottom sheet.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Only track and components must be passed, though both may be null; every other property defaults
 * to null, except isOffline, which defaults to false.
 */
@Model @Keep
internal data class PixHomeTransferModel(
    val track: PixHomeTransferTrackModel?,
    val components: List<SimpleComponentModel>?,
    val scanner: PixHomeTransferScannerModel? = null,
    val coachmarks: PixHomeTransferCoachmarkModel? = null,
    val isOffline: Boolean = false,
    val redirectLink: String? = null,
    val expirationTime: Int? = null,
    val ftuLink: String? = null,
    val backButton: PixHomeTransferBackButtonModel? = null,
    val faqButtonDto: PixHomeTransferFaqButtonModel? = null,
    val bottomSheet: PixLatamBottomSheetModel? = null
) : Serializable
