/*
 * Renders a full-width tappable row inside a white card, showing a circular icon, a one-line
 * title, an optional quoted value and a trailing chevron. The isActive flag drives the whole row.
 * When it is false, taps do nothing, the node is marked disabled for accessibility, and every
 * image and text color switches to its gray or disabled variant. All spacing and sizes come from a
 * dimension set read from a composition local. An optional map adds custom semantics properties to
 * the outer box.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalContextProvider
import com.mercadopago.android.px.core.commons.extensions.isNotNullOrEmpty

/**
 * The caller's modifier is applied to the inner Card, not to the outer clickable Box. Padding or
 * size passed in therefore only shapes the card, while the whole full-width box stays the touch
 * target.
 */
@Composable
fun SearchActionRow(
    modifier: Modifier = Modifier,
    onNavigate: () -> Unit,
    title: String,
    iconId: String?,
    value: String?,
    isActive: Boolean = true,
    map: HashMap<String, String>? = null,
) {
    // The dimension values read here supply every padding, icon size and spacer width below, so
    // they must be provided by an enclosing composition local.
    val dimens = LocalContextProvider.reasonPxSectionLocal.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = BaseTheme.colors.background)
            .clickable { if (isActive) onNavigate() }
            .semantics {
                // The clickable modifier stays attached even when inactive, and its lambda simply
                // skips onNavigate. disabled() is what tells accessibility services the row cannot
                // be used.
                if (!isActive) disabled()
                // A null map adds no properties, and an empty map loops zero times, so both leave
                // the semantics unchanged apart from the disabled flag.
                if (map != null) {
                    // Each map entry is exposed as a custom semantics property
                    map.forEach { entry ->
                        this[SemanticsPropertyKey<String>(entry.key)] = entry.value
                    }
                }
            }
    ) {
        Card(
            modifier = modifier
                .padding(
                    start = dimens.moneyOut16Dp,
                    top = dimens.moneyOut13Dp,
                    end = dimens.moneyOut16Dp,
                    bottom = dimens.moneyOut12Dp
                )
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When active, a null iconId falls back to "new_contact". An inactive row ignores
                // iconId entirely and always shows the gray image with the disabled border color.
                if (isActive) {
                    CircularImage(
                        modifier = Modifier
                            .size(size = dimens.moneyOut48Dp),
                        imageId = iconId ?: "new_contact",
                        backgroundColor = Color.Transparent,
                        borderColor = BaseTheme.colors.primary
                    )
                } else {
                    CircularImage(
                        modifier = Modifier
                            .size(size = dimens.moneyOut48Dp),
                        imageId = "new_contact_gray",
                        backgroundColor = Color.Transparent,
                        borderColor = BaseTheme.colors.disabled
                    )
                }
                // The spacer keeps a fixed gap between the 48dp icon and the text column.
                Spacer(modifier = Modifier.width(width = dimens.moneyOut12Dp))
                // weight(1f) gives the text column all the width left after the icon and chevron.
                // Long titles are therefore cut at one line instead of pushing the chevron off the
                // row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("new_contact_title_info_column"),
                    verticalArrangement = Arrangement.Top
                ) {
                    AndesText(
                        text = title,
                        modifier = Modifier.testTag("new_contact_title"),
                        style = BaseTheme.typography.body.copy(fontWeight = FontWeight.Normal),
                        color = if (isActive) BaseTheme.colors.textPrimary else BaseTheme.colors.textDisabled,
                        maxLines = 1
                    )
                    // isNotNullOrEmpty rejects both null and an empty string. For example, value
                    // "Ana" renders as "Ana" wrapped in double quotes, while null or "" leaves
                    // only the title line.
                    if (value.isNotNullOrEmpty()) {
                        AndesText(
                            text = "\"$value\"",
                            modifier = Modifier.testTag("new_contact_value"),
                            style = BaseTheme.typography.caption.copy(fontWeight = FontWeight.SemiBold),
                            color = if (isActive) BaseTheme.colors.textSecondary else BaseTheme.colors.textDisabled,
                            maxLines = 1
                        )
                    }
                }
                // The chevron follows the same active switch as the icon, picking the gray image
                // for a disabled row.
                CanvasAsyncImage(
                    modifier = Modifier
                        .padding(start = dimens.moneyOut8Dp)
                        .size(size = dimens.moneyOut20Dp)
                        .testTag("new_contact_icon"),
                    imageId = when (isActive) {
                        true -> "chevron_unified"
                        false -> "chevron_unified_gray"
                    }
                )
            }
        }
    }
}
