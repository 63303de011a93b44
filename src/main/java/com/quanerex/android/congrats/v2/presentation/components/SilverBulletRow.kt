/*
 * Renders a payment summary card built from one RestyledSilverBulletRow, followed by optional
 * terms text underneath it. The card has an optional title, then a fixed-size thumbnail beside the
 * entity name and an optional card description. After that come an optional CVV disclaimer, an
 * optional operation row, an optional associated charge row, a divider, and the total with an
 * optional installment count. The thumbnail uses the row's image when there is one, and otherwise
 * falls back to CreateArtCard. That fallback is built from createGradientBrush, which turns art
 * colour strings into a Brush through parseColor. When neither an image nor any usable art is
 * present, a tracking event goes through the local event dispatcher instead.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.google.android.gms.internal.mlkit_vision_common.t
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentMethod
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.v2.model.row.Art
import com.quanerex.android.congrats.v2.model.row.RestyledSilverBulletRow
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.amount.FujiAmountSize
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmount
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountFormat
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountProperties
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountStatus
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Every optional section is drawn only when its value is non-null, so a row with only the required
 * paymentInfo fields shows the thumbnail, entity name, divider and total. The totalAmountLabel,
 * entityName, totalAmount and currency are always read from paymentInfo.
 */
@Composable
public fun SilverBulletRow(
    restyledSilverBulletRow: RestyledSilverBulletRow
) {
    // The dispatcher is captured once at the top so the thumbnail branch can call it with a
    // TrackErrorEvent.
    val eventDispatcher = localEventDispatcher

    // Running inside with(FujiTheme) lets spacing, colors and borders be read unqualified
    // throughout the layout.
    with(FujiTheme) {
        // The outer column puts spacing600 between the bordered card and the terms text, which
        // sits outside the card. In the card Box, clip and border share the same 20dp shape so the
        // border follows the rounded corners. Padding comes after background, so the fill covers
        // the whole card while the content is inset by spacing400.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing.spacing600)
        ) {
            // Card Section
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(size = 20.dp))
                    .border(
                        width = 1.dp,
                        color = colors.borderPrimary,
                        shape = RoundedCornerShape(size = 20.dp)
                    )
                    .background(
                        color = colors.backgroundPrimary,
                    )
                    .padding(
                        all = spacing.spacing400
                    )
            ) {
                // Each section inside the card is separated by spacing400. The title's extra
                // bottom padding adds to that gap.
                Column(
                    verticalArrangement = Arrangement.spacedBy(spacing.spacing400)
                ) {
                    // Instruction Title (Optional)
                    restyledSilverBulletRow.instructionTitle?.let { title ->
                        FujiText(
                            properties = FujiTextProperties(
                                text = title,
                                typographyToken = FujiTypographyToken.HEADING_SMALL,
                                colorToken = FujiColorToken.TEXT_PRIMARY
                            ),
                            modifier = Modifier.padding(
                                bottom = spacing.spacing200
                            )
                        )
                    }

                    // Image and payment method
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.spacing300),
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {

                        // The thumbnail slot is fixed at 84×52 dp and clipped with radius300. Its
                        // secondary background is the only thing visible when nothing is drawn
                        // inside it, as in the tracking branch.
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(borders.radius300))
                                .size(width = 84.dp, height = 52.dp)
                                .background(colors.backgroundSecondary)
                        ) {
                            // A non-null image always wins over art, even when art is also
                            // provided.
                            if (restyledSilverBulletRow.image.image != null) {

                                // All three image types map their source the same way: a Url
                                // source becomes a remote image, and an Odr source becomes a
                                // custom icon addressed by the source's name.
                                val fujiImageSource = when (val imageType = restyledSilverBulletRow.image.image) {
                                    is Thumbnail.ImageType.Icon -> when (val source = imageType.source) {
                                        is Thumbnail.Source.Url -> FujiImageSource.Remote(url = source.url)
                                        is Thumbnail.Source.Odr -> FujiImageSource.Icon.Custom(
                                            path = source.name
                                        )
                                    }

                                    is Thumbnail.ImageType.Image -> when (val source = imageType.source) {
                                        is Thumbnail.Source.Url -> FujiImageSource.Remote(url = source.url)
                                        is Thumbnail.Source.Odr -> FujiImageSource.Icon.Custom(
                                            path = source.name
                                        )
                                    }

                                    is Thumbnail.ImageType.PseudoIcon -> when (val source = imageType.source) {
                                        is Thumbnail.Source.Url -> FujiImageSource.Remote(url = source.url)
                                        is Thumbnail.Source.Odr -> FujiImageSource.Icon.Custom(
                                            path = source.name
                                        )
                                    }

                                    // This branch keeps the when exhaustive over the nullable
                                    // image type.
                                    null -> null
                                }

                                // When the mapping yields null, a fixed literal remote source is
                                // used instead. FillBounds stretches the picture to exactly 84×52
                                // dp, ignoring its aspect ratio.
                                FujiImage(
                                    properties = FujiImageProperties(
                                        source = fujiImageSource
                                            ?: FujiImageSource.Remote(url = "default_image"),
                                        contentScale = ContentScale.FillBounds
                                    ),
                                    modifier = Modifier
                                        .size(width = 84.dp, height = 52.dp)
                                )
                            } else {

                                // The flag is true when art is null, or when all four art fields
                                // are null or empty. For example, art holding only srLabel =
                                // "Visa" gives false, so the art card is still drawn. With no
                                // background colours and no logos, that card is a plain
                                // secondary-colour box, since CreateArtCard never draws srLabel.
                                val shouldShowWarningTrack = restyledSilverBulletRow.art == null || (
                                    (restyledSilverBulletRow.art.backgroundColor == null || restyledSilverBulletRow.art.backgroundColor.isEmpty()) &&
                                        (restyledSilverBulletRow.art.issuerAsset == null || restyledSilverBulletRow.art.issuerAsset.isEmpty()) &&
                                        (restyledSilverBulletRow.art.bankHolderLogo == null || restyledSilverBulletRow.art.bankHolderLogo.isEmpty()) &&
                                        (restyledSilverBulletRow.art.srLabel == null || restyledSilverBulletRow.art.srLabel.isEmpty())
                                    )

                                // Exactly one of two outcomes happens: either a tracking event is
                                // sent and the slot stays empty, or the art card is drawn.
                                when {
                                    shouldShowWarningTrack -> {
                                        // The event is dispatched from inside composition of this
                                        // branch. It carries a fixed path and description
                                        // identifying the missing image and art.
                                        eventDispatcher.invoke(
                                            FeedbackScreenEvent.TrackErrorEvent(
                                                FrictionInfo(
                                                    path = "SilverBullet without image or art",
                                                    description = "Neither image nor art provided for SilverBulletRow"
                                                )
                                            )
                                        )
                                    }

                                    else -> {
                                        // Art is known to be non-null here because the flag was
                                        // false, but that is proven only through the boolean. This
                                        // explicit check gives the compiler the smart cast to a
                                        // non-null Art.
                                        if (restyledSilverBulletRow.art != null) {
                                            CreateArtCard(restyledSilverBulletRow.art)
                                        }
                                    }
                                }
                            }
                        }

                        // Payment Method Section
                        Column(
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The payment method is read once so the type check below can
                            // smart-cast it.
                            val paymentMethod = restyledSilverBulletRow.paymentInfo.paymentMethod
                            FujiText(
                                properties = FujiTextProperties(
                                    text = restyledSilverBulletRow.paymentInfo.entityName,
                                    typographyToken = FujiTypographyToken.BODY_LARGE_EMPHASIS,
                                    colorToken = FujiColorToken.TEXT_PRIMARY,
                                )
                            )
                            // Only CardPaymentTypeInfo adds a second line, and only when its
                            // description is non-null. Every other payment method shows the entity
                            // name alone.
                            if (paymentMethod is PaymentMethod.CardPaymentTypeInfo) {
                                paymentMethod.paymentMethodDescription?.let {
                                    FujiText(
                                        properties = FujiTextProperties(
                                            text = it,
                                            typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                            colorToken = FujiColorToken.TEXT_SECONDARY,
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Cvv Disclaimer
                    restyledSilverBulletRow.cvvDisclaimer?.let { disclaimer ->
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing.spacing150),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The info icon is 10 dp, tinted on a loud informative fill with a 9
                            // dp rounded shape. The skeleton placeholder uses that same shape, so
                            // a loading state matches the final icon outline.
                            FujiImage(
                                properties = FujiImageProperties(
                                    source = FujiImageSource.Icon.FeedbackInfo(),
                                    shouldSkeletonize = true,
                                    tint = ColorFilter.tint(color = colors.feedbackIconInformativeLoudOnFill),
                                ),
                                modifier = Modifier
                                    .fujiSkeletonable(
                                        shape = RoundedCornerShape(size = 9.dp)
                                    )
                                    .background(
                                        color = colors.feedbackFillInformativeLoud,
                                        shape = RoundedCornerShape(size = 9.dp)
                                    )
                                    .size(size = 10.dp),
                            )
                            // The disclaimer text is shown exactly as provided, beside the icon
                            // with spacing150 between them.
                            FujiText(
                                properties = FujiTextProperties(
                                    text = disclaimer,
                                    typographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
                                    colorToken = FujiColorToken.TEXT_SECONDARY
                                )
                            )
                        }
                    }

                    // Payment Operation Row
                    restyledSilverBulletRow.operation?.let { operation ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // SpaceBetween pushes the label to the left edge and the amount to the
                            // right edge of the full-width row.
                            FujiText(
                                properties = FujiTextProperties(
                                    text = operation.label,
                                    typographyToken = FujiTypographyToken.BODY_MEDIUM_EMPHASIS,
                                    colorToken = FujiColorToken.TEXT_PRIMARY
                                )
                            )

                            // The operation amount is turned into text with its own toString.
                            // currencySymbol comes from passing paymentInfo.currency through t.c,
                            // and the row's country is given as the formatting context. Size 16
                            // matches the total row.
                            FujiMoneyAmount(
                                FujiMoneyAmountProperties(
                                    amountText = operation.amount.toString(),
                                    currencySymbol = t.c(restyledSilverBulletRow.paymentInfo.currency),
                                    format = FujiMoneyAmountFormat.CURRENCY,
                                    fujiAmountSize = FujiAmountSize.SIZE_16,
                                    status = FujiMoneyAmountStatus.DEFAULT,
                                    context = restyledSilverBulletRow.country
                                )
                            )
                        }
                    }

                    // Associated Charge Row (Optional)
                    restyledSilverBulletRow.paymentInfo.associatedCharge?.let { associatedCharge ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The label and help icon are grouped in an inner row so they stay
                            // together on the left while the amount aligns right.
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(spacing.spacing100),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                FujiText(
                                    properties = FujiTextProperties(
                                        text = associatedCharge.associatedChargeLabel,
                                        typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                        colorToken = FujiColorToken.TEXT_PRIMARY
                                    )
                                )
                                // The help icon is purely visual here, since no click handling is
                                // attached. Its skeleton shape matches the 9 dp radius used by the
                                // disclaimer icon.
                                FujiImage(
                                    properties = FujiImageProperties(
                                        source = FujiImageSource.Icon.Help(),
                                        shouldSkeletonize = true,
                                        tint = ColorFilter.tint(color = colors.iconAccent),
                                    ),
                                    modifier = Modifier
                                        .fujiSkeletonable(
                                            shape = RoundedCornerShape(size = 9.dp)
                                        )
                                        .size(16.dp)
                                )
                            }

                            associatedCharge.amount?.let { amount ->
                                FujiMoneyAmount(
                                    FujiMoneyAmountProperties(
                                        amountText = amount.toDouble().toString(),
                                        currencySymbol = t.c(restyledSilverBulletRow.paymentInfo.currency),
                                        format = FujiMoneyAmountFormat.CURRENCY,
                                        fujiAmountSize = FujiAmountSize.SIZE_14,
                                        status = FujiMoneyAmountStatus.DEFAULT,
                                        context = restyledSilverBulletRow.country
                                    )
                                )
                            }
                        }
                    }

                    // Horizontal Divider
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colors.borderPrimary)
                    )

                    // Total Amount Row
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The total label uses the strongest body style, which sets it apart from
                        // the operation and charge labels above it.
                        FujiText(
                            properties = FujiTextProperties(
                                text = restyledSilverBulletRow.paymentInfo.totalAmountLabel,
                                typographyToken = FujiTypographyToken.BODY_MEDIUM_STRONG,
                                colorToken = FujiColorToken.TEXT_PRIMARY
                            )
                        )

                        // The installment count and total amount are grouped so they sit together
                        // at the right end.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing.spacing100),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With 3 installments this shows "3X" just left of the total. It is
                            // omitted entirely when installmentsInfo is null.
                            restyledSilverBulletRow.paymentInfo.installmentsInfo?.let { installments ->
                                FujiText(
                                    properties = FujiTextProperties(
                                        text = "${installments.installments}X",
                                        typographyToken = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                                        colorToken = FujiColorToken.TEXT_PRIMARY
                                    )
                                )
                            }
                            // The total is formatted like the operation amount: toString on the
                            // value, the same currency lookup, size 16, and the country as
                            // context.
                            FujiMoneyAmount(
                                FujiMoneyAmountProperties(
                                    amountText = restyledSilverBulletRow.paymentInfo.totalAmount.toString(),
                                    currencySymbol = t.c(restyledSilverBulletRow.paymentInfo.currency),
                                    format = FujiMoneyAmountFormat.CURRENCY,
                                    fujiAmountSize = FujiAmountSize.SIZE_16,
                                    status = FujiMoneyAmountStatus.DEFAULT,
                                    context = restyledSilverBulletRow.country
                                )
                            )
                        }
                    }
                }
            }

            // Terms and Conditions Text
            restyledSilverBulletRow.paymentInfo.paymentMethod.let { method ->
                if (method is PaymentMethod.ConsumerCreditsPaymentTypeInfo) {
                    // Terms appear only for ConsumerCreditsPaymentTypeInfo. They are centred
                    // across the full width below the card, outside its border.
                    FujiText(
                        properties = FujiTextProperties(
                            text = method.termsAndConditions.label,
                            typographyToken = FujiTypographyToken.BODY_SMALL_DEFAULT,
                            colorToken = FujiColorToken.TEXT_SECONDARY,
                            textAlign = TextAlign.Center
                        ),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Converts a colour string to a Compose Color, falling back to gray both for null input and for
 * strings toColorInt rejects.
 */
private fun parseColor(colorString: String?): Color = try {
    // For example, "#FF0000" becomes opaque red, while null skips parsing and yields gray.
    colorString?.let { Color(it.toColorInt()) } ?: Color.Gray
} catch (e: IllegalArgumentException) {
    // toColorInt throws IllegalArgumentException on unparseable input such as "notacolor".
    // Catching it here means one bad art colour degrades to gray rather than failing composition.
    Color.Gray
}

// function to get gradient brush from art colors
@Composable
private fun createGradientBrush(colors: List<String>?): Brush {
    // A null or empty list falls through to the theme's secondary background, so art without
    // colours still gets a neutral fill.
    return if (colors != null && colors.isNotEmpty()) {
        // A gradient needs at least two stops, so a single colour is repeated. For example,
        // ["#112233"] produces a solid fill of that colour.
        if (colors.size == 1) {
            Brush.linearGradient(
                colors = listOf(
                    parseColor(colors[0]),
                    parseColor(colors[0])
                )
            )
        } else {
            // Two or more strings become stops in list order. Each stop is parsed independently,
            // so ["#FF0000", "bad"] gives a red-to-gray gradient.
            Brush.linearGradient(
                colors = colors.map { colorString ->
                    parseColor(colorString)
                }
            )
        }
    } else {
        // The theme colour is used twice for the same two-stop reason, which gives a solid fill.
        Brush.linearGradient(
            colors = listOf(
                FujiTheme.colors.backgroundSecondary,
                FujiTheme.colors.backgroundSecondary
            )
        )
    }
}



/**
 * Draws the art fallback thumbnail: a gradient background with an optional issuer logo in the
 * top-start corner and an optional holder logo in the bottom-end corner.
 */
@Composable
private fun CreateArtCard(art: Art) {
    // The background is applied before size and padding, so the gradient fills the whole 84×52 dp
    // area while the 6 dp padding only insets the logos. Rounded corners come from the parent
    // slot's clip.
    Box(
        modifier = Modifier
            .background(
                brush = createGradientBrush(art.backgroundColor)
            )
            .size(width = 84.dp, height = 52.dp)
            .padding(horizontal = 6.dp, vertical = 6.dp)
    ) {
        // The issuer asset is loaded as a remote URL at a fixed 12 dp height. FillHeight with
        // unbounded wrapContentWidth lets its width follow the image's aspect ratio.
        art.issuerAsset?.let { logoUrl ->
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(
                        url = logoUrl,
                    ),
                    contentScale = ContentScale.FillHeight
                ),
                modifier = Modifier
                    .height( 12.dp)
                    .wrapContentWidth(unbounded = true)
                    .align(Alignment.TopStart)
            )
        }

        // The holder logo is slightly taller at 16 dp and anchored bottom-end. Only null skips it,
        // so both logos can be shown at once in opposite corners.
        art.bankHolderLogo?.let { displayLogoUrl ->
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(
                        url = displayLogoUrl,
                    ),
                    contentScale = ContentScale.FillHeight
                ),
                modifier = Modifier
                    .height(  16.dp)
                    .wrapContentWidth(unbounded = true)
                    .align(Alignment.BottomEnd)
            )
        }

    }
}
