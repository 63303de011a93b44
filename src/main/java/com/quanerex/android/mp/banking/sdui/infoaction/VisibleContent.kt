/*
 * Builds the animated content for an info-action button from a state that holds a ButtonModel. The
 * state is read inside the returned lambda, so the content recomposes when the state changes. A
 * null model renders nothing; otherwise a full-width box wraps one primary button.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.button.AndesPrimaryButton
import com.quanerex.android.authentication.localstorage.repository.ErrorReporter
import com.quanerex.android.mp.banking.sdui.common.domain.ButtonModel
import com.quanerex.android.mp.banking.sdui.dolarexchange.ModelSemantics
import com.quanerex.android.mp.banking.sdui.homemessage.VisibleContentHomeMessage
import com.quanerex.android.mp.toolkit.helper.TrackingHelper

/**
 * The result is a lambda with AnimatedVisibilityScope as receiver, so no content is built until an
 * animated container invokes it.
 */
internal fun VisibleContent(
    valueState: State<ButtonModel?>,
    trackingHelper: TrackingHelper
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val model: ButtonModel? = valueState.value

    if (model != null) {
        // clearAndSetSemantics follows the merging semantics, so child semantics are dropped and
        // only the properties from InfoActionSemantics stay on this node.
        val semanticsModifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true, properties = remember(model) { ModelSemantics(model, 3) })
            .clearAndSetSemantics(remember { InfoActionSemantics(3) })

        Box(
            modifier = ErrorReporter.withEventData(model.eventData, semanticsModifier, model.eventData)
        ) {
            // The click handler is rebuilt only when model or trackingHelper changes, so
            // recompositions keep the same lambda.
            AndesPrimaryButton(
                onClick = remember(model, trackingHelper) { VisibleContentHomeMessage(model, trackingHelper, 2) },
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = model.leadingIcon,
                trailingIcon = model.trailingIcon,
                isDisabled = model.isDisabled,
                content = VisibleContentContent(model)
            )
        }
    }
}
