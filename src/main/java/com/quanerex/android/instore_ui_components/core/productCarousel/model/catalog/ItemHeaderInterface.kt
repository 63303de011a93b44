/*
 * Contract for item headers: four non-null strings (logo, title, icon, link) plus optional
 * tracking; ItemHeader implements it, typing tracking as TrackingContentImp.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.productCarousel.model.tracking.TrackingContentInterface

@Model
interface ItemHeaderInterface {

    val logo: String
    val title: String
    val icon: String
    val link: String
    val tracking: TrackingContentInterface?
}
