/*
 * Renders a paged modal from an LdFrustrationPagesFallbackModel inside the Andes theme: one
 * onboarding page per entry in pages, a dot indicator on top when there is more than one page, and
 * a stacked button group at the bottom. The action objects supply only button titles, while clicks
 * go to the caller's onPrimaryAction and onSecondaryAction. The primary button needs a non-null
 * primaryAction, and the secondary one needs both isSecondaryActionEnabled and a non-null
 * secondaryAction. onDismiss is handed unchanged to every page item.
 */
package com.quanerex.android.liveness_detection.liveness.compose.frustrationindex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicator
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel

/**
 * Composable that displays a frustration index modal with multiple pages.
 *
 * @param frustrationData The frustration data containing pages and actions
 * @param onPrimaryAction Callback when the primary action button is clicked
 * @param onSecondaryAction Callback when the secondary action button is clicked
 * @param onDismiss Callback passed to each page item
 * @param isSecondaryActionEnabled Whether the secondary action button should be visible
 * @param modifier Modifier for the component
 *
 * @example
 * ```kotlin
 * LDFrustrationIndexModal(
 *     frustrationData = frustrationData,
 *     onPrimaryAction = { handlePrimaryAction() },
 *     onSecondaryAction = { handleSecondaryAction() },
 *     onDismiss = { handleDismiss() },
 *     isSecondaryActionEnabled = true
 * )
 * ```
 */
@Composable
fun LDFrustrationIndexModal(
    frustrationData: LdFrustrationPagesFallbackModel,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    isSecondaryActionEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Remembered so the list position survives recomposition; the same state object is handed to
    // AndesOnBoarding.
    val listState = rememberLazyListState()

    AndesTheme {
        // The size passed here is pages.size, and itemContent indexes pages directly, so the two
        // must stay tied together. The bottomContent lambda ignores both of its arguments, so the
        // same buttons show on every page.
        AndesOnBoarding(
            size = frustrationData.pages.size,
            state = listState,
            style = AndesOnBoardingStyle.default(),
            modifier = modifier,
            bottomContent = { _, _ ->
                AndesButtonGroup(
                    arrangement = ButtonGroupArrangement.Stacked
                ) {
                    // Copied into a local val so Kotlin can smart-cast it to non-null in both the
                    // padding check and the secondary button's title.
                    val secondaryAction = frustrationData.secondaryAction

                    // When primaryAction is null, no primary button is drawn, but the secondary
                    // button can still appear.
                    frustrationData.primaryAction?.let { action ->
                        AndesButton(
                            hierarchy = AndesButtonHierarchy2.loud(),
                            onClick = onPrimaryAction,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = AndesTheme.spacing.dimensions.margin,
                                    end = AndesTheme.spacing.dimensions.margin,
                                    bottom = if (isSecondaryActionEnabled && secondaryAction != null) {
                                        // The tighter state spacing applies only when a secondary
                                        // button is stacked directly below. For example, with
                                        // isSecondaryActionEnabled true but secondaryAction null,
                                        // the primary button takes the full margin instead.
                                        AndesTheme.spacing.dimensions.state
                                    } else {
                                        AndesTheme.spacing.dimensions.margin
                                    }
                                )
                        ) {
                            AndesText(text = action.title)
                        }
                    }

                    // This must match the condition in the primary button's bottom padding, or the
                    // gap between the two buttons goes wrong.
                    if (isSecondaryActionEnabled && secondaryAction != null) {
                        AndesButton(
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            onClick = onSecondaryAction,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = AndesTheme.spacing.dimensions.margin,
                                    end = AndesTheme.spacing.dimensions.margin,
                                    bottom = AndesTheme.spacing.dimensions.margin
                                )
                        ) {
                            // Smart-cast from the local val, so no null check is needed here.
                            AndesText(text = secondaryAction.title)
                        }
                    }
                }
            },
            topContent = {
                if (frustrationData.pages.size > 1) {
                    // With a single page there is no indicator. Otherwise the index that
                    // AndesOnBoarding passes to topContent picks the highlighted dot.
                    AndesViewIndicator(count = frustrationData.pages.size, selectedIndex = it)
                }
            },
            itemContent = { index, _ ->
                LDFrustrationPageItem(
                    page = frustrationData.pages[index],
                    onDismiss = onDismiss
                )
            }
        )
    }
}
