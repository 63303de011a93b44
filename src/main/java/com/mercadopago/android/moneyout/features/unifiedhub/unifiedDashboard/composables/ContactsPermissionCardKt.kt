/*
 * Renders a dismissible banner card with a coloured stripe on the left, an icon, a content line, a
 * tappable action line and a close icon. Touch users trigger onAction by tapping the action text
 * and onDismiss by tapping the close icon. Screen-reader users instead get one merged node on the
 * outer Column. That node reads both texts, activates onAction and, when closeActionLabel is
 * given, offers onDismiss as a custom action. The inner texts and the close icon hide themselves
 * from accessibility, so the merged node's own description and actions are what gets announced.
 * All spacing, sizes and the corner radius come from the composition-local read at the top of the
 * function.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals

@Composable
fun ContactsPermissionCard(
    contentText: String?,
    actionText: String?,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    closeActionLabel: String? = null
) {
    // This is read once per composition, and every padding, size and corner radius below is taken
    // from it.
    val reasonPx = CompositionLocals.reasonPxSectionLocal.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("permission_banner")
            .padding(
                start = reasonPx.spacingLarge,
                top = reasonPx.spacingLarge,
                end = reasonPx.spacingLarge
            )
            // The whole card is exposed as a single accessible element once both texts are present
            .thenIf(contentText != null && actionText != null) {
                // mergeDescendants folds the children into this node; because each child hides
                // itself, only the description and actions set here are exposed.
                semantics(mergeDescendants = true) {
                    // The two texts are joined with a single space, so "Allow access" and "Enable"
                    // are read as "Allow access Enable".
                    contentDescription = "$contentText $actionText"
                    // Returning true reports the action as handled; the same onAction callback is
                    // also wired to the visible action text.
                    onClick(label = actionText) {
                        onAction()
                        true
                    }
                    // With a null closeActionLabel no custom action is set, so this merged node
                    // offers no dismiss action.
                    closeActionLabel?.let { label ->
                        customActions = listOf(
                            CustomAccessibilityAction(label) {
                                onDismiss()
                                true
                            }
                        )
                    }
                }
            },
    ) {
        // IntrinsicSize.Min makes the row only as tall as its content, so the stripe's
        // fillMaxHeight matches that height instead of being unbounded. Clipping comes before
        // background so the rounded corners cut both the background and the stripe.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(reasonPx.cornerRadius))
                .background(BaseTheme.colors.cardBackground)
        ) {
            // This is the accent stripe; it has no content and takes its height from the row.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(reasonPx.spacingTiny)
                    .background(BaseTheme.colors.accent)
            )
            // The bottom padding uses spacingSmall, smaller than the other three sides.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = reasonPx.spacingMedium,
                        top = reasonPx.spacingMedium,
                        end = reasonPx.spacingMedium,
                        bottom = reasonPx.spacingSmall,
                    )
            ) {
                CanvasAsyncImage(
                    Modifier
                        .size(reasonPx.spacingMedium)
                        .testTag("permission_banner_info_icon"),
                    "cards_engagement_info_icon"
                )
                Spacer(modifier = Modifier.width(reasonPx.spacingMedium))
                // weight(1f) gives the texts the width left after the icon, spacers and close
                // icon, so long text wraps instead of pushing the close icon out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // A null contentText is drawn as an empty string; the same applies to
                    // actionText below.
                    AndesText(
                        text = contentText ?: "",
                        modifier = Modifier
                            .testTag("permission_banner_text")
                            .semantics {
                                hideFromAccessibility()
                            },
                        style = BaseTheme.typography.body,
                        color = BaseTheme.colors.textPrimary
                    )
                    Spacer(modifier = Modifier.height(reasonPx.spacingTiny))
                    // This is the touch route to onAction; assistive technology reaches it through
                    // the merged onClick instead.
                    AndesText(
                        text = actionText ?: "",
                        modifier = Modifier
                            .clickable {
                                onAction()
                            }
                            .testTag("permission_banner_action_text")
                            .semantics {
                                hideFromAccessibility()
                            },
                        style = BaseTheme.typography.body,
                        color = BaseTheme.colors.textAction
                    )
                }
                Spacer(modifier = Modifier.width(reasonPx.spacingMedium))
                // With no content description and hidden semantics, this icon is reached by
                // assistive technology only through the custom action.
                Icon(
                    painter = painterResource(id = MoneyoutDrawable.ic_onboarding_close),
                    contentDescription = null,
                    tint = BaseTheme.colors.iconDefault,
                    modifier = Modifier
                        .size(reasonPx.spacingLarge)
                        .clickable {
                            onDismiss()
                        }
                        .testTag("permission_banner_close_icon")
                        .semantics {
                            hideFromAccessibility()
                        }
                )
            }
        }
    }
}
