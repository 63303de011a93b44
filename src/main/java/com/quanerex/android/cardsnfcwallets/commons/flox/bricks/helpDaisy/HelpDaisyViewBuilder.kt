/*
 * Renders the help brick by hosting a CxDaisyComponent fragment inside the brick's inflated frame.
 * Build only inflates the layout. Bind reads CardHelpBrickData, copies its fields into a
 * RequestBody, stores it in the fragment arguments, and places the fragment in the frame through
 * the activity's fragment manager.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.helpDaisy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cx.support.daisy.core.dto.RequestBody
import com.quanerex.android.cx.support.daisy.presentation.CxDaisyComponent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class HelpDaisyViewBuilder : BrickViewBuilder {

    companion object

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext)
            .inflate(R.layout.cards_nfc_wallets_commons_brick_help, null)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>?): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A brick with no data is ignored, and so is a Flox without an activity, since the
        // fragment manager comes from that activity.
        val helpDaisyBrickData: CardHelpBrickData = (brick.data as CardHelpBrickData?) ?: return
        val activity = flox.safeActivity
        if (activity != null) {
            val requestBody = RequestBody(
                screen = helpDaisyBrickData.title,
                expandable = helpDaisyBrickData.expandable,
                sourceId = helpDaisyBrickData.sourceId,
                triggers = hashMapOf("test_id" to 123),
                entities = helpDaisyBrickData.entities,
                teamContext = helpDaisyBrickData.teamContext
            )
            // The Daisy component reads its model from the fragment arguments
            val daisyFragment: Fragment = CxDaisyComponent()
            val bundle = Bundle()
            // Because putParcelable is used, RequestBody has to be Parcelable.
            bundle.putParcelable("param_daisy_model", requestBody)
            daisyFragment.arguments = bundle

            view.findViewById<FrameLayout>(R.id.help_brick).also { frameLayout ->
                activity.supportFragmentManager.beginTransaction().apply {
                    // Replace drops any fragment already in the frame, so each bind shows a fresh
                    // component, and commit schedules the transaction rather than running it at
                    // once.
                    replace(frameLayout.id, daisyFragment)
                    commit()
                }
            }
        }
    }

}
