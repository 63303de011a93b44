/*
 * Holds two composable lambdas for an empty-state view: a search icon and a button label. As
 * object properties they are created once, so every use passes the same instance.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.Search

object ContactsEmptyViewV2Singletons {
    /**
     * A null contentDescription keeps the icon out of accessibility announcements. Its size comes
     * from the theme's icon width and height.
     */
    val iconLambda: @Composable () -> Unit = {
        AndesIcon(
            drawableId = AndesIcons.Outlined.Search,
            contentDescription = null,
            modifier = Modifier.padding(1.dp),
            contentScale = ContentScale.Fit,
            size = DpSize(AndesTheme.sizes.width.icon.value, AndesTheme.sizes.height.icon.value),
        )
    }

    /**
     * The BoxScope receiver fits a slot that lays out content inside a Box. The label is read from
     * resources during composition.
     */
    val buttonTextLambda: @Composable BoxScope.() -> Unit = {
        AndesText(
            text = stringResource(StringIds.accountrelationships_contacts_empty_view_v2_button)
        )
    }
}
