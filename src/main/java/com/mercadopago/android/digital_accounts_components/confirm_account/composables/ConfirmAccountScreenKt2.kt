/*
 * Renders an account-confirmation screen from a ConfirmAccountData state. The data comes from the
 * nullable validatorInfo of the state's accountConfirmItem, and the screen stacks a title, an
 * account contact row, an optional banner, a name row, and two full-width buttons held at the
 * bottom by a weighted spacer. Every text and image value falls back to an empty string when any
 * link of its nullable chain is null, so the screen composes even with empty data. Button taps
 * change no state here; they send ConfirmAccountEvent values through the event dispatcher taken
 * during composition.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.listrow.FujiListRow
import com.quanerex.android.mp3.components.listrow.FujiListRowProperties
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactColor
import com.quanerex.android.mp3.components.listrow.contact.FujiListRowContactDescription
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.android.digital_accounts_components.confirm_account.AccountConfirmItem
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes

/**
 * Stateless composable: it reads only its state argument. The caller's modifier comes first in the
 * chain, so fillMaxHeight and the padding are applied after, and inside, whatever the caller
 * passes.
 */
@Composable
fun ConfirmAccountScreen(state: ConfirmAccountData, modifier: Modifier = Modifier) {
    Column(
            modifier = modifier
                .fillMaxHeight()
                .padding(
                    horizontal = FujiTheme.spacing.spacing0,
                    vertical = FujiTheme.spacing.spacing400
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        val accountConfirmItem = state.accountConfirmItem
        // validatorInfo may be null, which is why every read below uses safe calls with an
        // empty-string fallback instead of failing.
        val validatorInfo = accountConfirmItem.validatorInfo

        // Header Spacer
        Spacer(Modifier.size(FujiTheme.spacing.spacing1200))

        // Title
        FujiText(
                properties = FujiTextProperties(
                        text = validatorInfo?.title ?: "",
                        token = FujiTypographyToken.HEADING_MEDIUM
                ),
                modifier = Modifier.padding(
                        horizontal = FujiTheme.spacing.spacing400,
                        vertical = FujiTheme.spacing.spacing200
                )
        )

        // Spacer for title alignment with first item
        Spacer(Modifier.size(FujiTheme.spacing.spacing400))

        // Account item
        FujiListRow.Contact(contact = FujiListRowProperties.Contact(
                title = validatorInfo?.input ?: "",
                color = FujiListRowContactColor.NEUTRAL,
                thumbnail = FujiThumbnailContent.Image(
                        imageSource = FujiImageSource.Remote(
                                value = validatorInfo?.account?.icon?.value ?: ""
                        )
                ),
                description = FujiListRowContactDescription.Text(
                        text = validatorInfo?.account?.title ?: ""
                )
        ))

        // Banner (optional)
        val bannerText = validatorInfo?.banner?.text ?: ""
        // Type stays null when either validatorInfo or banner is null; the when below then picks
        // CAUTION.
        val bannerType = validatorInfo?.banner?.type
        // Text alone decides whether the banner shows: a banner with a type but empty or missing
        // text shows nothing and takes the smaller spacer.
        if (bannerText.isNotEmpty()) {
            FujiMessage(
                    properties = FujiMessageProperties(
                            type = when (bannerType) {
                                // Three AndesMessageTypes values map to Fuji types; any other
                                // value, including null, falls to CAUTION. For example, ERROR
                                // gives NEGATIVE, and a missing type with text "Check data" gives
                                // a caution message.
                                AndesMessageTypes.ERROR -> FujiMessageType.NEGATIVE
                                AndesMessageTypes.SUCCESS -> FujiMessageType.POSITIVE
                                AndesMessageTypes.NOTE -> FujiMessageType.INFORMATIVE
                                else -> FujiMessageType.CAUTION
                            },
                            content = FujiMessageContent.Multiline(text = bannerText)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = FujiTheme.spacing.spacing400)
            )
            // The gap after a banner (spacing400) is larger than the gap without one (spacing200),
            // so the name row's distance from the account row changes with the banner.
            Spacer(Modifier.size(FujiTheme.spacing.spacing400))
        } else {
            // Keeps a smaller gap so the name row does not touch the account row when no banner is
            // drawn.
            Spacer(Modifier.size(FujiTheme.spacing.spacing200))
        }

        // Name section
        FujiListRow.Simple(
                properties = FujiListRowProperties.Simple(
                        title = validatorInfo?.name ?: "",
                        nameTitle = validatorInfo?.nameTitle ?:""
                )
        )
        // Spacer to push the section to the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Buttons section
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            horizontal = FujiTheme.spacing.spacing400
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dispatcher is read here, in composable scope, because the onClick lambdas run
            // outside composition; both lambdas capture this same value.
            val localEventDispatcher = getLocalEventDispatcher()
            // Drawn first, so it sits above the other button. Its text comes from secondaryButton,
            // it uses the LOUD hierarchy, and it sends SecondaryButtonClicked.
            FujiButton.Simple(
                    modifier = Modifier.fillMaxWidth(),
                    properties = FujiButtonProperties.Simple(
                            text = validatorInfo?.secondaryButton?.text ?: "",
                            hierarchy = FujiButtonSimpleHierarchy.LOUD,
                            onClick = {
                                localEventDispatcher(ConfirmAccountEvent.SecondaryButtonClicked)
                            }
                    )
            )
            // Spacer between buttons
            Spacer(Modifier.size(FujiTheme.spacing.spacing200))

            // Drawn second, below the spacer. Its text comes from primaryButton, it uses the QUIET
            // hierarchy, and it sends PrimaryButtonClicked.
            FujiButton.Simple(
                    modifier = Modifier.fillMaxWidth(),
                    properties = FujiButtonProperties.Simple(
                            text = validatorInfo?.primaryButton?.text ?: "",
                            hierarchy = FujiButtonSimpleHierarchy.QUIET,
                            onClick = {
                                localEventDispatcher(ConfirmAccountEvent.PrimaryButtonClicked)
                            }
                    )
            )
        }
    }
}

/**
 * Design-time preview only, drawn on an opaque background so the components are visible in the
 * IDE.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun FujiConfirmAccountScreenPreview() {
    FujiView {
        // Uses a default-constructed AccountConfirmItem, so whichever fields its defaults leave
        // null render through the empty-string fallbacks above.
        ConfirmAccountScreen(state = ConfirmAccountData(accountConfirmItem = AccountConfirmItem()))
    }
}
