/*
 * Lays out the header's navigation buttons in a vertically centered row, choosing an NFC button or
 * a standard action button for each entry in HeaderButtonsProperties. Standard buttons map their
 * type string to an icon and show the badge count only when allowed and positive. They report
 * clicks with their deeplink and event data through the shared onClickButton callback. Entries
 * whose type is neither notification nor help draw nothing.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2
import com.quanerex.android.mp_home.home.domain.model.navbar.NavButton

@Composable
internal fun HeaderButtons(
    properties: HeaderButtonsProperties,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Buttons are emitted in list order, and each one gets start padding, so there is also a
        // gap before the first button.
        properties.buttons.forEach { navButton ->
            when (navButton) {
                is NavButton.NfcButton -> {
                    // NFC buttons get the shared nfcReader, which may be null, wrapped together
                    // with the click callback in an NfcButtonConfig.
                    HeaderNfcButton(
                        config = NfcButtonConfig(
                            button = navButton.button,
                            nfcReader = properties.nfcReader,
                            onClickButton = properties.onClickButton
                        ),
                        modifier = Modifier.padding(start = FujiTheme.spacing.spacing200)
                    )
                }
                is NavButton.StandardButton -> {
                    // Every standard button receives the same badgeCount, but only a notification
                    // button with showBadge set displays it.
                    StandardButton(
                        button = navButton.button,
                        badgeCount = properties.badgeCount,
                        onClickButton = properties.onClickButton,
                        modifier = Modifier.padding(start = FujiTheme.spacing.spacing200)
                    )
                }
            }
        }
    }
}

@Composable
private fun StandardButton(
    button: ButtonModel2,
    badgeCount: Int,
    onClickButton: (String, Map<String, Any>) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null result means the type string is unsupported, so the composable returns before
    // emitting anything.
    val fujiButtonType = createFujiButtonType(button, badgeCount) ?: return

    // The click passes the deeplink and the event data, using an empty map when eventData is null.
    val action = FujiButtonProperties.Action(
        type = fujiButtonType,
        backgroundType = FujiButtonBackgroundType.BRAND,
        onClick = { onClickButton(button.deeplink, button.eventData ?: emptyMap()) }
    )

    // The same empty-map fallback feeds homePrintable, so the click callback and homePrintable get
    // identical parameters.
    val defaultParams = button.eventData ?: emptyMap()
    // "null" when the button carries no event data
    val printableId = button.eventData?.hashCode().toString()
    FujiButton.Action(
        properties = action,
        modifier = modifier.homePrintable(printableId, defaultParams)
    )
}

@Composable
private fun createFujiButtonType(button: ButtonModel2, badgeCount: Int): FujiButtonType? {
    // For example, "notification" with showBadge true and badgeCount 3 gives
    // Notifications(badgeCount = 3). With badgeCount 0, or with showBadge false, it gives
    // Notifications() with no count.
    val fujiIcon = when (button.type) {
        "notification" -> {
            if (button.showBadge) {
                if (badgeCount > 0) {
                    FujiImageSource.Icon.Notifications(badgeCount = badgeCount)
                } else {
                    FujiImageSource.Icon.Notifications()
                }
            } else {
                FujiImageSource.Icon.Notifications()
            }
        }
        "help" -> FujiImageSource.Icon.Help()
        else -> return null
    }

    val text = button.text
    // A non-null text produces a combined text-and-icon button. Otherwise the button is icon-only
    // and carries contentDescription.
    return if (text != null) {
        FujiButtonType.TextIcon(text, fujiIcon)
    } else {
        FujiButtonType.Icon(fujiIcon, button.contentDescription)
    }
}
