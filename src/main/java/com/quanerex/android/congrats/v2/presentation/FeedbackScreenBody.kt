package com.quanerex.android.congrats.v2.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.congrats.v2.model.row.DetailInfoRowModel
import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils2
import com.quanerex.android.congrats.v2.presentation.components.DetailInfoRow
import com.quanerex.android.congrats.v2.presentation.components.HighRiskRow
import com.quanerex.android.congrats.v2.presentation.components.OperationInfoRow
import com.quanerex.android.congrats.v2.viewmodel.AnimationState

/**
 * Renders the body rows in list order inside one block that can animate in as a whole.
 */
@Composable
fun FeedbackScreenBody(
    body: List<BodyRow>,
    animationState: AnimationState,
) {
    val shouldAnimate = animationState.shouldShowLottieAnimations
    // Not keyed, so this survives recomposition. When animating it starts hidden, so the flip
    // below gives the entry animation a false-to-true change to play.
    val isVisible = remember {
        mutableStateOf(!shouldAnimate)
    }
    // Runs after the first frame has drawn hidden content. If shouldAnimate later becomes false,
    // visibility is left as it is.
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            isVisible.value = true
        }
    }
    AnimationUtils2.AnimatedElement(
        isVisible = isVisible.value,
        duration = 355,
        delay = 248,
        offset = 30
    ) {
        // With spacedBy(16dp) plus the 16dp spacer inside the real estates branch, that view sits
        // 32dp below the row before it.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The first matching branch wins, so branch order matters if a row matches more than
            // one type. Unlisted row types draw nothing.
            // Only the row types that the body's deserializer (BodyRowType) builds and that have a
            // composable in the build are drawn; the others draw nothing for now (see m2 notes):
            // CVV recovery, silver bullet, real estates, loyalty.
            body.forEach { row ->
                when (row) {
                    is OperationInfoRow -> OperationInfoRow(row)
                    is MessageRow -> DetailInfoRow(DetailInfoRowModel(body = row.text))
                    is HighRiskRow -> HighRiskRow(row)
                    else -> {
                    }
                }
            }
        }
    }
}
