/*
 * Builds Fuji component configurations from flow data, using two independent functions with no
 * shared state. One picks the text field's trailing content: plain text, or a clickable OCR icon.
 * The other maps a HeaderState's title and top bar items to header actions, each of which reports
 * its item through the click callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.domain

import com.quanerex.android.mp3.components.header.FujiHeaderAction
import com.quanerex.android.mp3.components.header.FujiHeaderHierarchy
import com.quanerex.android.mp3.components.header.FujiHeaderProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.FujiTextFieldIconPosition
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.TopBar
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.HeaderState

/**
 * Creates the content type for FujiTextField: an OCR icon when there is no button text
 * and an icon url is available, text only otherwise.
 */
fun createOcrContentType(
    buttonText: String?,
    ocrIconUrl: String?,
    contentDescription: String?,
    onOcrClicked: () -> Unit,
): FujiTextFieldContentType {
    return when {
        // A non-empty button text always wins, so the icon is dropped even when a URL exists; an
        // empty string ("") counts as no text.
        !buttonText.isNullOrEmpty() -> FujiTextFieldContentType.TextOnly
        ocrIconUrl != null -> {
            // A null content description becomes an empty string.
            FujiTextFieldContentType.Icon(
                FujiImageSource.Icon.Custom(ocrIconUrl),
                FujiTextFieldIconPosition.RIGHT,
                contentDescription.orEmpty(),
                { onOcrClicked() },
            )
        }
        else -> FujiTextFieldContentType.TextOnly
    }
}

/**
 * Converts HeaderState to Fuji Header Properties
 */
fun HeaderState.toFujiHeaderProperties(
    hierarchy: FujiHeaderHierarchy,
    onClick: (TopBar.TopBarItem) -> Unit,
): FujiHeaderProperties {
    // A null header gives a null title, and a null topBar or item list gives no actions.
    return FujiHeaderProperties(
        hierarchy,
        header?.title,
        topBar?.items?.map { item ->
            FujiHeaderAction(
                item.icon?.let {
                    // An item without an icon gets a placeholder image instead.
                    FujiImageSource.Icon.Custom(it)
                } ?: FujiImageSource.Icon.PlaceholderImage(),
                item.title.orEmpty(),
                if (!item.title.isNullOrEmpty()) {
                    // Only a non-empty title shows beside the icon; otherwise the action receives
                    // "" as its title and shows the icon alone.
                    FujiHeaderAction.DisplayMode.ICON_WITH_TITLE
                } else {
                    FujiHeaderAction.DisplayMode.ICON
                },
                { onClick(item) },
            )
        } ?: emptyList(),
    )
}
