/*
 * Two composable lambdas for reuse inside this file. One draws an AndesIcon with the test tag
 * TAG_BACK_NAV_ICON. The other adds a fixed-height gap to lazy-list content.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.icons.outlined.g

private object ConfirmAccountComposables {

    /**
     * The RowScope receiver means this can only be invoked inside a Row-style slot. The test tag
     * lets UI tests find the icon. Its width and height come from two different size entries.
     */
    val backNavIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            modifier = Modifier.testTag("TAG_BACK_NAV_ICON"),
            size = DpSize(
                a.sizes.b.g,
                a.sizes.a.g,
            ),
            imageVector = g.b(com.quanerex.android.andes.icons.a.b.a),
            semanticsContentDescription = null,
        )
    }

    /**
     * The LazyItemScope receiver lets this serve directly as item content in a lazy list. It sets
     * only a height, so it adds vertical space without a width.
     */
    val spacerItemLambda: (@Composable LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier
                .height(a.spacing.b.g),
        )
    }
}
