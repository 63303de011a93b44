/*
 * Drives an NFC push-provisioning onboarding screen that first asks the user to re-authenticate,
 * then loads the onboarding content for the wallet named in the launching URI and shows it.
 * onCreate reads the wallet parameter and starts reauth. The reauth result comes back through
 * onActivityResult to the ReauthHandler, and the listener passes the reauth id and token to the
 * view model. Two observers then render either the onboarding content or a modal or redirect
 * screen. The show_modal flag from the URI, re-read in onNewIntent, chooses whether buttons run
 * their own actions or start the SDK through initTPCSDK.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.everest_canvas.api.models.custom.CanvasRepeatMode
import com.quanerex.android.nfcpushprovisioning.core.card.add.tracking.AddCardTracking
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.CompatibilityChecker
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage.CompatibilityStorageImpl
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view.LazyProvider
import com.quanerex.android.nfcpushprovisioning.flows.command.CommandExecutor
import com.quanerex.android.nfcpushprovisioning.flows.commonviews.ButtonModel
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseActivity
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.ReauthHandler
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed.ReauthContract
import com.quanerex.android.nfcpushprovisioning.flows.core.authentication.reauth.exposed.ReauthListener
import com.quanerex.android.nfcpushprovisioning.flows.databinding.OnboardingActivityBinding
import com.quanerex.android.nfcpushprovisioning.flows.extensions.loadOdr
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto.OnboardingDTO
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.dto.RedirectContentModel
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.dto.ModalContent
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel.ModalScreenState
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel.OnboardingViewModel
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class OnboardingActivity : BaseActivity<OnboardingActivityBinding>() {

    private val cardAddTracker = AddCardTracking()

    /**
     * The view model and the reauth contract each get their own OnboardingLazyProvider built on
     * this activity.
     */
    private val viewModel: OnboardingViewModel by viewModels { OnboardingLazyProvider(this) }

    /**
     * Set from the show_modal URI parameter. It picks the primary or secondary button behaviour
     * and whether the modal observer may redirect.
     */
    private var showModal: Boolean = false

   /**
    * The Android id of the primary button from the last content received. onNewIntent uses it to
    * find the button again and rewire its click.
    */
   private var buttonId: Int? = null

    override fun createBinding(): ViewBinding? = OnboardingActivityBinding.inflate(layoutInflater)

    /**
     * Lazy, so the contract is built only when onCreate or onActivityResult first reads it. Both
     * cast it to ReauthHandler.
     */
    private val reauthManager: Lazy<ReauthContract> = lazy {
        OnboardingLazyProvider(this).getReauthContract
    }

    private var reauthResult: ReauthResult? = null

    /**
     * The last content delivered by the view model. onActivityResult reads its forward actions.
     */
    private var onboardingDto: OnboardingDTO? = null

    /**
     * When show_modal is false, the button's own actions run through the given executor. When it
     * is true, the button starts the SDK for the current wallet, and the executor goes unused.
     */
    private fun handleButtonClick(action: CommandExecutor, buttonData: ButtonModel) {
        when {
            !showModal -> action.execute(buttonData.actions)
            else -> viewModel.initTPCSDK(WeakReference(this), wallet)
        }
    }

    /**
     * Hides the toolbar, scroll content and buttons, then shows the redirect container in their
     * place.
     */
    private fun showRedirectWallet(redirectScreenModel: RedirectContentModel): Unit = with(binding) {
        navigationToolbar.visibility = View.GONE
        onboardingScrollview.visibility = View.GONE
        onboardingButtonContainer.visibility = View.GONE
        redirect.redirectContainer.visibility = View.VISIBLE

        // The image and animation loads run in a coroutine tied to the activity lifecycle. The
        // text is set only after the three loads in this block.
        lifecycleScope.launch {
            redirect.nfcPushProvisioningFlowsImageview.loadOdr(redirectScreenModel.iconApp)
            redirect.loadingAnimation
                .load(
                    CanvasResource.Odr(ODR_ANIMATION),
                    null,
                    CanvasAnimationOptions()
                        .withAutoPlay(true)
                        .withLoopAnimation(true)
                        .withRepeatMode(CanvasRepeatMode.RESTART)
                        .withAutoPlay(true)
                )
            redirect.nfcPushProvisioningFlowsImageview3.loadOdr(redirectScreenModel.iconWallet)
            redirect.textView.text = redirectScreenModel.text
        }
    }

    /**
     * Builds a dismissible modal with fixed footer buttons from the given title, body and action
     * buttons, then shows it at once.
     */
    private fun showModal(dataModal: ModalContent) {
        AndesModalFactory.create(
            AndesModalContent(
                dataModal.title,
                dataModal.body
            )
        ).apply {
            this.isButtonsFixed = true
            this.footer = ModalButtonGroupFactory(dataModal.actionButtons, this@OnboardingActivity)
            this.isDismissible = true
        }.build().also {
            it.show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a forward-action request returns OK, the forward actions of the stored modal run.
        // Nothing happens if no content or modal has arrived yet.
        if (requestCode == REQUEST_CODE_TRIGGER_FORWARD_ACTION && resultCode == RESULT_OK) {
            onboardingDto?.content?.modal?.forwardActions?.let {
                executeCommands(it)
            }
        }

        // Only an OK result goes to the ReauthHandler, keyed by wallet. A cancelled or first-user
        // result leaves the screen.
        if (requestCode == REQUEST_CODE_REAUTH) {
            if (resultCode == RESULT_OK) {
                (reauthManager.value as ReauthHandler).onActivityResult(
                    requestCode = requestCode,
                    resultCode = resultCode,
                    data = data,
                    key = wallet
                )
            }
            if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER) {
                onBackPressed()
            }
        }
    }

    /**
     * Empty until the coroutine in onCreate reads the wallet URI parameter. The reauth listener
     * treats empty as an error.
     */
    private var wallet: String = ""

    /**
     * Keeps the reauth result and re-reads show_modal. It then requests the onboarding view with
     * the device's host card emulation support and the reauth id and token.
     */
    private val reauthListener: ReauthListener = object : ReauthListener {
        override fun onResult(reauthResult: ReauthResult) {
            val id = reauthResult.reauthId
            val token = reauthResult.reauthToken

            this@OnboardingActivity.reauthResult = reauthResult
            // toBoolean is true only for "true" in any letter case. A missing parameter gives
            // false.
            showModal = getUriParameter("show_modal").toBoolean()

            if (wallet.isNotEmpty()) {
                viewModel.getView(wallet, packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION), id, token)
            } else {
                showError(IllegalStateException("Could not get wallet parameter"), LazyProvider.navigationItemReselectedListener)
            }
        }

        override fun onCancelled() {
            onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This checker is built and not kept.
        CompatibilityChecker(
            CompatibilityStorageImpl(
                applicationContext
            )
        )

        // Both observers are bound before reauth starts, so they are in place before the view
        // model can emit.
        viewModel.viewStateOnboardingDTO.observe(this, viewStateObserver)
        viewModel.uiModalScreenState.observe(this, modalStateObserver)

        // Reads the wallet before starting reauth, so the wallet key is set by the time the result
        // comes back.
        lifecycleScope.launch {
            wallet = getUriParameter("wallet")

            (reauthManager.value as ReauthHandler).reauthLauncher.start(
                this@OnboardingActivity,
                OperationInformation.Builder(SCREEN_ID).operationInformation,
                REQUEST_CODE_REAUTH
            )
        }
    }

    /**
     * A new intent can switch show_modal on. When it does, the primary button is rewired to start
     * the SDK and the SDK also starts at once. A false value only updates the flag.
     */
    override fun onNewIntent(intent: Intent?) {
        val showModal = intent?.data?.getQueryParameter("show_modal")
        this.showModal = showModal.toBoolean()
        if (this.showModal) {
            val buttonId = buttonId
            buttonId?.let {
                // findViewById may return null if the id is not in the current layout, so the
                // rewire is skipped safely.
                val btn = findViewById<AndesButton>(buttonId)
                btn?.setOnClickListener {
                    viewModel.initTPCSDK(WeakReference(this), wallet)
                }
            }
            viewModel.initTPCSDK(WeakReference(this), wallet)
        }
        super.onNewIntent(intent)
    }

    /**
     * The first lambda leaves the screen. The result callback stores the DTO and fills the title,
     * image, button icon, HTML subtitle and click listeners.
     */
    private val viewStateObserver = createResultCallback(
        { onBackPressed() },
        resultCallback = {
            onboardingDto = it
            buttonId = it.content?.buttonPrimary?.androidId

            binding.apply {
                onboardingTitleTextView.text = it.content?.title

                it.content?.image?.let {
                    lifecycleScope.launch {
                        onboardingImageview.loadOdr(it)
                    }
                }
                it.content?.buttonPrimary?.let { dataBtn ->
                    lifecycleScope.launch {
                        binding.btnIconSamsung.loadOdr(dataBtn.icon)
                    }
                }
                // The subtitle is parsed as legacy HTML. A missing subtitle becomes empty text.
                subtitleTextView.text =
                    HtmlCompat.fromHtml(it.content?.subtitle ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

                // Each click tracks the start and builds a new CommandExecutor with an empty
                // bundle. A missing primary button does nothing beyond tracking.
                onboardingButtonPrimary.setOnClickListener { _ ->
                    cardAddTracker.trackOnboardingStartClick()
                    it.content?.buttonPrimary?.let { button ->
                        handleButtonClick(
                            CommandExecutor(
                                this@OnboardingActivity,
                                Bundle(0)
                            ),
                            buttonData = button
                        )
                    }
                }

                onboardingButtonSecondary.setOnClickListener { _ ->
                    it.content?.buttonSecondary?.let { button ->
                        handleButtonClick(
                            CommandExecutor(
                                this@OnboardingActivity,
                                Bundle(0)
                            ),
                            button
                        )
                    }
                }
            }
        }
    )

    /**
     * For example, shouldRedirect true with show_modal false shows the redirect screen. Any other
     * mix, such as shouldRedirect true with show_modal true, shows the modal.
     */
    private val modalStateObserver = Observer<ModalScreenState> {
        if (it.shouldRedirect && !this.showModal) {
            showRedirectWallet(it.contentModel)
        } else {
            showModal(it.contentModel.modal)
        }
    }

    companion object {
        private const val SCREEN_ID: String = "cards_nfc_tokenization"

        /**
         * Request code passed to the reauth launcher and matched again in onActivityResult.
         */
        private const val REQUEST_CODE_REAUTH = 3
        const val REQUEST_CODE_TRIGGER_FORWARD_ACTION = 2
        private const val ODR_ANIMATION = "push_provisioning_flows_redirect_loading_dots"
    }
}
