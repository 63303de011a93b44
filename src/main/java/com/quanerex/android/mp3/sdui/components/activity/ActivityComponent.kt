/*
 * Turns ActivityParams into FujiActivityProperties and draws them with FujiActivity, passing the
 * caller's modifier through. Each optional part of the params maps to null when it is absent:
 * thumbnail, description, extra info, amount and date, and color. Description and extra-info
 * variants map one-to-one onto their Fuji counterparts through exhaustive when branches. A tap
 * resolves onTap through rememberFujiSDUIAction and runs it in a coroutine from the composition's
 * scope.
 */
package com.quanerex.android.mp3.sdui.components.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.activity.FujiActivity
import com.quanerex.android.mp3.components.activity.FujiActivityAmountDate
import com.quanerex.android.mp3.components.activity.FujiActivityContent
import com.quanerex.android.mp3.components.activity.FujiActivityDescription
import com.quanerex.android.mp3.components.activity.FujiActivityExtraInfo
import com.quanerex.android.mp3.components.activity.FujiActivityProperties
import com.quanerex.android.mp3.components.activity.FujiActivityThumbnail
import com.quanerex.android.mp3.sdui.components.badge.toFujiBadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.components.thumbnail.toFujiThumbnailContent
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * SDUI component for Fuji Activity.
 *
 * Renders an activity row built from [ActivityParams]: thumbnail, content,
 * amount/date and an optional feedback style.
 * Tap triggers the optional [ActivityParams.onTap] action.
 */
@FujiSDUIType("activity")
class ActivityComponent : FujiSDUIComponent<ActivityParams> {

    /**
     * Renders the activity from its component parameters.
     */
    @Composable
    override fun Render(params: ActivityParams, modifier: Modifier) {
        // This scope belongs to the composition, so any action coroutines still running are
        // cancelled when this Render leaves composition.
        val coroutineScope = rememberCoroutineScope()
        // This is null when the params carry no onTap, and no SDUI action is remembered in that
        // case.
        val sduiAction = params.onTap?.let { rememberFujiSDUIAction(it) }
        // The properties are rebuilt on every recomposition. An amountDate that has a dateTime but
        // no amount still produces a FujiActivityAmountDate, with its amount set to null.
        val props = FujiActivityProperties(
            thumbnail = params.thumbnail?.let { thumbnail ->
                FujiActivityThumbnail(
                    content = thumbnail.content.toFujiThumbnailContent(),
                    showBadge = thumbnail.showBadge
                )
            },
            content = FujiActivityContent(
                title = params.content.title,
                description = params.content.description?.let { description ->
                    when (description) {
                        is Text2 -> FujiActivityDescription.Text(description.content)
                        is Status2 -> FujiActivityDescription.Status(description.content)
                        is StatusAndText -> FujiActivityDescription.StatusAndText(description.content.status, description.content.text)
                    }
                },
                extraInfo = params.content.extraInfo?.let { extraInfo ->
                    when (extraInfo) {
                        is ThumbnailText -> FujiActivityExtraInfo.ThumbnailText(
                            thumbnail = extraInfo.content.thumbnail.toFujiThumbnailContent(),
                            text = extraInfo.content.text
                        )
                        is Thumbnails -> FujiActivityExtraInfo.Thumbnails(
                            content = extraInfo.content.content.map { it.toFujiThumbnailContent() }
                        )
                        is PlainText -> FujiActivityExtraInfo.Text(extraInfo.content)
                    }
                },
                disclaimer = params.content.disclaimer
            ),
            amountDate = params.amountDate?.let { amountDate ->
                FujiActivityAmountDate(
                    amount = amountDate.amount?.toAmountData(),
                    dateTime = amountDate.dateTime
                )
            },
            feedbackStyle = params.color?.toFujiBadgeFeedbackStyle(),
            horizontalPadding = params.horizontalPadding,
            trailingIcon = params.showNavigationIcon,
            onTap = remember<(() -> Unit)?>(coroutineScope, sduiAction) {
                // The remember call is keyed on the scope and the action, so the same lambda is
                // kept across recompositions until one of them changes. Without an action the
                // lambda stays null.
                sduiAction?.let { action ->
                    {
                        // Each tap launches its own coroutine with no deduplication. For example,
                        // two quick taps run execute twice, possibly at the same time.
                        coroutineScope.launch {
                            action.execute()
                        }
                    }
                }
            }
        )
        // The props are the only input, so the row shows exactly the parts mapped above.
        FujiActivity(
            properties = props,
            modifier = modifier
        )
    }

}
