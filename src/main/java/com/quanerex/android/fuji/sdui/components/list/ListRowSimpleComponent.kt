/*
 * Defines the serializable server-driven `list_row_simple` component and how it draws itself in
 * Compose. Render reads the fields of params and passes most of them through mapping helpers. It
 * builds an optional click callback from the action and hands everything positionally to
 * FujiListRowSimple, together with the caller's modifier and the tag.
 */
package com.quanerex.android.fuji.sdui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.fuji.fintechui.list.FujiListRowSimple
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * Renders a Fuji `list_row_simple` component with [FujiListRowSimple]. The
 * optional action is run on the composition's coroutine scope when the row is clicked.
 */
@FujiSDUIComponentType("list_row_simple")
@Serializable
public data class ListRowSimpleComponent(
    override val id: String,
    override val params: ListRowSimpleParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ListRowSimpleParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The scope belongs to this composition, so an action still running is cancelled if the
        // row leaves the composition.
        val scope = rememberCoroutineScope()
        // The executor exists only when params.action is non-null, so a missing action leads to a
        // null executor and then a null onClick.
        val executor = params.action?.let { rememberActionExecutor(it) }
        val title = mapTitle(params.title)
        // Without an action the row gets no click handler.
        val onClick: (() -> Unit)? = remember(scope, executor) {
            // Each click launches its own coroutine, and earlier launches are neither awaited nor
            // cancelled.
            executor?.let { action -> { scope.launch { action.execute() } } }
        }
        val subtitle = mapSubtitle(params.subtitle)
        // Caption, weight, trailing and accessory stay null when absent and skip their mappers,
        // while title, subtitle, hierarchy and graphic are always mapped.
        val caption = params.caption?.let { mapCaption(it) }
        val weight = params.weight?.let { mapWeight(it) }
        val trailing = params.trailing?.let { b4.f(it) }
        val titleHierarchy = mapTitleHierarchy(params.titleHierarchy)
        val graphic = mapGraphic(params.graphic)
        val description = params.description
        val enabled = params.enabled
        val accessory = params.accessory?.let { mapAccessory(it) }

        // The arguments are positional, so their order must match FujiListRowSimple's parameters,
        // or values of the same type would land in the wrong slot.
        FujiListRowSimple(
            title,
            modifier,
            onClick,
            subtitle,
            caption,
            weight,
            trailing,
            titleHierarchy,
            graphic,
            description,
            enabled,
            accessory,
            params.tag
        )
    }
}
