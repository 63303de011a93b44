/*
 * Routes each container UI event to a view model action. Message and error events both go to
 * showMessage. Link events become one effect, picked by a substring check on the URL and passed to
 * emitUiEffect.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.container

import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerEffect
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.ContainerUiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UiEventCollector(
    private val viewModel: LimitsContainerXViewModel,
) : FlowCollector<ContainerUiEvent> {
    override suspend fun emit(value: ContainerUiEvent) {
        when (value) {
            is ContainerUiEvent.ShowMessageEvent ->
                viewModel.showMessage(
                    value.message,
                )

            is ContainerUiEvent.ShowErrorEvent ->
                viewModel.showMessage(
                    value.message,
                )

            is ContainerUiEvent.LimitsXLinkEvent -> {
                val url = value.url
                viewModel.emitUiEffect(
                    if (url.contains("/mla/limits-x")) {
                        ContainerEffect.OpenLimitsXUrlEffect(
                            url,
                        )
                    } else {
                        ContainerEffect.DialogEffect(url)
                    },
                )
            }

            is ContainerUiEvent.LimitsLinkEvent -> {
                val url = value.url
                viewModel.emitUiEffect(
                    if (url.contains("/mla/limits")) {
                        ContainerEffect.InfoEffect(
                            url,
                        )
                    } else {
                        ContainerEffect.ActionDialogEffect(url)
                    },
                )
            }
        }
    }
}
