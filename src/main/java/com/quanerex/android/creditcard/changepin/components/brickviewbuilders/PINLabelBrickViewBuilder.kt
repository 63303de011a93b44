/*
 * A Flox view builder registered for "cccp_pin_label" that creates a PINLabelView and sends brick
 * updates to it through a BrickBinder. It exposes a PINLabelBuilder and a SecurityTransformer as
 * public fields. By default the transformer comes from DecryptionProvider under the name
 * "CreditCardChangePIN". Both build overloads return a fresh view from the current context, and
 * bind must then be called for the label to receive data.
 */
package com.quanerex.android.creditcard.changepin.components.brickviewbuilders

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks.BrickBinder
import com.quanerex.android.creditcard.changepin.components.builders.PINLabelBuilder
import com.quanerex.android.creditcard.changepin.components.views.PINLabelView
import com.quanerex.android.credits.toolkit.security.SecurityTransformer
import com.quanerex.android.credits.toolkit.security.providers.DecryptionProvider
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "cccp_pin_label")
class PINLabelBrickViewBuilder(
    @JvmField val builder: PINLabelBuilder = PINLabelBuilder(),
    @JvmField val decryptionService: SecurityTransformer = DecryptionProvider.createDecryptionService("CreditCardChangePIN")
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        return PINLabelView(flox.currentContext)
    }

    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // This cast throws ClassCastException if the view was not created by build.
        val pinLabelView = view as PINLabelView
        // The BrickBinder is wrapped as a lifecycle Observer tied to flox.activity. Nothing is
        // observed when the brick has no live data.
        brick.liveData?.observe(flox.activity, Observer(BrickBinder(flox, this, pinLabelView, 3)))
    }
}
