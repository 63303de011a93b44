/*
 * Lays out the card form's navigation row: a back button in the start half, a next button aligned
 * to the end, and while isValidating is true a validating label plus a small circular progress
 * indicator. Only the back button takes an enabled flag from the caller.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.quanerex.android.cardform.R
import com.quanerex.android.mp3.components.progressindicator.circular.FujiProgressIndicatorCircularSize

@Suppress("LongParameterList")
@Composable
fun NavigationView(
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    previousEnabled: Boolean,
    isValidating: Boolean = false) {
    Row(modifier = modifier
        .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .background(Color.Transparent),
            contentAlignment = Alignment.CenterStart) {
            NavigationButton(stringResource(R.string.cardform_back), onPreviousClick, previousEnabled)
        }

        // While validating, this box takes only 90% of the width offered to it, leaving room for
        // the progress indicator that follows in the row.
        Box(modifier = if (isValidating) Modifier.fillMaxWidth(0.9f) else Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd) {
            NavigationButton(
                stringResource(if(isValidating) R.string.cardform_validating else R.string.cardform_next),
                onNextClick
            )
        }


      if (isValidating) {
            ProgressCircularIndicator(
                modifier = Modifier.fillMaxWidth(),
                size = FujiProgressIndicatorCircularSize.XSMALL
            )
        }
    }
}
