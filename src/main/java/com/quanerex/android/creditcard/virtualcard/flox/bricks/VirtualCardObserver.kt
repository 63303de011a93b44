/*
 * Reacts to each new value of the virtual card brick by filling the shared builders of
 * VirtualCardBrickViewBuilder and binding them to the view. CVV and PAN go through the builder's
 * decryption service, while the other fields are copied as they are. The front and back builders
 * are then handed to the container builder, which binds everything at once. On success the window
 * gets FLAG_SECURE and the method returns. Any exception is instead kept and drives the tracking
 * and the delayed ActionRunnable after the try.
 */
package com.quanerex.android.creditcard.virtualcard.flox.bricks

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.quanerex.android.advertising.adn.presentation.shops.ActionRunnable
import com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView
import com.quanerex.android.creditcard.virtualcard.flox.dto.VirtualCardDTO
import com.quanerex.android.creditcard.virtualcard.utils.SensitiveDataTracker
import com.quanerex.android.credits.toolkit.security.sodium.DecryptingErrorException
import com.quanerex.android.credits.toolkit.security.sodium.SodiumException
import com.quanerex.android.flox.engine.Flox

class VirtualCardObserver(
    private val builder: VirtualCardBrickViewBuilder,
    private val flox: Flox,
    private val view: VirtualCardView
) : Observer<Any?> {

    @Suppress("TooGenericExceptionCaught")
    override fun onChanged(data: Any?) {
        // The cast sits outside the try, so a value that is not a VirtualCardDTO throws here
        // instead of being reported below.
        val dto = data as VirtualCardDTO
        // The try yields the caught exception as its value, and the success path never gets past
        // it because of the early return.
        val throwable = try {
            // A null cvv sets the row to null, clearing any row left from an earlier emission.
            builder.backCardBuilder.row =
                dto.cvv?.toCardInfoRow(builder.decryptionService::decrypt)
            builder
                .frontCardBuilder
                .apply {
                    brandImg = dto.brandImg
                    // Background image
                    backgroundImg = dto.backgroundImg
                    // Name
                    nameRow = dto.name?.toCardInfoRow()
                    // Pan
                    panRow = dto.pan?.toCardInfoRow(this@VirtualCardObserver.builder.decryptionService::decrypt)

                    // Expiration
                    expirationRow = dto.expiration?.toCardInfoRow()
                }

            builder
                .virtualCardBuilder
                .apply {
                    // Flip button
                    flipButton = dto.bottomSection?.flipButton?.toEventButtonModel(flox)
                    // Copy button
                    copyButton = dto.bottomSection?.copyButton?.toEventButtonModel(flox)
                    // Both component builders must be filled before bindTo runs, since the
                    // container receives them here.
                    cardFrontBuilder = this@VirtualCardObserver.builder.frontCardBuilder
                    cardBackBuilder = this@VirtualCardObserver.builder.backCardBuilder
                }.bindTo(view)

            // Set window flags to protect the screen shots
            flox.safeActivity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )

            return
        } catch (ex: Exception) {
            ex
        }

        // Binding failed: report why the sensitive values could not be shown
        val cvv = dto.cvv
        val cvvValue = cvv?.value
        val panValue: String? = dto.pan?.value

        val cvvHide = cvvValue.isNullOrEmpty()
        if (cvvHide) {
            val params = mapOf(
                "current_cvv_value" to cvvValue,
                "cvv_reason" to "CVV is empty - The CVV cannot be seen"
            )
            SensitiveDataTracker.trackSensitiveData("CVV is empty - The CVV cannot be seen", params)
        }

        val panHide = panValue.isNullOrEmpty()
        if (panHide) {
            val params = mapOf(
                "current_pan_value" to panValue,
                "pan_reason" to "PAN is empty - The PAN cannot be seen"
            )
            SensitiveDataTracker.trackSensitiveData("PAN is empty - The PAN cannot be seen", params)
        }

        // Example: with a null CVV, a non-empty PAN and a SodiumException, only the CVV event is
        // sent, because this check needs both values present.
        val tryingToHackApp = throwable is SodiumException && !cvvHide && !panHide
        if (tryingToHackApp) {
            val params = mapOf(
                "cvv_reason" to "Invalid CVV - The CVV cannot decrypted",
                "pan_reason" to "Invalid PAN - The PAN cannot decrypted"
            )
            SensitiveDataTracker.trackSensitiveData(throwable.message, params)
        }
        // Checked separately from the empty-value checks above.
        if (throwable is DecryptingErrorException) {
            val mainHandler = Handler(Looper.getMainLooper())
            // ActionRunnable gets flox, the builder and 22, and is posted to the main looper after
            // one millisecond, so it runs after this onChanged call returns.
            mainHandler.postDelayed(ActionRunnable(flox, builder, 22), 1L)
        }
    }
}
