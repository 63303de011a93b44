/*
 * Renders a server-driven promo card. The component keeps the id, the server parameters and the
 * common parameters it was built with. On each composition it maps the parameters to display data
 * and draws a clickable Material3 card: a title, then a button or, when there is no button, a text
 * link, with an optional remote image at the end of the row. The card, button and link clicks all
 * send tracking calls through the helper obtained at the start of Render. The card exposes one
 * merged accessibility node, and the title and image are hidden inside it.
 */
package com.quanerex.android.mp.banking.sdui.promoaction

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.g
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.facebook.z
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.textlink.AndesTextLink
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.authentication.localstorage.repository.TrackingModifiers
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.fintechui.text.FintechText
import com.quanerex.android.fuji.fintechui.text.FintechTextStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.sdui.promoaction.mapper.PromoActionMapper
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoActionAndes
import com.quanerex.android.mp.toolkit.util.setTestTag

/**
 * Tagged with the type string promo_action_card_andes, and typed to PromoActionAndes as its
 * parameter model.
 */
@FujiSDUIComponentType("promo_action_card_andes")
class PromoActionCardAndes(private val id: String, private val params: PromoActionAndes, private val commonParams: FujiCommonParams) : FujiSDUIComponent<PromoActionAndes> {

    /**
     * The three getters return the constructor values unchanged, so the component never alters its
     * own inputs.
     */
    override fun getCommonParams(): FujiCommonParams = commonParams

    override fun getId(): String = id

    override fun getParams(): PromoActionAndes = params

    @Composable
    override fun Render(modifier: Modifier) {
        // Not wrapped in remember, so the mapping runs again on every recomposition of Render.
        val promoActionData = PromoActionMapper.map(params)
        // One helper instance is shared by the card, button and text link click handlers below.
        val trackingHelper = u6.a(null, null, currentComposer, 0, 3)
        val shape = RoundedCornerShape(AndesTheme.shape.radius.large)
        // The card's only click action is tracking, which happens only when trackPath is non-null.
        // The outer modifier uses semantics with merging on, so all child semantics fold into the
        // card's node. The eventData hash, turned into a string, is passed together with the
        // modifier chain.
        Card(
            modifier = k6.a(
                0,
                currentComposer,
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .setTestTag(PROMO_ACTION_CARD_TEST_TAG)
                    .semantics(true) {
                        // An empty accessibility text falls back to the title, so
                        // accessibilityText "" and title "Get 10%" give the description "Get 10%".
                        // If both are empty, the description is empty.
                        contentDescription = if (promoActionData.accessibilityText.isEmpty()) promoActionData.title.text else promoActionData.accessibilityText
                        role = Role.Button
                    },
                promoActionData.eventData.hashCode().toString(),
                promoActionData.eventData,
            ),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = promoActionData.backgroundColor),
            border = promoActionData.border?.let { BorderStroke(it.width, it.color) },
            onClick = {
                promoActionData.trackPath?.also {
                    trackingHelper.track(it, promoActionData.eventData)
                }
            },
        ) {
            // With hasEndPadding false the end padding is 0.dp, so the image, which is the last
            // child, reaches the card's end edge.
            Row(
                modifier = Modifier.padding(
                    start = AndesTheme.spacing.size.large,
                    end = if (promoActionData.hasEndPadding) AndesTheme.spacing.size.large else 0.dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives this column all the row width that the spacer and image leave
                // over.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .semantics { isTraversalGroup = true }
                        .padding(vertical = AndesTheme.spacing.size.large),
                ) {
                    val title = promoActionData.title
                    // A blank title is not drawn at all, though the card description may still be
                    // built from it.
                    if (title.text.isNotEmpty()) {
                        FintechText(
                            text = title.text,
                            modifier = Modifier.semantics {
                                // Hidden because the card's merged description already reads the
                                // title, so it is not announced twice.
                                hideFromAccessibility()
                            },
                            color = title.color,
                            size = title.size,
                            textAlign = title.textAlign,
                            style = FintechTextStyle.regular,
                        )
                    }
                    val button = promoActionData.button
                    // The button wins over the text link: when both are present, the text link is
                    // never shown.
                    if (button != null) {
                        // Width is capped at 148.dp. traversalIndex 1f puts the button after
                        // siblings at the default index 0 inside the traversal group. The click
                        // sends the card's own trackPath and eventData, while button.eventData is
                        // only passed to the modifier.
                        AndesButton(
                            modifier = TrackingModifiers.withEventTracking(
                                button.eventData,
                                Modifier
                                    .widthIn(max = 148.dp)
                                    .padding(top = AndesTheme.spacing.size.medium)
                                    .semantics(true) { role = Role.Button }
                                    .semantics { traversalIndex = 1f },
                                button.eventData,
                                currentComposer,
                                0,
                            ),
                            onClick = {
                                promoActionData.trackPath?.also {
                                    trackingHelper.track(it, promoActionData.eventData)
                                }
                            },
                            hierarchy = button.hierarchy,
                            size = button.size,
                            style = button.style,
                        ) {
                            Text(text = promoActionData.button?.text.orEmpty())
                        }
                    } else {
                        // Reached only when there is no button. If textLink is also null, the
                        // column holds just the title.
                        val textLink = promoActionData.textLink
                        if (textLink != null) {
                            val type = textLink.type
                            val isInverted = textLink.isInverted
                            val size = textLink.size
                            // The link has the same 148.dp cap and traversal order as the button,
                            // and it passes its own eventData hash as the key.
                            AndesTextLink(
                                modifier = k6.a(
                                    0,
                                    currentComposer,
                                    Modifier
                                        .widthIn(max = 148.dp)
                                        .padding(top = AndesTheme.spacing.size.medium)
                                        .semantics { traversalIndex = 1f },
                                    textLink.eventData.hashCode().toString(),
                                    textLink.eventData,
                                ),
                                onClick = {
                                    textLink.trackPath?.also {
                                        // Unlike the button, the link tracks with its own
                                        // trackPath and eventData, and does nothing when that path
                                        // is null.
                                        trackingHelper.track(it, textLink.eventData)
                                    }
                                },
                                type = type,
                                isInverted = isInverted,
                                size = size,
                            ) {
                                Text(text = textLink.text)
                            }
                        }
                    }
                }
                // The spacer is always added, even when there is no image or the image is hidden,
                // so contentSpacing still takes width at the end.
                Spacer(Modifier.width(promoActionData.contentSpacing))
                val image = promoActionData.image
                if (image != null) {
                    // The image is only shown while a canvas context is available and it has not been hidden
                    val canvasContext = remember { z.m("StatusTracker", "mpHome").getOrNull() }
                    // Starts true so the image is composed on first pass. After onError sets it
                    // false, CanvasImage leaves the composition and its onSuccess can no longer
                    // fire, so the image stays hidden for as long as this card stays composed.
                    var isImageVisible by remember { mutableStateOf(true) }
                    // canvasContext is remembered once, so a null result at first composition is
                    // not retried while the card stays composed.
                    if (isImageVisible && canvasContext != null) {
                        // The size is fixed from the image data, and the image has no description
                        // and is hidden from accessibility, so screen readers skip it.
                        CanvasImage(
                            image.url,
                            modifier = Modifier
                                .height(image.height)
                                .width(image.width)
                                .semantics { hideFromAccessibility() },
                            context = canvasContext,
                            contentDescription = null,
                            contentScale = g.h,
                            onSuccess = { isImageVisible = true },
                            onError = { isImageVisible = false },
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Public constant set on the card's modifier, so tests can find the card by this tag.
         */
        const val PROMO_ACTION_CARD_TEST_TAG = "promo_action_card"
    }
}
