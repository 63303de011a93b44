/*
 * Stores preview content as composable lambdas built from SearchContactRow. Each row gets a no-op
 * lambda and fixed sample text. Two bare rows differ only in one boolean argument. A third row
 * sits in a padded column and shows a divider.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.divider.FujiDivider
import com.quanerex.android.mp3.components.divider.FujiDividerProperties
import com.quanerex.android.mp3.foundations.FujiTheme

// Composable content used by the SearchContactRow previews.
internal object SearchContactRowComposableSingletons {
    /**
     * The empty lambda is passed as the row's last argument, so nothing is drawn there.
     */
    val flaggedRowContent: @Composable () -> Unit = {}

    val flaggedRow: @Composable () -> Unit = {
        SearchContactRow(Modifier, {}, "Pix para:", "new_contact", "Jordan Sample", true, null, flaggedRowContent)
    }

    val unflaggedRowContent: @Composable () -> Unit = {}

    /**
     * Same as flaggedRow except the boolean argument is false.
     */
    val unflaggedRow: @Composable () -> Unit = {
        SearchContactRow(Modifier, {}, "Pix para:", "new_contact", "Jordan Sample", false, null, unflaggedRowContent)
    }

    /**
     * Uses the theme's primary border colour and width100. The third property is null.
     */
    val dividerContent: @Composable () -> Unit = {
        FujiDivider(FujiDividerProperties(FujiTheme.colors.borderPrimary, FujiTheme.borders.width100, null))
    }

    val avatarRowInColumn: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(20.dp)) {
            // Unlike the other rows, this one passes an image URL where they pass "new_contact",
            // and the divider as its last argument.
            SearchContactRow(
                Modifier,
                {},
                "Pix para:",
                "https://picsum.photos/200",
                "Jordan Sample",
                true,
                null,
                dividerContent
            )
        }
    }
}
