/*
 * Renders a server-driven "helper" element by building FujiHelperProperties from the decoded
 * HelperParams and handing the caller's modifier to FujiHelper unchanged.
 */
package com.quanerex.android.mp3.sdui.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.helper.FujiHelper
import com.quanerex.android.mp3.components.helper.FujiHelperProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

/**
 * SDUI wrapper for [FujiHelper].
 */
@FujiSDUIType("helper")
class HelperComponent : FujiSDUIComponent<HelperParams> {

    @Composable
    override fun Render(
        params: HelperParams,
        modifier: Modifier,
    ) {
        // The text is passed as given, while the HelperState is unwrapped through its value
        // property.
        FujiHelper(
            properties = FujiHelperProperties(
                text = params.text,
                state = params.state.value
            ),
            modifier = modifier
        )
    }
}
