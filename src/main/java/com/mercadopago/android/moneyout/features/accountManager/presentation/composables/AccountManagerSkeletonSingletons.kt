/*
 * Holds shared composable lambdas for a skeleton loading screen: a level-one header whose
 * navigation slot is filled with a placeholder shape, and that placeholder shape on its own. Both
 * are kept in one object, so every caller reuses the same lambda instances instead of building new
 * ones.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.skeleton.AndesSkeletonBaseShape
import com.quanerex.android.andes.components.theme.AndesTheme

// SINGLETONS ======================================================================================
internal object AccountManagerSkeletonSingletons {
    /**
     * The scroll state is remembered at each place this lambda is composed, so each header gets
     * its own state. The shape property is read when the header is composed, not when the object
     * is set up.
     */
    val headerLambda: @Composable () -> Unit = {
        AndesHeader(
            scrollState = rememberScrollState(),
            modifier = Modifier
                .testTag("profile_header")
                .padding(bottom = AndesTheme.spacing.vertical.medium),
            navigationLevel = HeaderNavigationLevel.of(HeaderNavigationLevel.LEVEL_1),
            // The nav icon slot shows the skeleton placeholder shape
            navigation = shapeLambda
        )
    }

    /**
     * Sized by the theme's skeleton size token, so the placeholder follows the theme's dimensions.
     */
    val shapeLambda: @Composable () -> Unit = {
        AndesSkeletonBaseShape(
            modifier = Modifier.size(size = AndesTheme.sizes.state.skeleton)
        )
    }
}
// =================================================================================================
