/*
 * Renders a server-driven "helper" component as an AndesHelper. It reads the deserialized params,
 * turns the color enum into an Andes theme, maps the optional hierarchy onto Andes hierarchies,
 * and wraps the text in AndesText. The caller's modifier is passed straight through to
 * AndesHelper.
 */
package com.quanerex.android.fuji.sdui.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.AndesHelperHierarchy
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@Serializable
@FujiSDUIComponentType("helper")
internal data class HelperComponent(
    override val id: String,
    override val params: HelperParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<HelperParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Color is always resolved, with no null branch, whereas hierarchy below is optional.
        val helperTheme = params.color.toAndesColor()
        AndesHelper(
            modifier = modifier,
            hierarchy = when (params.hierarchy) {
                // HelperHierarchy has only LOUD and QUIET, so DEFAULT is reached solely when
                // hierarchy is null.
                HelperHierarchy.LOUD -> AndesHelperHierarchy.LOUD
                HelperHierarchy.QUIET -> AndesHelperHierarchy.QUIET
                // No hierarchy given: fall back to the Andes default
                null -> AndesHelperHierarchy.DEFAULT
            },
            color = helperTheme,
            text = {
                AndesText(text = params.text)
            },
        )
    }
}
