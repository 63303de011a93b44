/*
 * Draws a tappable slot of fixed width that fills the parent's height and puts a small image,
 * named by resource, at its centre-end, as the trailing action of a row. Sizes come from the
 * composition-local dimension set. Padding is added only when the caller passes it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContactAccountAction(
    values: PaddingValues? = null,
    onClick: () -> Unit,
    resource: String,
    testTag: String? = null
) {
    val currentLocalComposableDimens = CompositionLocals.reasonPxSectionLocal.current
    // Re-created only when onClick changes, so the clickable modifier gets the same lambda across
    // recompositions that keep the same callback.
    val onClickAction: (() -> Unit) = remember(onClick) {
        { onClick() }
    }
    Box(
        contentAlignment = Alignment.CenterEnd,
        modifier = Modifier
            .fillMaxHeight()
            .width(currentLocalComposableDimens.moneyOut40Dp)
            .clickable(onClick = onClickAction)
            .semantics(
                properties = remember<SemanticsPropertyReceiver.() -> Unit> {
                    {
                        // Stops this node's test tags from being exposed as Android resource ids.
                        // The remember has no keys, so this block is built once and reused on
                        // recomposition.
                        testTagsAsResourceId = false
                    }
                },
            )
            .thenIf(
                cond = values != null,
                modifier = remember<Modifier.() -> Modifier>(values, currentLocalComposableDimens) {
                    {
                        // The !! assumes this block is applied only when the cond above holds,
                        // that is, when values is non-null. It is rebuilt whenever values or the
                        // dimension set changes.
                        padding(values!!)
                    }
                },
            )
    ) {
        // Without a caller tag the icon falls back to the default tag, so every instance that gets
        // no tag shares the same one.
        CanvasAsyncImage(
            resourceName = resource,
            modifier = Modifier
                .size(
                    currentLocalComposableDimens.moneyOut20Dp,
                )
                .testTag(testTag ?: "account_row_action")
                .semantics(
                    properties = remember<SemanticsPropertyReceiver.() -> Unit> {
                        {
                            testTagsAsResourceId = false
                        }
                    },
                ),
        )
    }
}
