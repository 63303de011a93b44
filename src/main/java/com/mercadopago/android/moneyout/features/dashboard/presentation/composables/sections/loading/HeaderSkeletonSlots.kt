/*
 * Holds ready-made composable lambdas for the skeleton slots of a header: a pair of thumbnails, a
 * single thumbnail, and a title bar. They are vals of function type in an object, so each lambda
 * is created once. Callers pass whichever one a `@Composable () -> Unit` slot needs. Every
 * thumbnail here uses the medium size and SHAPE_TWO, so single and paired placeholders look the
 * same.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.sections.loading

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.skeleton.AndesSkeletonThumbnail
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize

internal object HeaderSkeletonSlots {

    /**
     * Two thumbnails side by side with an outer.xsmall gap between them, centred vertically within
     * the Row.
     */
    val twoThumbnailSkeleton: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AndesSkeletonThumbnail(
                modifier = Modifier,
                size = AndesThumbnailSize.medium(),
                shape = AndesThumbnailShape2.SHAPE_TWO
            )
            Spacer(Modifier.width(AndesTheme.spacing.outer.xsmall))
            AndesSkeletonThumbnail(
                modifier = Modifier,
                size = AndesThumbnailSize.medium(),
                shape = AndesThumbnailShape2.SHAPE_TWO
            )
        }
    }

    val thumbnailSkeleton: @Composable () -> Unit = {
        AndesSkeletonThumbnail(
            modifier = Modifier,
            size = AndesThumbnailSize.medium(),
            shape = AndesThumbnailShape2.SHAPE_TWO
        )
    }

    /**
     * Covers 44% of the width the slot offers. Its height is skeleton.medium plus 4dp, taller than
     * the medium bars in the body skeleton.
     */
    val titleSkeleton: @Composable () -> Unit = {
        AndesSkeletonBaseShape(
            modifier = Modifier
                .fillMaxWidth(0.44f)
                .height(AndesTheme.sizes.skeleton.medium + 4.dp)
        )
    }
}
