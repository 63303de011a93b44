/*
 * Shows the card help screen after re-authentication for the NFC tokenization operation reports
 * back. onCreate subscribes to the view model's CardHelpDTO LiveData and then starts validation
 * through ReauthHandler. The handler answers through reAuthListener, whose result triggers
 * viewModel.getView(). Activity results are forwarded to the handler so the flow can finish. Each
 * emitted DTO first runs its init actions and stores its back actions, then fills the toolbar,
 * title, body, card number panel and footer link.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.message.bodylinks.a
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto.CardHelpDTO
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.viewmodel.CardHelpViewModel
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.viewmodel.CardHelpViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.ReauthHandler
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed.ReauthListener
import com.quanerex.android.nfcpushprovisioning.flows.databinding.CardHelpBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadOdr
import com.quanerex.android.nfcpushprovisioning.flows.extensions.setTextOrHide
import com.quanerex.android.nfcpushprovisioning.flows.extensions.setupToolbar
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import kotlinx.coroutines.launch

internal class CardHelpActivity : BaseActivity<CardHelpBinding>() {

    private val viewModel: CardHelpViewModel by viewModels { CardHelpViewModelFactory() }

    /**
     * Built by the inherited createResultCallback with viewModel.getView() as its first argument;
     * the trailing lambda renders each emitted DTO.
     */
    private val viewStateObserver =
        createResultCallback<CardHelpDTO>({ viewModel.getView() }) {
            // A null emission leaves the current screen untouched.
            if (it == null) return@createResultCallback

            executeCommands(it.initActions)
            // Stored in the inherited commands property and replaced by every later emission.
            commands = it.backActions

            setupToolbar(toolbar = it.toolbar, toolbarComponent = binding.navigationToolbar)

            it.content?.let { content ->
                content.title?.let { title ->
                    setTextOrHide(title, binding.cardHelpTitle)
                }

                content.body?.let { body ->
                    setTextOrHide(body, binding.cardHelpBody)
                }

                content.card?.let { card ->
                    lifecycleScope.launch {
                        // Launched in lifecycleScope, so the image load is cancelled if the
                        // activity is destroyed.
                        binding.cardHelpMainImage.loadOdr(card.icon)
                    }
                    binding.cardHelpCardNumber.setText(card.number)
                    // Local state captured by the click listener, starting from card.visible, with
                    // null read as false. For example, true means the first click shows
                    // maskedNumber and flips the state to false.
                    var visible = card.visible ?: false
                    // The number frame is shown whenever the content includes a card.
                    binding.cardHelpCardNumberFrame.isVisible = true

                    // Toggles between the masked and the full card number
                    binding.cardHelpCardNumberFrame.setOnClickListener {
                        if (visible) {
                            binding.cardHelpCardNumber.setText(card.maskedNumber)
                        } else {
                            binding.cardHelpCardNumber.setText(card.number)
                        }
                        visible = !visible
                    }
                }

                content.footer?.let { footer ->
                    setTextOrHide(text = footer.text, view = binding.cardHelpFooter)
                    // The footer text is set in any case; the tappable span is added only when
                    // both indices are present.
                    if (footer.startLinkIndex != null && footer.endLinkIndex != null) {
                        val bodyLinks = AndesBodyLinks(
                            listOf(
                                a(
                                    footer.startLinkIndex,
                                    footer.endLinkIndex
                                )
                            ),
                            {
                                // Tapping the span hands this activity to the footer's action.
                                footer.action.getView(this@CardHelpActivity)
                            }
                        )
                        binding.cardHelpFooter.bodyLinks = bodyLinks
                    }
                }
            }
        }

    private val reAuthListener = object : ReauthListener {
        override fun onCancelled() {
            // Cancelling re-authentication leaves the screen.
            onBackPressed()
        }

        override fun onResult(result: ReauthResult) {
            // Any result, whatever its content, requests the screen data, and the observer renders
            // it.
            viewModel.getView()
        }
    }

    /**
     * Lazy, so the handler is created on first use in onCreate or onActivityResult.
     */
    private val reAuthHandler by lazy {
        ReauthHandler(reAuthListener)
    }

    override fun createBinding(): ViewBinding = CardHelpBinding.inflate(layoutInflater)

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the re-authentication flow receives the result of the screen it
        // started.
        reAuthHandler.onActivityResult(requestCode, resultCode, data, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before validation starts, so the emission that follows onResult is observed.
        viewModel.viewStateCardHelpDTO.observe(this, viewStateObserver)
        lifecycleScope.launch {
            reAuthHandler.validate(
                this@CardHelpActivity,
                OperationInformation.Builder(
                    TOKENIZATION_OPERATION_ID
                ).build()
            )
        }
    }

    companion object {
        private const val TOKENIZATION_OPERATION_ID = "cards_nfc_tokenization"
    }

}
