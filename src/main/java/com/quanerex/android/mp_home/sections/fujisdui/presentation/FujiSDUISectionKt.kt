/*
 * Renders a FujiSDUIWrapper as a server-driven view: the wrapper is converted to a component
 * model, which is handed to FujiSDUIView together with the registered component classes and an
 * action set built from the router and three composition locals. If conversion yields null,
 * nothing is emitted. A preview wraps the section in FujiView and feeds it sample wrappers from a
 * preview provider.
 */
package com.quanerex.android.mp_home.sections.fujisdui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeCallbackAdapter
import com.quanerex.android.mp.toolkit.composition.LocalRetryCount
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.composition.LocalRetryTimeout
import com.quanerex.android.mp.toolkit.sdui.SduiActionFactory
import com.quanerex.android.mp3.common.router.rememberFujiRouter
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.sdui.core.ComponentModelSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIView
import com.quanerex.android.mp_home.sections.fujisdui.SduiComponentRegistry
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper
import com.quanerex.android.mp_home.sections.fujisdui.fake.FujiWrapperPreviewProvider

@Composable
fun FujiSDUISection(
    fujiSDUIWrapper: FujiSDUIWrapper,
    modifier: Modifier = Modifier
) {
    val router = rememberFujiRouter()
    val analyticsTracker = LocalRetryScope.current
    val retryCallback = LocalRetryCount.current
    val retryTimeout = LocalRetryTimeout.current
    
    // toComponentModel reparses the JSON on every recomposition, and a null result skips the whole
    // view. The callback adapter below is remembered with retryTimeout as its key, so it is
    // rebuilt only when that value changes, and it is null when no timeout is provided.
    fujiSDUIWrapper.toComponentModel()?.let { componentModel ->
        FujiSDUIView(
            componentModelSource = ComponentModelSource.ModelSource(componentModel),
            modifier = modifier,
            components = SduiComponentRegistry.componentClasses,
            actions = SduiActionFactory.createActions(
                router = router,
                analyticsTracker = analyticsTracker,
                retryCallback = retryCallback,
                callbackAdapter = retryTimeout?.let { remember(it) { ComposeCallbackAdapter(11, it) } }
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FujiSDUISectionPreview(@PreviewParameter(FujiWrapperPreviewProvider::class) fujiSDUIWrapper: FujiSDUIWrapper) {
    FujiView {
        FujiSDUISection(fujiSDUIWrapper)
    }
}
