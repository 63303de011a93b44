/*
 * Provides the placeholder shapes for the profile bottom sheet while its content loads. Each
 * public placeholder sets only a size and a distinct test tag, taking fixed heights and widths
 * from LocalComposeDimens, and the account placeholder uses the full width instead of a fixed one.
 * They all delegate to SkeletonBox, which applies the shared rounded clip, skeleton background,
 * shimmer and accessibility hiding. HistorySkeleton in the other file uses TitleHistorySkeleton
 * and HistoryItemSkeleton.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.composables.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.mercadopago.android.moneyout.commons.extensions.shimmerEffect
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.LocalComposeDimens

@Composable
fun TitleSkeleton() {
    val dimens = LocalComposeDimens.current
    SkeletonBox(
        modifier = Modifier.height(dimens.moneyOut18Dp).width(dimens.moneyOut142Dp),
        tag = "profile_title_skeleton",
    )
}

@Composable
fun AccountSkeleton() {
    val dimens = LocalComposeDimens.current
    // Unlike the other placeholders, the account row takes the full width it is given, so its
    // width follows the parent rather than a dimension value.
    SkeletonBox(
        modifier = Modifier.height(dimens.moneyOut39Dp).fillMaxWidth(),
        tag = "profile_account_skeleton",
    )
}

@Composable
fun TitleHistorySkeleton() {
    val dimens = LocalComposeDimens.current
    SkeletonBox(
        modifier = Modifier.height(dimens.moneyOut24Dp).width(dimens.moneyOut142Dp),
        tag = "profile_title_history_skeleton",
    )
}

@Composable
fun HistoryItemSkeleton() {
    val dimens = LocalComposeDimens.current
    SkeletonBox(
        modifier = Modifier.height(dimens.moneyOut56Dp).width(dimens.moneyOut150Dp),
        tag = "profile_history_item_skeleton",
    )
}

@Composable
fun ActionsItemSkeleton() {
    val dimens = LocalComposeDimens.current
    SkeletonBox(
        modifier = Modifier.height(dimens.moneyOut94Dp).width(dimens.moneyOut58Dp),
        tag = "profile_actions_skeleton",
    )
}

/**
 * The opt-in is needed because invisibleToUser is an experimental Compose UI semantics API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SkeletonBox(modifier: Modifier, tag: String) {
    // The caller's size modifier comes first, and the clip follows it, so the background and
    // anything the shimmer draws stay inside the rounded 4dp corners. The test tag keeps the box
    // findable in UI tests, while invisibleToUser marks it as hidden from accessibility services
    // so screen readers skip the empty placeholder.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(LocalComposeDimens.current.moneyOut4Dp))
            .background(AndesPalette.skeletonBackground)
            .shimmerEffect()
            .testTag(tag)
            .semantics { invisibleToUser() },
    )
}
