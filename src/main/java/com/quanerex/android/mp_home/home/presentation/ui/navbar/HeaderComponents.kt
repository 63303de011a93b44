/*
 * Stacks the header's content components in a column with uniform vertical spacing, dispatching
 * each one by the runtime type of its content. Pending models go to PendingNavBar with the dismiss
 * and error callbacks from HeaderComponentsProperties. SDUI wrappers are rendered through
 * FujiSDUIView with default actions built from the router and retry scope. Content of any other
 * type renders nothing.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.pendings.domain.model.PendingV2Model
import com.quanerex.android.mp.pendings.presentation.PendingNavBar
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.sdui.SduiActionFactory
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderSDUIWrapper
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage.CardMessageComponent
import com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill.MeliPlusPillComponent
import com.quanerex.android.mp_home.home.presentation.ui.navbar.models.HeaderComponentsProperties

@Composable
internal fun HeaderComponents(
    properties: HeaderComponentsProperties,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
    ) {
        // Components appear in list order. Because spacedBy only separates emitted children, items
        // that emit nothing add no gap.
        properties.components.forEach { component ->
            val content = component.content
            
            // Pending items are rendered only when enabled
            if (content is PendingV2Model) {
                // When showPending is false the pending entry is not composed at all, so it takes
                // up no space.
                if (properties.showPending) {
                    PendingNavBar(
                        pendingV2Model = content,
                        clipPaddingHorizontal = properties.clipToPaddingHorizontal,
                        onPendingDismissed = properties.onPendingDismiss,
                        onPendingError = properties.onPendingError
                    )
                }
            } else if (content is HeaderSDUIWrapper) {
                // For SDUI content, render the inner component using FujiSDUIView
                val sduiContent = content.sduiContent
                // A wrapper whose sduiContent is null is skipped entirely.
                if (sduiContent != null) {
                    val retryScope = LocalRetryScope.current
                    val router = rememberFujiRouter()

                    // Actions are created once and remembered
                    val actions = remember {
                        // remember has no keys, so these actions keep the router and retry scope
                        // from the first composition even if either later changes.
                        SduiActionFactory.createDefaultActions(
                            router = router,
                            actionInvoker = retryScope
                        )
                    }

                    // The model is passed in directly as a ModelSource, and CardMessageComponent
                    // and MeliPlusPillComponent are supplied as the view's fallback components.
                    FujiSDUIView(
                        componentModelSource = ComponentModelSource.ModelSource(
                            componentModel = sduiContent
                        ),
                        fallbackComponents = listOf(
                            CardMessageComponent::class,
                            MeliPlusPillComponent::class
                        ),
                        actions = actions
                    )
                }
            }
        }
    }
}
