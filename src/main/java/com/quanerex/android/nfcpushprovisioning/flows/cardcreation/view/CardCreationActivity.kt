/*
 * Drives the card-creation screen for one wallet. onCreate reads the wallet id from the launch URI
 * and asks the view model to load the screen. Results arrive through two LiveData observers. The
 * content observer stores the DTO, shows its body text, plays a card animation and, three seconds
 * later, asks the view model to create the card. The redirect observer either opens the change-PIN
 * deeplink inside this app for a result or runs the returned actions, and onActivityResult
 * completes that round trip using actions kept from the stored DTO.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.nfcpushprovisioning.flows.ResourceIds
import com.quanerex.android.nfcpushprovisioning.flows.actions.navigate.NavigateAction
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.dto.CardCreationDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.model.result.ResultDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel.CardCreationViewModel
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel.CardCreationViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardCreationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CardCreationActivity : BaseActivity<CardCreationBinding>() {

    /**
     * Last DTO delivered to dtoObserver, read again for the createCard timeout and for
     * successActions after the change-PIN result; it stays null until the first load arrives.
     */
    private var cardCreationDTO: CardCreationDTO? = null

    private lateinit var animationNfcCardHold: CanvasAnimationView
    private lateinit var cardHoldTitleTextView: TextView

    companion object {
        const val DEFAULT_CODE = 0
        /**
         * Matched in onActivityResult to recognise the result coming back from the change-PIN
         * screen.
         */
        private const val CHANGE_PIN_REQUEST_CODE = 6
    }

    private val viewModel: CardCreationViewModel by viewModels { CardCreationViewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewStateCardCreationDTO.observe(this, dtoObserver)
        viewModel.viewStateRedirectModel.observe(this, redirectObserver)
        walletId = getUriParameter("wallet")
        // Only a non-empty id starts loading; an empty one shows an error with a no-op callback,
        // so the screen stays open with no content and createCard is never reached.
        if (walletId.isNotEmpty()) {
            viewModel.getView(walletId)
        } else {
            showError(IllegalStateException("Could not get wallet parameter")) {}
        }
    }

    override fun onResume() {
        super.onResume()
        // These lookups run on every resume, and the coroutine in dtoObserver reaches the views
        // only through these fields.
        animationNfcCardHold = findViewById(ResourceIds.animationNfcCardHold)
        cardHoldTitleTextView = findViewById(ResourceIds.cardHoldTitleTextView)
    }

    private val dtoObserver = createResultCallback(
        CardCreationAction(this, DEFAULT_CODE)
    ) { data ->
        this.cardCreationDTO = data as CardCreationDTO?
        executeCommands(data?.initActions)
        if (data != null) {
            // lifecycleScope cancels this coroutine when the activity is destroyed, so a destroy
            // during the 3000 ms delay means createCard is never called.
            lifecycleScope.launch {
                this@CardCreationActivity.cardHoldTitleTextView.let {
                    it.text = data.content?.body
                }
                this@CardCreationActivity.animationNfcCardHold.load(
                    CanvasResource.Odr("push_provisioning_token_debit_card"),
                    null,
                    CanvasAnimationOptions()
                        .withRepeatMode(CanvasRepeatMode.REVERSE)
                        .withAnimationCount(3),
                )
                delay(3000L)
                // The timeout comes from the stored field, which was set to this same data before
                // launch; if content or timeOutPage is null, a null timeout is passed.
                viewModel.createCard(
                    timeout = cardCreationDTO?.content?.timeOutPage,
                    walletId = walletId,
                )
            }
        }
    }

    /**
     * Tagged with code 1 rather than DEFAULT_CODE, and fed by viewStateRedirectModel instead of
     * the DTO state.
     */
    private val redirectObserver = createResultCallback(CardCreationAction(this, 1)) { data ->
        val commands = (data as ResultDTO?)?.initActions
        if (commands != null) {
            commands.forEach { action ->
                if (action.type == "navigate") {
                    // An action whose type is "navigate" but isn't a NavigateAction throws
                    // ClassCastException here. Navigate actions whose deeplink is empty or lacks
                    // "change-pin" have no effect.
                    val navigateAction = action as NavigateAction
                    if (!navigateAction.data.deeplink.isNullOrEmpty() &&
                        navigateAction.data.deeplink!!.contains("change-pin")
                    ) {
                        val intent = Intent(
                            /* action = */ Intent.ACTION_VIEW,
                            /* uri = */ Uri.parse(navigateAction.data.deeplink),
                        )
                        // Restricting the ACTION_VIEW intent to this package keeps the deeplink
                        // from resolving to another app's activity.
                        intent.setPackage(this.packageName)
                        startActivityForResult(intent, CHANGE_PIN_REQUEST_CODE)
                    }
                } else {
                    executeCommands(commands)
                }
            }
        } else {
            // A null ResultDTO and a null initActions list both land here; the screen leaves
            // through onBackPressed once the error callback runs.
            showError(IllegalStateException("Could not get init actions")) {
                onBackPressed()
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return CardCreationBinding.inflate(layoutInflater)
    }

    /**
     * Set once in onCreate and reused by createCard; it stays empty when the wallet parameter
     * yields an empty string.
     */
    private var walletId: String = ""

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code get only the super handling.
        if (requestCode == CHANGE_PIN_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // If no DTO has arrived yet, this is null and null is what executeCommands
                    // receives.
                    val onCreateSuccess = cardCreationDTO?.successActions
                    executeCommands(onCreateSuccess)
                }
                Activity.RESULT_CANCELED -> this.onBackPressed()
                else -> {
                    // The unexpected result code is put in the message, and onBackPressed is
                    // passed as the callback to run after the error.
                    showError(
                        IllegalStateException("On Activity result error: $resultCode"),
                        ::onBackPressed
                    )
                }
            }
        }
    }
}
