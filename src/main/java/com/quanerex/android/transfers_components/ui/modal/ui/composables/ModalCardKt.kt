/*
 * Renders a white, elevated card from an optional config, stacking a centered title, an avatar
 * thumbnail, a merged name, nickname and pill block, a divider, the account rows and up to two
 * full-width buttons. Each nullable field controls its own section and its spacing, so absent data
 * removes both. Null text falls back to an empty string. AccountPillComponent and AccountRow are
 * leaf layouts used only by ModalCard here. Both buttons build their click handler by passing
 * onAction and the button model to ModalActionCallback, so click handling comes from that call and
 * not from the card.
 */
package com.quanerex.android.transfers_components.ui.modal.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.button.AndesButtonHierarchy2
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountPill
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountRow
import com.quanerex.android.transfers_components.ui.modal.utils.previews.TransferModalPreviewProvider

@Composable
fun AccountPillComponent(accountPill: AccountPill) {
    Row(
        modifier = Modifier
            .background(
                color = AndesPalette.paletteColor2.copy(alpha = 0.1f),
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CanvasAsyncImage(
                modifier = Modifier
                    .size(16.dp)
                    .semantics { },
                model = accountPill.icon?.value ?: ""
        )

        Spacer(modifier = Modifier.width(4.dp))
        AndesText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = accountPill.value ?: "",
                style = BaseTheme.typography.body.copy(
                    color = AndesPalette.paletteColor7,
                    fontWeight = FontWeight.SemiBold
                )
            )
    }
}

@Composable
fun AccountRow(accountRow: AccountRow) {
    Row(
        verticalAlignment = Alignment.Top, 
        modifier = Modifier.semantics(mergeDescendants = true) { }
    ) {
        // BottomEnd alignment pins the smaller badge to the icon's lower-right corner, and the Box
        // sizes itself to the 24dp icon.
        Box(
            contentAlignment = Alignment.BottomEnd,
            modifier = Modifier.align(Alignment.CenterVertically) 
        ) {
            // The main icon is shown in grayscale while a badge is present
            CanvasAsyncImage(
                    modifier = Modifier.size(24.dp).semantics { },
                    model = accountRow.icon?.value ?: "",
                    colorFilter = if (accountRow.icon?.badge != null) {
                    // A saturation of 0 keeps only luminance, so the icon's colours become greys.
                    ColorFilter.colorMatrix(
                        ColorMatrix().apply { setToSaturation(0f) } 
                    )
                } else null
            )

            // The badge is drawn after the main icon, so it sits on top. At 12dp on a 24dp icon it
            // covers half of each side, which is the lower-right quarter.
            accountRow.icon?.badge?.let { badgeUrl ->
                CanvasAsyncImage(
                    modifier = Modifier.size(12.dp).semantics { },
                        model = badgeUrl
                    )
                }

        }

        Spacer(modifier = Modifier.width(16.dp))

        // fillMaxWidth takes whatever width is left after the 24dp icon and the 16dp spacer.
        Column(
            verticalArrangement = Arrangement.Top, 
            modifier = Modifier.fillMaxWidth() 
        ) {
            AndesText(
                text = accountRow.title ?: "",
                modifier = Modifier.semantics { },
                style = BaseTheme.typography.body,
                color = Color.Gray
            )
            Spacer(modifier = Modifier.height(2.dp)) 
            // The value uses caption style in the default text colour, while the title above it is
            // gray body text.
            AndesText(text = accountRow.value ?: "", style = BaseTheme.typography.caption)
        }
    }
}

/**
 * Card showing an avatar, name, nickname, account pill and account rows, followed by optional primary and secondary buttons.
 * - The avatar is shown when an avatar URL or name initials are present.
 * - Every section is optional and is skipped when its data is missing.
 * - Uses AccountPillComponent and AccountRow for layout.
 *
 * @param config Optional content to render.
 * @param modifier Modifier applied to the card.
 * @param onAction Callback used by the buttons' click handlers.
 */

@Preview
@Composable
fun ModalCard(
    @PreviewParameter(TransferModalPreviewProvider::class)
    config: com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig2?,
    modifier: Modifier = Modifier,
    onAction: (String, com.quanerex.android.transfers_components.core.track.Track) -> Unit = { _, _ -> }

)
{
    // The caller's modifier is applied first and fillMaxWidth is chained after it, so the card
    // always spans the available width.
    Card(
        modifier = modifier
            .fillMaxWidth()
            ,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // The two padding calls combine to 24dp at the top and sides and 12dp at the bottom. With
        // a null config, only fixed spacing and the divider remain: 24 + 4 + 20 + 1 + 24 + 12 + 12
        // = 97dp of height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 12.dp)
                .padding(horizontal = 24.dp)
                ,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title and its 12dp gap appear only together, so a missing title leaves no empty
            // gap.
            config?.title?.let {
                AndesText(
                    text = it,
                    modifier = Modifier.semantics { },
                    style = BaseTheme.typography.title,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(12.dp))
            }

            // Either value is enough to show the thumbnail. When only the URL is present, the
            // initials fall back to an empty string.
            if (config?.avatarUrl != null || config?.nameInitials != null) {
                ThumbnailUser(
                    modifier = Modifier
                        .size(64.dp)
                        .clearAndSetSemantics { },
                    avatarUrl = config?.avatarUrl,
                    nameInitials = config?.nameInitials ?: ""
                )
                Spacer(Modifier.height(12.dp))
            }


            // Merging this column makes the name, nickname and pill read as one accessibility
            // element.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.semantics(mergeDescendants = true) { }
            ) {
                config?.name?.let {
                    AndesText(
                            text = it,
                            style = BaseTheme.typography.title,
                            textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(4.dp))
                }

                config?.nickname?.let {
                    AndesText(
                            text = it,
                            style = BaseTheme.typography.caption,
                            textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(4.dp))
                }

                // This 4dp gap is unconditional. With a nickname present, the space before the
                // pill is 4 + 4 = 8dp, and with neither name nor nickname it is 4dp.
                Spacer(Modifier.height(4.dp))
                config?.accountPill?.let {
                    AccountPillComponent(it)
                }
                // The 20dp gap is also unconditional, so the divider always keeps this space above
                // it, even when there is no pill.
                Spacer(Modifier.height(20.dp))

            }

            // The divider has no condition and is drawn even when config is null.
            Divider(thickness = 1.dp, color = AndesPalette.paletteColor26)


            Spacer(Modifier.height(24.dp))

            // Every row is followed by 12dp. The extra 12dp below this loop gives the last row
            // 24dp before the buttons, and a null or empty list leaves only that 12dp.
            config?.accountRows?.forEach {
                AccountRow(it)
                Spacer(modifier = Modifier.height(12.dp))
            }
            Spacer(Modifier.height(12.dp))

            // The primary button uses the loud hierarchy with white label text, and its 8dp
            // trailing gap separates it from the secondary button.
            config?.primaryButton?.let { button ->
                AndesButton(
                    onClick = ModalActionCallback(
                        onAction,
                        button
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    hierarchy = AndesButtonHierarchy2.loud(),
                ) {
                    AndesText(
                        text = button.text.orEmpty(),
                        style = BaseTheme.typography.caption
                            .copy(fontWeight = FontWeight.SemiBold),
                        color = Color.White
                    )
                }
                Spacer(Modifier.height(8.dp))
            }

            // The secondary button uses the transparent hierarchy, keeps the default text colour
            // and has no trailing spacer, because the column's 12dp bottom padding follows it.
            config?.secondaryButton?.let { button ->
                AndesButton(
                    onClick = ModalActionCallback(
                        onAction,
                        button
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    hierarchy = AndesButtonHierarchy2.transparent(),
                ) {
                    AndesText(
                        text = button.text.orEmpty(),
                        style = BaseTheme.typography.caption
                            .copy(fontWeight = FontWeight.SemiBold)
                    )
                }
            }
        }
    }
}
