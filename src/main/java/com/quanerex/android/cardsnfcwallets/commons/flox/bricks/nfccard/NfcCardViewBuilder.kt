/*
 * Builds the NFC card brick view by inflating a fixed layout, then on bind renders the child
 * bricks into a vertical container inside an AndesCard. Binding also creates a fresh
 * NfcCardCoordinator, wiring in the first configured NfcStatusReporter, and launches initialize in
 * the activity's lifecycle scope. The card background is a named drawable resolved by reflection
 * and cached in NfcCardViewHelper.drawableCache, falling back to the brick's card color.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.addDivider
import com.quanerex.android.cardsnfcwallets.commons.extensions.setCardColor
import com.quanerex.android.cardsnfcwallets.commons.extensions.setCardStyle
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow.CardRowBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.cardsnfcwallets.core.NfcStatusReporter
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import kotlinx.coroutines.launch

class NfcCardViewBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View {
        val inflater = u.d(flox, "flox")
        // Inflated without a parent, so the layout's root layout params are not applied here.
        return inflater.inflate(R.layout.cards_nfc_wallets_commons_card_brick, null)
    }

    /**
     * Every brick gets the same layout; its data is applied only in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        val data = u.h(view, "view", brick, "brick") as NfcCardBrickData? ?: return
        // Binding stops early when the brick has no child bricks, leaving the inflated layout
        // unfilled.
        val children = brick.bricks ?: return

        // With no NfcStatusReporter among the configured values, the status manager receives null.
        val reporter = CardsNfcWalletsConfiguration.values.values
            .filterIsInstance<NfcStatusReporter>()
            .firstOrNull()

        val coordinator = NfcCardCoordinator(
            flox = flox,
            nfcStatusManager = NfcStatusManager(flox, reporter),
            nfcEnrollmentManager = NfcEnrollmentManager(flox),
        )

        renderCard(flox, view, data, children)
        // The card is rendered first; initialization is launched only when an activity exists and
        // is tied to its lifecycle.
        flox.safeActivity?.lifecycleScope?.launch { initialize(flox, coordinator, data) }
    }

    private fun renderCard(flox: Flox, view: View, data: NfcCardBrickData, children: List<FloxBrick<*>>) {
        val card = view.findViewById<AndesCard>(R.id.andes_card_brick)
        val context = flox.safeActivity?.baseContext

        // Without an activity context, cardContent is null and the card's content view is set to
        // null.
        val cardContent = context?.let { ctx ->
            LinearLayout(ctx).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                orientation = LinearLayout.VERTICAL
                // A resolved drawable wins over cardColor, which must be a string Color.parseColor
                // accepts, such as #RRGGBB.
                if (!applyBackground(data.drawableName)) {
                    data.cardColor?.let { setBackgroundColor(Color.parseColor(it)) }
                }
                children.forEach { childBrick ->
                    addView(flox.buildBrick(childBrick))
                    val rowData = childBrick.data as? CardRowBrickData
                    // A divider follows every row whose CardRowBrickData has cardLine set,
                    // including the last row.
                    if (rowData?.cardLine == true) addDivider(ctx, this)
                }
            }
        }

        card.cardView = cardContent
        card.setCardStyle(data.cardStyle)
        card.setCardColor(data.cardType, data.pipeColor)
        // 16 on each side is passed as the default alongside data.margins.
        card.setMargins(data.margins, Margins(16, 16, 16, 16))
    }

    /**
     * Applies the background drawable whose resource name is [drawableName], resolving its id
     * by reflection. Resolved ids are cached; names that are not found are not cached.
     *
     * @return true if the drawable was applied
     */
    private fun LinearLayout.applyBackground(drawableName: String?): Boolean {
        if (drawableName != null) {
            val cacheKey = drawableName
            val resId = (
                NfcCardViewHelper.drawableCache[cacheKey] ?: try {
                    val field = R.drawable::class.java.getDeclaredField(drawableName)
                    field.getInt(null).also { NfcCardViewHelper.drawableCache[cacheKey] = it }
                } catch (e: NoSuchFieldException) {
                    Log.d("NfcCardViewHelper", "Drawable resource not found: $drawableName")
                    0
                }
                ).takeIf { it != 0 }

            if (resId != null) {
                setBackgroundResource(resId)
                return true
            }
        }
        return false
    }
}
