/*
 * Provides fixed composable lambdas for a contacts list: a hidden icon button, search placeholder
 * text and two chevron icons. Each is one shared instance across recompositions.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft

object ContactsListV2Singletons {
    /**
     * Alpha 0 and enabled = false make the button invisible and inert, but it still takes up the
     * layout space of a medium icon button. remember keeps a single no-op onClick instance.
     */
    val iconButtonLambda: @Composable () -> Unit = {
        AndesIconButton(
            label = "",
            modifier = Modifier.alpha(0f),
            size = AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            enabled = false,
            icon = secondIconLambda,
            onClick = remember { {} },
        )
    }

    val placeholderTextLambda: @Composable () -> Unit = {
        AndesText(text = stringResource(id = StringIds.accountrelationships_contacts_searchbox_placeholder))
    }

    val firstIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            drawableId = AndesIcons.Outlined.ChevronLeft,
            contentDescription = null,
        )
    }

    /**
     * This has the same content as firstIconLambda. iconButtonLambda reads this property only when
     * it runs, so declaring it later in the object does not leave it uninitialized there.
     */
    val secondIconLambda: @Composable RowScope.() -> Unit = {
        AndesIcon(
            drawableId = AndesIcons.Outlined.ChevronLeft,
            contentDescription = null,
        )
    }
}
