/*
 * Draws one search action row: a contact icon, a title with an optional value line beneath it, and
 * a trailing chevron. The isActive flag drives every visual choice, switching the icon names, the
 * icon background and the text colors between their normal and disabled variants. All sizes and
 * spacing come from the dimensions read from a composition local.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.z
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.j0
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.p

import com.quanerex.android.andes_integrations.compose.theme.ComposeTheme
import com.quanerex.android.andesui.compose.components.text.Text
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.px.core.commons.extensions.isNotNullNorEmpty

/**
 * Null inputs fall back: a null icon shows the default contact image, and a null or empty
 * entryValue hides the second text line.
 */
@Composable
internal fun ColumnScope.SearchActionRowCard(
    isActive: Boolean,
    icon: String?,
    title: String,
    entryValue: String?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        val dimens = CompositionLocals.LocalComposeDimens.current
        // The icon name is picked this way: active with icon "x" gives "x", active with null gives
        // "new_contact", and inactive always gives "new_contact_gray", ignoring any given icon.
        ContactIcon(
            Modifier.size(dimens.contactIconSize),
            if (isActive) icon ?: "new_contact" else "new_contact_gray",
            z.g,
            if (isActive) {
                // The accent background is used for the active row only, and the disabled
                // background for the inactive one.
                ComposeTheme.colors.accent
            } else {
                ComposeTheme.colors.backgroundDisabled
            },
            dimens.contactIconInnerSize
        )
        Spacer(modifier = Modifier.width(dimens.iconTextSpacing))
        // weight(1f) gives the text column all the width left after the icon, spacer and chevron,
        // so the chevron stays pinned to the row's end.
        Column(
            Modifier
                .weight(1f)
                .testTag("new_contact_title_info_column")
        ) {
            val titleColor = if (isActive) ComposeTheme.colors.primary else ComposeTheme.colors.textDisabled
            // The title style is built the same way as the value style below, but it starts from
            // the header typography with a different weight.
            val titleTextParams = ComposeTheme.typography.typographyHeader5.copy(
                fontWeight = j0.R,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
                lineHeightStyle = LineHeightStyle(alignment = p.c, trim = LineHeightStyle.Trim.None)
            )
            // maxLines = 1 keeps long titles from growing the row's height.
            Text(
                text = title,
                modifier = Modifier.testTag("new_contact_title"),
                style = titleTextParams,
                color = titleColor,
                maxLines = 1
            )
            // Both null and "" skip this block, so the title then stands alone in the column.
            if (entryValue.isNotNullOrEmptyValue()) {
                val valueColor = if (isActive) ComposeTheme.colors.tertiary else ComposeTheme.colors.textDisabled
                val valueTextParams = ComposeTheme.typography.typographyParagraphMedium.copy(
                    fontWeight = j0.T,
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(alignment = p.c, trim = LineHeightStyle.Trim.None)
                )
                // The check above already excludes null, so orEmpty here only satisfies the
                // nullable type.
                Text(
                    text = entryValue.orEmpty(),
                    modifier = Modifier.testTag("new_contact_value"),
                    style = valueTextParams,
                    color = valueColor,
                    maxLines = 1
                )
            }
        }
        // The start padding from the dimensions keeps a gap between the text column and the
        // chevron, whose icon also switches to gray when inactive.
        ChevronIcon(
            Modifier
                .padding(start = dimens.chevronStartPadding)
                .size(dimens.chevronSize)
                .testTag("new_contact_icon"),
            if (isActive) "chevron_unified" else "chevron_unified_gray",
            null
        )
    }
}

/**
 * Wraps the library helper as an extension so the call site reads directly on the nullable value.
 */
private fun String?.isNotNullOrEmptyValue(): Boolean = isNotNullNorEmpty(this)
