/*
 * Builds the feedback header, a row holding a single close icon button pinned to the trailing
 * edge. A click sends CardFormAction.OnFeedbackButtonClick through the local event dispatcher, so
 * the handler for that action, not this view, decides what closing does. The private button wraps
 * the design-system action button with a close icon and a localized content description.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.cardform.R
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.view.FujiView

@Composable
private fun BackButton(
    modifier: Modifier = Modifier,
    type: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
    function: () -> Unit
){
    // The click is forwarded through a new lambda, so the caller's function is invoked on each
    // click and not stored in the button properties.
    FujiButton.Action(
        properties = FujiButtonProperties.Action(
            type = FujiButtonType.Icon(
                icon = FujiImageSource.Icon.Close(),
                description = stringResource(R.string.cardform_feedback_label_close),
            ),
            backgroundType = type,
            onClick = { function() }
        ),
        modifier = modifier
    )
}

@Composable
fun FeedbackScreenHeaderView(
    modifier: Modifier = Modifier
) {
    val localEventDispatcher = com.quanerex.android.mp3.common.architecture.localEventDispatcher

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // fillMaxWidth followed by wrapContentWidth(End) makes the button span the row and then
        // draws it at the end edge. Without it, the row's centered arrangement would place the
        // button in the middle.
        BackButton(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.End),
        ) {
            localEventDispatcher(CardFormAction.OnFeedbackButtonClick)
        }
    }
}

@Composable
@Preview(showBackground = true, apiLevel = 34)
fun HeaderSimpleViewPreview() {
    FujiView {
        // The preview uses the default modifier, so it shows the header without the padding the
        // feedback screen adds.
        FeedbackScreenHeaderView()
    }
}
