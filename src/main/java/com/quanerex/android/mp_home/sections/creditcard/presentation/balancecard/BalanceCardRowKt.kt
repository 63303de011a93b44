/*
 * Lays out a container's balance cards side by side as equal-width, equal-height tappable cards.
 * BalanceCardRow gives each card its slot, turns the card's tap target into a navigator action and
 * attaches analytics data. It then passes the card's fields to BalanceCardContent, which draws the
 * border, the optional subtitle, one or two amounts and a footer chosen by its type. Each amount
 * goes through AmountComponent. That draws a skeleton when the value is missing or not numeric,
 * and a fixed-height spacer when currency or country is absent.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.toolkit.composition.LocalRetryCallback
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp.toolkit.util.thenIf
import com.quanerex.android.mp3.components.amount.FujiAmountSign
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewStateModifierAction
import com.quanerex.android.mp3.components.view.fujiModifyWhenPending
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Amount
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardFooter
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.Subtitle
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextConfig
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.TextLinkConfig
import com.quanerex.android.mp_home.sections.creditcard.fake.balancecard.BalanceCardPreviewProvider

/**
 * Both the card surface and a TextLinkConfig footer call the same onTap, so either leads to the
 * same navigator action.
 */
@Composable
private fun BalanceCardContent(
    subtitle: Subtitle?,
    amount: Amount?,
    secondaryAmount: Amount?,
    footer: BalanceCardFooter?,
    modifier: Modifier = Modifier,
    onTap: () -> Unit = {}
) {
    val cardShape = RoundedCornerShape(FujiTheme.borders.radiusDefault)
    // Clipping comes before the border and clickable, so the bounded ripple stays inside the
    // rounded shape instead of filling the square bounds.
    val finalModifier = modifier
        .clip(cardShape)
        .border(
            width = FujiTheme.borders.width100,
            color = FujiTheme.colors.borderPrimary,
            shape = cardShape
        )
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = rememberRipple(bounded = true, color = Color.Unspecified),
            onClick = onTap
        )

    Card(
        modifier = finalModifier,
        colors = CardDefaults.cardColors(
            containerColor = FujiTheme.colors.backgroundPrimary
        )
    ) {
        Column(
            modifier = Modifier.padding(FujiTheme.spacing.spacing400),
            verticalArrangement = Arrangement.Top
        ) {
            // The spacer below is drawn even when there is no subtitle, so the amount's vertical
            // position stays the same.
            if (subtitle != null) {
                FujiText(
                    properties = FujiTextProperties(
                        text = subtitle.text,
                        style = subtitle.style,
                        textColor = subtitle.textColor
                    )
                )
            }
            Spacer(Modifier.height(FujiTheme.spacing.spacing050))
            // The primary amount is rendered even when null, because AmountComponent is an
            // extension on Amount? and shows a skeleton for null. The secondary amount is skipped
            // entirely when null.
            amount.AmountComponent()
            secondaryAmount?.AmountComponent()
            // The weighted spacer pushes the footer to the bottom of the card. Cards with short
            // content therefore still show their footer at the same height as their neighbours.
            Spacer(Modifier.weight(1f))
            // Any other value, including null, draws nothing. Only a text footer gets extra top
            // spacing.
            when (footer) {
                is TextConfig -> {
                    Spacer(Modifier.height(FujiTheme.spacing.spacing200))
                    FujiText(
                        properties = FujiTextProperties(
                            text = footer.text,
                            style = footer.style,
                            textColor = footer.textColor,
                            maxLines = footer.maxLines
                        )
                    )
                }

                is TextLinkConfig -> {
                    FujiTextLink(
                        properties = FujiTextLinkProperties(
                            text = footer.text,
                            type = footer.type,
                            size = footer.size,
                            onClick = { onTap() }
                        )
                    )
                }

                else -> { // No footer
                }
            }
        }
    }
}

/**
 * Each container from BalanceCardPreviewProvider is rendered through the real BalanceCardRow,
 * wrapped in FujiView.
 */
@Preview(showBackground = true)
@Composable
fun BalanceCardPreview(
    @PreviewParameter(BalanceCardPreviewProvider::class) balanceCardContainer: BalanceCardContainer
) {
    FujiView {
        BalanceCardRow(balanceCardContainer = balanceCardContainer)
    }
}

@Composable
fun BalanceCardRow(
    balanceCardContainer: BalanceCardContainer,
    modifier: Modifier = Modifier
) {
    // With the row height at IntrinsicSize.Min and each child using fillMaxHeight, every card is
    // as tall as the tallest card's minimum intrinsic height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
    ) {
        // Every card gets weight 1. With two cards, each takes half of the row width left after
        // one spacing200 gap.
        balanceCardContainer.balanceCards.forEach { card ->
            val action = rememberNavigator(card.onTap)
            val localModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .run {
                    // A null eventData becomes an empty map. The analytics key is the map's
                    // hashCode as text, so cards with equal event data produce the same key.
                    val eventData = card.eventData ?: emptyMap()
                    homePrintable(key = eventData.hashCode().toString(), data = eventData)
                }
            BalanceCardContent(
                subtitle = card.subtitle,
                amount = card.amount,
                secondaryAmount = card.secondaryAmount,
                footer = card.footer,
                modifier = localModifier,
                onTap = { action() }
            )
        }
    }
}

/**
 * The receiver may be null. Null and invalid values are sent to CustomSkeletonView with whatever
 * raw amount string exists.
 */
@Composable
private fun Amount?.AmountComponent(modifier: Modifier = Modifier) {
    // The skeleton modifier is applied only when the retry callback is visible and not enabled.
    val myRetry = LocalRetryCallback.current
    val skeletonModifier = Modifier.fujiModifyWhenPending(
        FujiViewStateModifierAction.skeleton()
    )
    // A value is valid only when, without dots, it is non-empty and made of digits
    fun invalidValue(value: String?) = value?.replace(".", "")?.run { isEmpty() || !this.all { it.isDigit() } } ?: true
    when {
        // Dots are stripped before the digit check. "1.234" becomes "1234" and is valid.
        // "1.234,50" keeps its comma and goes to the skeleton, and so do "" and null.
        this == null || invalidValue(this.amount) -> {
            CustomSkeletonView(this?.amount)
        }

        else -> {
            // value, currency and country are required
            val props: FujiMoneyAmountProperties? = (this.amount?.isNotBlank() == true && this.currency != null && this.country != null)
                .let {
                    // When this branch runs, invalidValue has already passed, so the amount is
                    // non-empty digits with dots. The result is null only when currency or country
                    // is null.
                    val value = this.amount.orEmpty()
                    val currency = this.currency
                    val country = this.country
                    // Currency and country are re-checked on local copies so they can be
                    // smart-cast to non-null for the constructor.
                    if (it.not() || currency == null || country == null) {
                        null
                    } else {
                        // Any missing display option falls back to a default: size 18, currency
                        // format, no sign, default status, decimals shown and zero decimals
                        // hidden.
                        FujiMoneyAmountProperties(
                            value = value,
                            currency = currency,
                            country = country,
                            size = this@AmountComponent.size ?: FujiAmountSize.SIZE_18,
                            format = this@AmountComponent.format ?: FujiMoneyAmountFormat.CURRENCY,
                            sign = this@AmountComponent.sign ?: FujiAmountSign.NONE,
                            status = this@AmountComponent.status ?: FujiMoneyAmountStatus.DEFAULT,
                            showDecimals = this@AmountComponent.showDecimals ?: true,
                            showZerosDecimal = this@AmountComponent.showZerosDecimal ?: false,
                            isLoading = false
                        )
                    }
                }
            // When no properties could be built, a spacing600 spacer takes the amount's place so
            // the card does not collapse.
            props?.run {
                FujiMoneyAmount(properties = this, modifier = modifier.thenIf({ skeletonModifier }, myRetry?.isVisible?.value == true && !myRetry.isEnabled.value))
            } ?: Spacer(Modifier.height(FujiTheme.spacing.spacing600))
        }
    }
}
