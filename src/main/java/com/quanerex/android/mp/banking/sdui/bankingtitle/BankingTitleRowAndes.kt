/*
 * Renders a server-driven title row with optional styled text and an optional eye icon that
 * toggles the shared balance-masking state from Maskable. Render turns params into a TextModel and
 * a BankingTitleRowState, then draws a Row whose whole accessibility tree is replaced by one label
 * and one custom action. The icon click and that action both launch toggleMask. toggleMask flips
 * the masking flag and, when a remote feature flag allows, sends the hide-button event data with
 * the new state written into its features map. MaskToggleButton reads the same flag to pick its
 * drawable, so the icon follows any change to the mask.
 */
package com.quanerex.android.mp.banking.sdui.bankingtitle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions

import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.authentication.localstorage.repository.ceAttributes
import com.quanerex.android.fuji.maskable.Maskable
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.analytics.core.AnalyticsTracker
import com.quanerex.android.mp.banking.sdui.bankingtitle.domain.BankingTitleRowState
import com.quanerex.android.mp.banking.sdui.bankingtitle.model.BankingTitleAndes
import com.quanerex.android.mp.banking.sdui.common.domain.TextModel
import com.quanerex.android.mp.toolkit.composition.LocalTrackingFacade
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp.toolkit.util.toAndesTextStyle
import com.quanerex.android.mp.toolkit.util.toColor
import com.quanerex.android.mp.toolkit.util.withTestTag
import com.quanerex.android.mp_home.ui.R
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import kotlinx.coroutines.launch

@FujiSDUIComponentType("banking_title_andes")
class BankingTitleRowAndes(
    override val id: String,
    override val params: BankingTitleAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BankingTitleAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A missing title gives a null model, so no text is drawn. Otherwise each unset field
        // falls back: primary text colour, regular medium headline style, two lines, and
        // accessibility text from the plain text or else an empty string.
        val textModel = params.title?.let { config ->
            TextModel(
                text = config.text.orEmpty(),
                color = config.textColor.toColor(AndesTheme.colors.text.primary),
                style = config.style.toAndesTextStyle(
                    AndesTheme.typography.headline.m.regular
                ),
                maxLines = config.maxLines ?: 2,
                accessibilityText = (config.accessibilityText ?: config.text).orEmpty()
            )
        }
        // A null showHideButton counts as false, so the eye icon appears only when the server
        // sends true.
        val state = BankingTitleRowState(
            textModel = textModel,
            showHideButton = params.showHideButton ?: false,
            eventData = params.eventData.ifEmpty { emptyMap() },
            hideButtonEventData = params.hideButtonEventData.ifEmpty { emptyMap() }
        )

        val coroutineScope = rememberCoroutineScope()
        // Collecting the flow as state recomposes the row when masking changes anywhere, which
        // keeps the action label below in step with the current mask.
        val isMasked by Maskable.manager().display.collectAsState()
        val trackingFacade: TrackingFacade = LocalTrackingFacade.current
        val accessibilityLabel = state.textModel?.accessibilityText.orEmpty()
        // The label names the action that will happen next, so a masked row offers "show balance"
        // and an unmasked row offers "hide balance".
        val maskButtonDescription =
            if (isMasked) stringResource(R.string.mp_home_ui_banking_accessibility_show_balance)
            else stringResource(R.string.mp_home_ui_accessibility_hide_balance)

        Row(
            modifier = modifier
                .fillMaxWidth(fraction = 1f)
                .wrapContentHeight()
                .ceAttributes(state.eventData)
                .clearAndSetSemantics {
                    contentDescription = accessibilityLabel
                    customActions = listOf(
                        CustomAccessibilityAction(maskButtonDescription) {
                            coroutineScope.launch {
                                toggleMask(trackingFacade)
                            }
                            // Returning true reports the action as handled at once, while the
                            // toggle itself runs later in the launched coroutine.
                            true
                        }
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The run block brings text, style and colour into scope from the model, and the block
            // is skipped when the title was absent.
            state.textModel?.run {
                AndesText(
                    text = text,
                    style = style,
                    color = color
                )
            }
            if (state.showHideButton) {
                MaskToggleButton(
                    onClick = {
                        coroutineScope.launch {
                            toggleMask(trackingFacade)
                        }
                    }
                )
            }
        }
    }

    /**
     * The current flag is read and then inverted: if display is true, newState is false and
     * setMasked(false) is called.
     */
    private suspend fun toggleMask(trackingFacade: TrackingFacade) {
        val newState = !Maskable.manager().display.value
        Maskable.manager().setMasked(newState)

        // The flag lookup passes false as its default value.
        val isRedactButtonTrackingEnabled = FeatureFlagChecker.isFeatureEnabled(
            REDACT_BUTTON_FEATURE_FLAG,
            false
        )

        if (isRedactButtonTrackingEnabled) {
            // The edits go to a copy, so params are left as they were. If features holds a map, a
            // copy of it gets component_content_id set to "show" when newState is true or to
            // "hidden" when it is false. If features is missing or is not a map, the event is sent
            // unchanged.
            params.hideButtonEventData.toMutableMap().apply {
                val features = get(FEATURES_KEY)
                @Suppress("UNCHECKED_CAST")
                (features as? Map<String, Any>)?.let { featuresMap ->
                    val mutableFeatures = featuresMap.toMutableMap()
                    mutableFeatures[COMPONENT_CONTENT_ID_KEY] = if (newState) SHOW_VALUE
                    else HIDDEN_VALUE
                    put(FEATURES_KEY, mutableFeatures)
                }
            }.let {
                (trackingFacade as AnalyticsTracker).track(it)
            }
        }
    }

    @Composable
    private fun MaskToggleButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The icon keeps its own subscription to the flag, so it switches between closed and open
        // eye drawables without depending on Render's state.
        val isMasked by Maskable.manager().display.collectAsState()
        AndesIcon(
            painter = painterResource(
                if (isMasked) R.drawable.mp_home_ui_eye_closed
                else R.drawable.mp_home_ui_eye_open
            ),
            semanticLabel = null,
            modifier = modifier
                .withTestTag("banking_title_row")
                .clickable(onClick = onClick)
                .size(AndesTheme.sizes.icon.medium),
            color = AndesTheme.colors.icon.primary
        )
    }

    companion object {
        private const val HIDDEN_VALUE = "hidden"
        private const val SHOW_VALUE = "show"
        private const val COMPONENT_CONTENT_ID_KEY = "component_content_id"
        private const val FEATURES_KEY = "features"
        /**
         * This public tag has the same value as the literal that MaskToggleButton passes to
         * withTestTag.
         */
        const val BANKING_TITLE_ROW_TEST_TAG = "banking_title_row"
        private const val REDACT_BUTTON_FEATURE_FLAG = "is_tracking_banking_mp3_redact_button_enabled"
    }
}
