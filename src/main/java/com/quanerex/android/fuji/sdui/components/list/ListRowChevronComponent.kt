/*
 * Defines a serializable server-driven list row that carries an id, its own params and common
 * params, and draws itself through FujiListRowChevron. When rendering, each field in params is
 * turned into the configuration value the row expects, and the tap action becomes a click callback
 * that runs in a coroutine.
 */
package com.quanerex.android.fuji.sdui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.google.android.gms.internal.mlkit_vision_face.b4
import com.quanerex.android.fuji.fintechui.list.FujiListRowChevron
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("list_row_chevron")
@Serializable
public data class ListRowChevronComponent(
    override val id: String,
    override val params: ListRowChevronParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ListRowChevronParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // rememberCoroutineScope ties this scope to the composition, so a launched tap action is
        // cancelled once the row leaves composition.
        val scope = rememberCoroutineScope()
        // The executor is a key of the onClick remember below, so a different executor instance
        // produces a new click lambda.
        val action = rememberActionExecutor(params.tapAction)
        // None of these conversions are remembered, so they run again on every recomposition.
        val eventData = params.eventData.toEventData()
        val leading = params.leading.toLeadingConfig()
        // text, subtext, badge and helper stay null when their params are null.
        val text = params.text?.toTextConfig()
        val subtext = params.subtext?.toSubtextConfig()
        val badge = params.badge?.let { b4.f(it) }
        val trailing = params.trailing.toTrailingConfig()
        val description = params.description.toDescriptionConfig()
        val state = params.state
        val accessibility = params.accessibility
        val helper = params.helper?.toHelperConfig()
        val testIdPosition = params.testIdPosition
        // Runs the tap action in the composition's coroutine scope.
        val onClick: () -> Unit = remember(scope, action) {
            { scope.launch { action.execute() } }
        }
        // Arguments are passed by position, so their order must match FujiListRowChevron's
        // parameters. Note that helper comes before text here, unlike the order of the values
        // above.
        FujiListRowChevron(
            eventData,
            modifier,
            onClick,
            leading,
            helper,
            text,
            subtext,
            badge,
            trailing,
            description,
            accessibility,
            state,
            testIdPosition,
        )
    }

}
