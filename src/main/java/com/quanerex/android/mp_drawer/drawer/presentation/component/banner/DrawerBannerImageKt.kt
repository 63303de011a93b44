/*
 * Renders a banner as a remote image centred in a padded, rounded box marked with
 * fujiSkeletonable, inside a performance trace that is given the banner. The image fills the
 * width, and a click handler is attached only when the banner has one.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.skeleton.fujiSkeletonable
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Banner de imagen remota renderizado con FujiImage; clicable cuando tiene acción.
 */
@Composable
internal fun DrawerBannerImage(
    banner: BannerImageProperties,
    modifier: Modifier = Modifier,
) {
    FujiComposePerformance.Trace("DrawerBannerImage", banner) {
        // The box builds its own Modifier chain, so the caller's modifier is applied only to the
        // image; clipping comes before fujiSkeletonable in the chain, and the box stays at least
        // 36 dp tall.
        Box(
            modifier = Modifier
                .padding(horizontal = FujiTheme.spacing.spacing400)
                .heightIn(min = 36.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(FujiTheme.borders.radius600))
                .fujiSkeletonable(),
            contentAlignment = Alignment.Center
        ) {
            // When onClick is null this is the empty Modifier, so then() below adds nothing and
            // the image takes no clicks.
            val onClickModifier =
                if (banner.onClick != null) {
                    Modifier.clickableWhenReady(onClick = banner.onClick)
                } else {
                    Modifier
                }

            // The image is clipped with the same radius as the box so both corners match;
            // FillWidth scales the image to the full width.
            FujiImage(
                properties = FujiImageProperties(
                    source = FujiImageSource.Remote(banner.image),
                    contentScale = ContentScale.FillWidth
                ),
                modifier = modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(FujiTheme.borders.radius600))
                    .then(onClickModifier)
            )
        }
    }
}
