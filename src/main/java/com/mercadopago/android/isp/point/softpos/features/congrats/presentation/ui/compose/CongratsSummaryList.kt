/*
 * Builds reusable composable pieces: two icon lambdas, two thumbnails that wrap them, and a text
 * badge. Each icon lambda draws an outlined Andes icon in the theme's primary icon color. The
 * thumbnails share identical default style, colors, Icon type and Standard size, so only their
 * content differs.
 */
package com.mercadopago.android.isp.point.softpos.features.congrats.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import com.google.android.gms.internal.mlkit_vision_barcode.I1
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnail
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy
import com.quanerex.android.andes.components.thumbnail.ThumbnailSize
import com.quanerex.android.andes.components.thumbnail.ThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.ThumbnailType
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.OutlinedDetailIcon
import com.quanerex.android.andes.icons.outlined.OutlinedMainIcon
import com.mercadopago.android.isp.point.softpos.commons.presentation.compose.components.NewBadgeText
import com.mercadopago.android.isp.point.softpos.v2.CalculatorStrings

val outlinedIconLambda = @Composable {
    // The vector is requested with SMALL, but the drawn size is set separately below, using the
    // theme's icon dimension for both width and height.
    val icon: ImageVector = OutlinedMainIcon(AndesIcons.Size.SMALL)
    AndesIcon(
        color = AndesTheme.colors().icon.primary,
        size = DpSize(AndesTheme.dimensions().icon.size, AndesTheme.dimensions().icon.size),
        icon = icon,
        contentDescription = null
    )
}

val thumbnailLambda = @Composable {
    // Top-level properties in one file initialize in textual order, so outlinedIconLambda must
    // stay declared above this one; otherwise content would receive null.
    AndesThumbnail(
        contentDescription = null,
        style = ThumbnailStyle.defaults(),
        type = ThumbnailType.Icon,
        size = ThumbnailSize.Standard,
        colors = AndesThumbnailHierarchy.defaults(),
        content = outlinedIconLambda
    )
}

val secondIconLambda = @Composable {

    val icon: ImageVector = OutlinedDetailIcon(AndesIcons.Size.SMALL)
    AndesIcon(
        color = AndesTheme.colors().icon.primary,
        size = DpSize(AndesTheme.dimensions().icon.size, AndesTheme.dimensions().icon.size),
        icon = icon,
        contentDescription = null
    )
}

val secondThumbnailLambda = @Composable {
    // This thumbnail matches thumbnailLambda except that its content is secondIconLambda, which
    // must stay declared above for the same initialization-order reason.
    AndesThumbnail(
        contentDescription = null,
        style = ThumbnailStyle.defaults(),
        type = ThumbnailType.Icon,
        size = ThumbnailSize.Standard,
        colors = AndesThumbnailHierarchy.defaults(),
        content = secondIconLambda
    )
}

val hotBadgeLambda = @Composable {
    // The text comes from I1.b with a CalculatorStrings key, while tag is a fixed emoji literal.
    NewBadgeText(
        text = I1.b(CalculatorStrings.ttp_card_type_na_hora),
        tag = "🔥"
    )
}
