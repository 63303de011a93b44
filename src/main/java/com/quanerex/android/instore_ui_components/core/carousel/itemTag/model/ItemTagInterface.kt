/*
 * Read-only contract for one tag; ItemTagPresenter treats each null field as absent, hiding that
 * part, skipping that style or using a transparent background.
 */
package com.quanerex.android.instore_ui_components.core.carousel.itemTag.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface ItemTagInterface {
    val text: String?
    val textColor: String?
    val textStyle: String?
    val icon: String?
    val iconColor: String?
    val backgroundColor: String?
}
