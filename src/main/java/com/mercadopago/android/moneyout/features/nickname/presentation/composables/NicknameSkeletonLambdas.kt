/*
 * Builds placeholder content for a loading state: a small square skeleton shape, a full-screen
 * column of skeleton bars, and a header that reuses the square shape as its leading icon. All
 * three are composable lambdas stored as values in one object, so callers pass them into slots
 * instead of calling functions. The header reads skeletonShapeLambda only when it composes.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.j
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.theme.a

/**
 * Composable content shown while the nickname screen is loading.
 */
object NicknameSkeletonLambdas {
    val skeletonShapeLambda: @Composable () -> Unit = {
        AndesSkeletonBaseShape(
            modifier = Modifier.size(a.sizes.a_4.i)
        )
    }

    /**
     * The background is applied before both paddings, so it also fills the area under the caller's
     * padding. The bars sit inside both the caller's padding and the horizontal spacing.
     */
    val loadingScreenLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(a.colors.a_4.b_4)
                .padding(paddingValues)
                .padding(
                    start = a.spacing.a.g,
                    end = a.spacing.a.g,
                )
                .testTag("loading_screen_manager_account"),
            verticalArrangement = Arrangement.Top
        ) {
            // Fractional widths of 58%, 75% and 100% give the top bars different lengths.
            AndesSkeletonBaseShape(
                Modifier
                    .height(a.sizes.a_4.e)
                    .fillMaxWidth(0.58f)
            )
            @Suppress("MagicNumber")
            Spacer(Modifier.height(a.sizes.a_4.b_4))
            // This bar's height is the referenced size value plus a fixed 2 dp.
            AndesSkeletonBaseShape(
                Modifier
                    .height(
                        a.sizes.a_4.d
                                + 2.dp
                    )
                    .fillMaxWidth(0.75f)
            )
            @Suppress("MagicNumber")
            Spacer(Modifier.height(a.sizes.a_4.j))
            AndesSkeletonBaseShape(
                Modifier
                    .height(a.sizes.a_4.j)
                    .fillMaxWidth()

            )
            // Pushes the last placeholder to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            // The weighted spacer above takes all free height, so this bar stays at the bottom on
            // any screen size. The fixed spacer after it keeps a gap below it.
            AndesSkeletonBaseShape(
                Modifier
                    .height(a.sizes.a_4.j)
                    .fillMaxWidth()
            )
            @Suppress("MagicNumber")
            Spacer(Modifier.height(a.sizes.a_4.g))
        }
    }

    /**
     * The header gets its own remembered scroll state and a skeleton square as its leading icon. A
     * null trailing icon leaves that slot empty.
     */
    val nicknameHeaderLambda: @Composable () -> Unit = {
        AndesHeader(
            state = rememberScrollState(),
            level = j.c,
            modifier = Modifier
                .testTag("profile_header")
                .padding(bottom = a.spacing.a.g),
            leadingIcon = skeletonShapeLambda,
            trailingIcon = null
        )
    }
}
