/*
 * Carries an image section's entries together with its event data, insets and alignment, and
 * reports its item type through the registry enum.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.image

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.core.inset.Inset
import com.quanerex.android.wallet.home.sections.multicontent.core.MulticontentRegistry
import com.quanerex.android.wallet.home.sections.multicontent.domain.model.BuyerQrModel

@Model
data class ImageModel(
    val eventData: Map<Any, Any>? = hashMapOf(),
    val images: List<ImageItem>? = listOf(),
    val insets: Inset?,
    val alignment: String?) : BuyerQrModel {

    /**
     * The type is the enum position of IMAGE, so reordering MulticontentRegistry changes this
     * value.
     */
    override fun getItemType(): Int = MulticontentRegistry.IMAGE.ordinal

    /**
     * Only the image list is checked: it is false when images is null or empty.
     */
    fun isValid(): Boolean = images != null && images.isNotEmpty()
}
