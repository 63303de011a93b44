/*
 * Builds and binds the view for an encrypted text brick. build inflates the layout with no parent.
 * bind takes the brick's EncryptTextData and asks it to decrypt its own text in place. It then
 * hands that same data object to the GenericTextView in the layout, so decryption has to run
 * before the text view is bound for plain text to show.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.flox

import android.view.View
import com.quanerex.android.cardscomponents.components.generictext.GenericTextView
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptErrorExeption
import com.quanerex.android.cardsengagement.core.framework.sodium.DecryptingErrorException
import com.quanerex.android.cardsengagement.core.framework.sodium.EmptyMessageException
import com.quanerex.android.cardsengagement.core.framework.sodium.NullMessageException
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardsengagement.floxwrapper.widgets.encrypttext.model.EncryptTextData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class EncryptTextViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // When the brick carries no EncryptTextData, nothing is decrypted or bound.
        brick.getData<EncryptTextData>()?.let {
            try {
              // The simple class name is passed as the caller tag, which decryptText forwards to
              // the sodium decrypt call.
              it.decryptText("${EncryptTextViewBuilder::class.java.simpleName}")
            } catch (exeption: DecryptErrorExeption) {
                // Decryption failures are ignored; the text is shown as it is
                when (exeption) {
                    is NullMessageException, is EmptyMessageException, is DecryptingErrorException -> {}
                }
            } finally {
                // Runs in finally, so the text view is bound whether decryption succeeded or
                // threw. After a caught failure the data keeps its earlier text and its viewed
                // flag stays false, so the next bind tries again. Exceptions outside
                // DecryptErrorExeption still propagate after this binding.
                view.findViewById<GenericTextView>(ViewIds.tvDesencrypt).bindData(it)
            }
        }
    }

    /**
     * Inflated without a parent; bind fills in the text later.
     */
    override fun build(flox: Flox): View {
        return flox.inflate(LayoutIds.cards_engagement_flox_wrapper_encrypt_text, null)
    }
}
