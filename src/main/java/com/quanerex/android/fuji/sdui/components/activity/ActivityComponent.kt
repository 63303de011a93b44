/*
 * Renders a server-driven activity row by turning the deserialized ActivityParams into fintech UI
 * models and passing them to FujiActivityViewScopeContent. Render first builds an optional
 * debounced click callback from the params' action. It then maps the thumbnail, color, title,
 * details and trailing variants case by case, and ends with one call to the view. Across
 * recompositions it keeps only the remembered coroutine scope, tap handler and click lambda.
 */
package com.quanerex.android.fuji.sdui.components.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.fintechui.activity.ActivityColorModel
import com.quanerex.android.fuji.fintechui.activity.ActivityDetailsModel
import com.quanerex.android.fuji.fintechui.activity.ActivityThumbnailModel
import com.quanerex.android.fuji.fintechui.activity.ActivityTrailingModel
import com.quanerex.android.fuji.fintechui.activity.FujiActivityViewScopeContent
import com.quanerex.android.fuji.fintechui.utils.TapDurationLocal
import com.quanerex.android.fuji.fintechui.utils.TapEventHandler
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("activity")
@Serializable
data class ActivityComponent(
    override val id: String,
    override val params: ActivityParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ActivityParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // This scope is tied to the composition, so an action launched from a tap is cancelled
        // once the row leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // This value is the debounce window passed to the tap handler below.
        val duration = TapDurationLocal.current.toLong()
        // One handler per composition keeps its debounce state across recompositions. Creating a
        // new handler each time would reset that state.
        val onClickHandler = remember { TapEventHandler() }

        // With no action, onClick stays null and the row is given no click callback.
        val onClick = params.action?.let { action ->
            val onTap = rememberActionExecutor(action)
            // These keys rebuild the lambda only when the scope, executor, window or handler
            // changes, so recompositions otherwise reuse the same callback.
            remember(coroutineScope, onTap, duration, onClickHandler) {
                {
                    // Debounces repeated taps before running the action
                    onClickHandler.debounce(duration) {
                        // The action runs in a launched coroutine, so the tap callback returns
                        // without waiting for the action to finish.
                        coroutineScope.launch {
                            onTap.execute()
                        }
                    }
                }
            }
        }

        // This when has no else branch, so it must cover every thumbnail variant, and a new
        // variant will not compile until it is mapped here.
        val thumbnail = when (val thumbnailParams = params.thumbnail) {
            is ActivityThumbnail.Image ->
                ActivityThumbnailModel.image(thumbnailParams.image, thumbnailParams.description)
            is ActivityThumbnail.Placeholder ->
                ActivityThumbnailModel.Data(description = thumbnailParams.description)
        }

        // A missing color and NEUTRAL both give the neutral model.
        val color = when (params.color) {
            ActivityColor.POSITIVE -> ActivityColorModel.positive()
            ActivityColor.NEGATIVE -> ActivityColorModel.negative()
            ActivityColor.WARNING -> ActivityColorModel.warning()
            ActivityColor.INFO -> ActivityColorModel.info()
            ActivityColor.NEUTRAL -> ActivityColorModel.neutral()
            null -> ActivityColorModel.neutral()
        }

        val title = params.title?.toModel()

        // A missing details value gives no details model. Single keeps its style, Multiple
        // converts each text in order, and Plain passes its raw value.
        val details = params.details?.let { detailsParams ->
            when (detailsParams) {
                is ActivityDetails.Single ->
                    ActivityDetailsModel.single(detailsParams.text.toModel(), detailsParams.style)
                is ActivityDetails.Multiple ->
                    ActivityDetailsModel.list(detailsParams.texts.map { it.toModel() })
                is ActivityDetails.Plain ->
                    ActivityDetailsModel.plain(detailsParams.value)
            }
        }

        // The Date variant fills only the date. Extra is mapped only when present and is otherwise
        // passed as null.
        val trailing = params.trailing?.let { trailingParams ->
            when (trailingParams) {
                is ActivityTrailing.Value ->
                    ActivityTrailingModel.Data(
                        mapValue(trailingParams.value),
                        trailingParams.extra?.let { mapExtra(it) }
                    )
                is ActivityTrailing.Date ->
                    ActivityTrailingModel.Data(date = trailingParams.date)
                is ActivityTrailing.ValueWithLabel ->
                    ActivityTrailingModel.withLabel(
                        mapValue(trailingParams.value),
                        trailingParams.label,
                        trailingParams.extra?.let { mapExtra(it) }
                    )
            }
        }

        // Arguments are passed by position, so their order must match the view's parameter order.
        FujiActivityViewScopeContent(
            thumbnail,
            modifier,
            color,
            title,
            params.subtitle,
            details,
            params.caption,
            trailing,
            onClick,
            params.hasDivider,
            params.showArrow
        )
    }
}
