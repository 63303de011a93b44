/*
 * Renders the feedback screen's list of body rows inside a single animated column, choosing a
 * composable for each row by its runtime type. Rows whose type matches no branch render nothing.
 * When animations are enabled, the content starts hidden and is switched to displayed right after
 * the first composition, so the animated element has a change to animate.
 */
package com.quanerex.android.congrats.v2.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.congrats.di.modules.ModuleLambdaDispatcher
import com.quanerex.android.congrats.model.remedies.highrisk.HighRiskRow
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.message.MessageRow
import com.quanerex.android.congrats.model.row.operationinfo.OperationInfoRow
import com.quanerex.android.congrats.model.row.realestates.RealEstatesRow
import com.quanerex.android.congrats.v2.model.row.DetailInfoRowModel
import com.quanerex.android.congrats.v2.model.row.RestyledCvvRecoveryRow
import com.quanerex.android.congrats.v2.model.row.RestyledLoyaltyRow
import com.quanerex.android.congrats.v2.model.row.RestyledMessageRow
import com.quanerex.android.congrats.v2.model.row.RestyledSilverBulletRow
import com.quanerex.android.congrats.v2.presentation.commons.AnimationUtils2
import com.quanerex.android.congrats.v2.presentation.components.CvvRecoveryRow
import com.quanerex.android.congrats.v2.presentation.components.DetailInfoRow
import com.quanerex.android.congrats.v2.presentation.components.HighRiskRow
import com.quanerex.android.congrats.v2.presentation.components.MessageRow
import com.quanerex.android.congrats.v2.presentation.components.OperationInfoRow
import com.quanerex.android.congrats.v2.presentation.components.RestyledLoyaltyRow
import com.quanerex.android.congrats.v2.presentation.components.SilverBulletRow
import com.quanerex.android.congrats.v2.viewmodel.AnimationState

@Composable
fun FeedbackScreenBody(
    body: List<BodyRow>,
    animationState: AnimationState,
) {
    val context = LocalContext.current
    val shouldAnimate = animationState.shouldShowLottieAnimations
    // Starts hidden only when animating. The state is remembered without a key, so once it is true
    // it never goes back to false, even if shouldAnimate later changes.
    val isVisible = remember {
        mutableStateOf(!shouldAnimate)
    }
    // Runs after the first frame. If shouldAnimate is true, visibility flips from false to true
    // here. If it is false, visibility was already true and nothing changes.
    LaunchedEffect(shouldAnimate) {
        if (shouldAnimate) {
            isVisible.value = true
        }
    }
    AnimationUtils2.AnimatedElement(
        isDisplayed = isVisible.value,
        durationMillis2 = 355,
        durationMillis = 248,
        easingFactor = 30
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Branches are checked in order and the first matching type wins. A plain MessageRow
            // model is turned into a DetailInfoRowModel carrying only its text, while
            // RestyledMessageRow goes to the MessageRow composable.
            body.forEach { row ->
                when (row) {
                    is RestyledCvvRecoveryRow -> CvvRecoveryRow(row)
                    is RestyledSilverBulletRow -> SilverBulletRow(row)
                    is OperationInfoRow -> OperationInfoRow(row)
                    is MessageRow -> DetailInfoRow(DetailInfoRowModel(body = row.text))
                    is DetailInfoRowModel -> DetailInfoRow(row)
                    is HighRiskRow -> HighRiskRow(row)
                    is RealEstatesRow -> {
                        // Extra 16dp gap above the embedded real estates view
                        BannerRightImageUtils.VerticalSpacer(16f, Modifier)
                        // The factory is remembered without keys, so the same instance is kept
                        // across recompositions at this position. AndroidView calls its factory
                        // only once, when it creates the view.
                        val factory = remember { ModuleLambdaDispatcher(17) }
                        // Keyed on context and row, so a new update lambda is built whenever
                        // either changes. AndroidView then reapplies the new lambda to the
                        // existing view.
                        val update = remember(context, row) { DispatchLambda(context, row, 29) }
                        // Fills the width and is clipped to 20dp rounded corners, so the embedded
                        // view's own drawing cannot spill past the rounded edge.
                        AndroidView(
                            factory = factory,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(20.dp)),
                            update = update
                        )
                    }

                    is RestyledLoyaltyRow -> RestyledLoyaltyRow(row)
                    is RestyledMessageRow -> MessageRow(row)
                    else -> {
                    }
                }
            }
        }
    }
}
