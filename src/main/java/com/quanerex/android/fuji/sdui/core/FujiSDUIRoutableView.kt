/*
 * Renders a server-driven screen from the JSON string stored under the "content" key of the
 * route's Bundle. The JSON is parsed into a component on a background dispatcher. The result is
 * drawn inside AndesxTheme once ready.
 */
package com.quanerex.android.fuji.sdui.core

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FujiSDUIRoutableView : @Composable (Uri?, Bundle) -> Unit {

    @Composable
    override fun invoke(uri: Uri?, params: Bundle) {
        // Without a "content" string nothing is rendered, and the uri argument is never read.
        params.getString("content")?.let { json ->
            // Deserializes the component off the main thread; stays null until parsing finishes
            val component = produceState<FujiSDUIComponent<*>?>(null, json) {
                value = withContext(Dispatchers.Default) {
                    FujiSDUIComponentParser.parse(json)
                }
            }
            component.value?.let { loaded -> AndesxTheme { RenderFujiSDUIComponent(component = loaded) } }
        }
    }

    companion object
}
