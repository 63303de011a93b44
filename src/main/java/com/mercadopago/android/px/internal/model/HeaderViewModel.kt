/*
 * Holds the display data for a header as read-only properties copied once from a mutable nested
 * builder. Simple values are plain vars on the builder. Title, label and highlight caption can
 * only be set through their with-methods.
 */
package com.mercadopago.android.px.internal.model

import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.footer.BasicButton
import com.mercadopago.android.px.internal.viewmodel.GenericLocalized
import com.mercadopago.android.px.model.ImageType

class HeaderViewModel(builder: HeaderViewBuilder) {

    val dynamicHeight = builder.dynamicHeight
    val background = builder.background
    val iconImage = builder.iconImage
    val badgeImage = builder.badgeImage
    val placeholder: Thumbnail.Placeholder? = builder.placeholder
    val imageType: ImageType? = builder.imageType
    val badgeUrl: String? = builder.badgeUrl
    val title: GenericLocalized? = builder.title
    val overLine: String? = builder.overLine
    val label: GenericLocalized? = builder.label
    val highlightCaption: GenericLocalized? = builder.highlightCaption
    val headerButton: BasicButton? = builder.headerButton

    class HeaderViewBuilder {

        /**
         * background, iconImage and badgeImage are Ints that stay 0 when left unset, and
         * dynamicHeight stays false.
         */
        var dynamicHeight: Boolean = false
        var background: Int = 0
        var iconImage: Int = 0
        var badgeImage: Int = 0
        var placeholder: Thumbnail.Placeholder? = null
        var imageType: ImageType? = null
        var badgeUrl: String? = null
        /**
         * Each with-method takes a non-null value, so once title, label or highlightCaption is
         * set, the builder cannot reset it to null.
         */
        var title: GenericLocalized? = null
            private set
        var overLine: String? = null
        var label: GenericLocalized? = null
            private set
        var highlightCaption: GenericLocalized? = null
            private set
        var headerButton: BasicButton? = null

        /**
         * Returns Unit, so builder calls cannot be chained and must be separate statements.
         */
        fun withTitle(title: GenericLocalized) {
            this.title = title
        }

        fun withLabel(label: GenericLocalized) {
            this.label = label
        }

        fun withHighlightCaption(highlightCaption: GenericLocalized) {
            this.highlightCaption = highlightCaption
        }
    }
}
