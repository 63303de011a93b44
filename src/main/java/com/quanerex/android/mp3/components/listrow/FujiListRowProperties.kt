package com.quanerex.android.mp3.components.listrow

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactBadge
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactColor
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactDescription
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactExtraInfo
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactRightColumn
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeBadge
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeLeftColumn
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeRightColumn
import com.quanerex.android.mp3.components.listrow.informative.FujiListRowInformativeSize
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleBadge
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleRightColumn
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleSize
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent

/**
 * Fuji ListRowProperties component.
 * It groups the properties of each list row type.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
object FujiListRowProperties {

    /**
     * Simple type list row properties.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Simple(
        val title: String,
        val titleLineLimit: Int = Int.MAX_VALUE,
        val size: FujiListRowSimpleSize = FujiListRowSimpleSize.MEDIUM,
        val horizontalPadding: Boolean = true,
        val leftColumn: FujiListRowSimpleLeftColumn? = null,
        val header: String? = null,
        val description: String? = null,
        val descriptionLineLimit: Int = 2,
        val badge: FujiListRowSimpleBadge? = null,
        val rightColumn: FujiListRowSimpleRightColumn? = null,
        val onClick: (() -> Unit)? = null,
        val disabled: Boolean = false
    ) // end class Simple

    /**
     * Informative type list row properties.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Informative(
        val title: String,
        val size: FujiListRowInformativeSize = FujiListRowInformativeSize.MEDIUM,
        val leftColumn: FujiListRowInformativeLeftColumn? = null,
        val header: String? = null,
        val description: String? = null,
        val badge: FujiListRowInformativeBadge? = null,
        val rightColumn: FujiListRowInformativeRightColumn? = null
    ) // end class Informative

    /**
     * Contact type list row properties.
     */
    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
    @Immutable
    data class Contact(
        val name: String,
        val color: FujiListRowContactColor,
        val thumbnail: FujiThumbnailContent,
        val horizontalPadding: Boolean = true,
        val description: FujiListRowContactDescription? = null,
        val badge: FujiListRowContactBadge? = null,
        val onClick: (() -> Unit)? = null,
        val disabled: Boolean = false,
        val extraInfo: FujiListRowContactExtraInfo? = null,
        val rightColumn: FujiListRowContactRightColumn? = null,
        val isFavorite: Boolean = false,
    ) {
        // Overload without isFavorite; such rows are never marked as favorite
        constructor(
            name: String,
            color: FujiListRowContactColor,
            thumbnail: FujiThumbnailContent,
            horizontalPadding: Boolean = true,
            description: FujiListRowContactDescription? = null,
            badge: FujiListRowContactBadge? = null,
            onClick: (() -> Unit)? = null,
            disabled: Boolean = false,
            extraInfo: FujiListRowContactExtraInfo? = null,
            rightColumn: FujiListRowContactRightColumn? = null,
        ) : this(
            name,
            color,
            thumbnail,
            horizontalPadding,
            description,
            badge,
            onClick,
            disabled,
            extraInfo,
            rightColumn,
            false,
        )
    } // end class Contact

}
