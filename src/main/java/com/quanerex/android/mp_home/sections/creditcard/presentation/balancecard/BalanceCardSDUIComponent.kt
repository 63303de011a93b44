/*
 * Maps a server-driven "balance_card_row" response into the domain BalanceCardContainer and
 * renders it through BalanceCardRow. Render walks each response item once and fills absent
 * subtitle and footer fields with typography, color and size defaults. The eventData,
 * accessibilityText, onTap and isLoading values pass through unchanged. Footer configs are
 * dispatched by their runtime response type, so only text-link and plain-text footers produce a
 * domain footer.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.BalanceCardContainerResponse
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.TextConfigResponse
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.TextLinkConfigResponse
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCard
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Subtitle
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextConfig
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextLinkConfig

@FujiSDUIType("balance_card_row")
internal class BalanceCardSDUIComponent : FujiSDUIComponent<BalanceCardContainerResponse> {
    @Composable
    override fun Render(
        params: BalanceCardContainerResponse,
        modifier: Modifier,
    ) {
        // Items in the container keep the order of params.items, and an empty list yields an empty
        // container that is still passed to the row.
        val balanceCardContainer =
            BalanceCardContainer(
                items =
                    params.items.map { balanceCard ->
                        BalanceCard(
                            subtitle =
                                balanceCard.subtitle?.let {
                                    // A subtitle object that exists but has null fields still
                                    // produces a Subtitle, using empty text, BODY_MEDIUM_DEFAULT
                                    // and TEXT_PRIMARY; only a null subtitle stays null.
                                    Subtitle(
                                        text = it.text ?: "",
                                        style = it.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                        textColor = it.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                    )
                                },
                            amount = balanceCard.amount?.let { x3.e(it) },
                            secondaryAmount = balanceCard.secondaryAmount?.let { x3.e(it) },
                            footer =
                                balanceCard.footer?.let { footer ->
                                    when (val config = footer.config) {
                                        is TextLinkConfigResponse -> {
                                            // Missing link text becomes an empty string rather
                                            // than dropping the footer.
                                            val text = config.text ?: ""
                                            // The size string is uppercased before lookup, so
                                            // "small" and "SMALL" reach the same constant, and
                                            // null picks MEDIUM. valueOf matches exact constant
                                            // names only, so a string naming no FujiTextLinkSize
                                            // constant throws IllegalArgumentException here
                                            // instead of falling back.
                                            val size =
                                                FujiTextLinkSize.valueOf(
                                                    config.size?.uppercase() ?: "MEDIUM",
                                                )

                                            // Uses the same lookup rule as size: "icon" or null
                                            // resolve to ICON, and any other string must name a
                                            // FujiTextLinkType constant.
                                            val type =
                                                FujiTextLinkType.valueOf(
                                                    config.type?.uppercase() ?: "ICON",
                                                )
                                            TextLinkConfig(
                                                text = text,
                                                type = type,
                                                size = size,
                                            )
                                        }
                                        is TextConfigResponse -> {
                                            // maxLines defaults to 1, so a text footer with no
                                            // limit renders on a single line.
                                            TextConfig(
                                                text = config.text ?: "",
                                                style = config.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                                textColor = config.textColor ?: FujiColorToken.TEXT_PRIMARY,
                                                maxLines = config.maxLines ?: 1,
                                            )
                                        }
                                        else -> {
                                            // Any other config type, or a footer whose config is
                                            // null, leaves that card without a footer.
                                            null
                                        }
                                    }
                                },
                            eventData = balanceCard.eventData,
                            accessibilityText = balanceCard.accessibilityText,
                            onTap = balanceCard.onTap,
                            isLoading = balanceCard.isLoading,
                        )
                    },
            )
        // The caller's modifier is handed to the row unchanged.
        BalanceCardRow(
            balanceCardContainer = balanceCardContainer,
            modifier = modifier,
        )
    }
}
