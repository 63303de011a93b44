/*
 * Serialized label for a carousel item: styled text plus an optional width percentage, both null
 * when absent.
 */
package com.quanerex.android.multiwidget.widgets.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.HomeAndesText

@Model
internal data class LoanCarouselItemLabelResponse(

    val label: HomeAndesText? = null,

    val widthPercentage: Float? = null

)
