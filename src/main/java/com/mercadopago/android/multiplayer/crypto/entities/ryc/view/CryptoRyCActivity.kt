/*
 * Shows the review-and-confirm screen for sending crypto to a contact and hands the user's actions
 * to CryptoRyCViewModel. onCreate reads the SendCryptoData extra into the view model and fills the
 * contact, amount, warning and cost rows from it. It then wires the exploding confirm button and
 * observes the view model's events, which open dialogs, navigate or restart the transfer. The
 * exchange-rate job runs only between onResume and onPause. A re-authentication result comes back
 * through onActivityResult and triggers the transfer, and a successful payment opens the congrats
 * deeplink and finishes with result 1221.
 */
package com.mercadopago.android.multiplayer.crypto.entities.ryc.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgressState
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ExplodingButtonListener
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration.Action
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.extensions.loadImageRemoteOrFail
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageLoader
import com.mercadopago.android.multiplayer.crypto.R
import com.mercadopago.android.multiplayer.crypto.databinding.CryptoRycBinding
import com.mercadopago.android.multiplayer.crypto.dto.SendCryptoData
import com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel.*
import com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel.CryptoRyCViewModel
import com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel.CryptoRyCViewModelFactory
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracker
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracking
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper
import com.mercadopago.android.multiplayer.crypto.views.CryptoTextViewListener
import com.mercadopago.android.multiplayer.crypto.views.RollingTextEndListener
import com.mercadopago.android.multiplayer.crypto.views.RollingTextStartListener
import java.util.Locale

class CryptoRyCActivity :
    BaseBindingActivity<CryptoRyCViewModel>(),
    ExplodingButtonListener,
    CryptoTextViewListener {

    /**
     * Lazy without synchronization, so it must only be touched from one thread; getContentView and
     * the lifecycle callbacks below all read it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { CryptoRycBinding.inflate(layoutInflater) }
    /**
     * A Lazy holder, not the tracker itself, so the tracker is only built on the first read of
     * tracker.value.
     */
    private val tracker = lazy<CryptoTracking> { CryptoTracker() }

    override fun getContentView(): View = binding.root

    /**
     * Does nothing while paymentResponse is null. Otherwise the response is added under
     * "payment_response" to the launching extras, so the congrats screen also receives the
     * original "crypto_data".
     */
    override fun goToCongrats() {
        viewModel.paymentResponse?.let {
            val extras = intent.extras
            extras?.putParcelable("payment_response", it)
            openUrlWithTransition("walletapp://mplayer/crypto_congrats", extras, BaseBindingActivity.TransitionType.STATIC)
            setResult(1221)
            finish()
        }
    }

    /**
     * Splits formattedLocalAmount on spaces: "12.5 XYZ" puts "12.5" in amountValue and rolls "XYZ"
     * into the unit views. With no space the unit becomes "".
     */
    fun animateLocalAmount() {
        viewModel.sendCryptoData?.let { sendCryptoData ->
            val amountValue = sendCryptoData.manualInput.formattedLocalAmount.split(" ")
            binding.amountContainer.amountValue.text = if (amountValue.isNotEmpty()) amountValue[INIT_POS] else ""
            val rollingAmount = binding.amountContainer.rollingAmount
            val unit = if (amountValue.size > CRYPTO_POS) amountValue[CRYPTO_POS] else ""
            // On the first call both rolling views are seeded with the unit, so the check below
            // finds them equal and no slide plays.
            if (rollingAmount.txtPrimary.text.isEmpty() || rollingAmount.txtPrimary.text
                .isBlank()
            ) {
                rollingAmount.txtPrimary.text = unit
                rollingAmount.txtSecondary.text = unit
            }
            // Only a changed unit animates: the primary view slides out and the secondary slides
            // in, and each listener receives the new unit to settle the texts.
            if (unit != rollingAmount.txtPrimary.text) {
                val animSlideSecond = AnimationUtils.loadAnimation(rollingAmount.context, R.anim.crypto_slide_second)
                animSlideSecond.setAnimationListener(RollingTextStartListener(rollingAmount, unit))
                val animSlideFirst = AnimationUtils.loadAnimation(rollingAmount.context, R.anim.crypto_slide_first)
                animSlideFirst.setAnimationListener(RollingTextEndListener(rollingAmount, unit))
                rollingAmount.txtPrimary.startAnimation(animSlideSecond)
                rollingAmount.txtSecondary.startAnimation(animSlideFirst)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK and data is handled, and the "reauth_result" extra
        // must then be present for the cast.
        if (2 == requestCode
            && Activity.RESULT_OK == resultCode && data != null
        ) {
            viewModel.doTransfer(data.getSerializableExtra("reauth_result") as ReauthResult)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel.sendCryptoData; without the extra, init is
        // skipped and the fallbacks below use empty strings.
        intent.extras?.getParcelable<SendCryptoData>("crypto_data")?.let { viewModel.init(it) }
        binding.amountContainer.rollingAmount.setListener(this)
        // Plain let, not ?.let, so this block also runs when the data is null, using "" for the
        // currency name and id.
        viewModel.sendCryptoData.let {
            val currencyName = it?.manualInput?.currencyName ?: ""
            binding.warningRowContainer.warningText.text =
                resources.getString(R.string.crypto_transfer_warn_description, currencyName)
            // The returned pair fills the first two placeholders of the delay text, followed by
            // the view model's delay in seconds.
            val currencyInfo = viewModel.getCurrencyInfo(it?.manualInput?.currencyId ?: "", currencyName)
            // Collapses runs of whitespace into a single space
            binding.delayText.text = resources.getString(
                R.string.crypto_transfer_delay_text,
                currencyInfo.first,
                currencyInfo.second,
                viewModel.delayInSeconds.toString()
            ).replace("\\s{2,}".toRegex(), " ")

            val confirmMessage = getString(R.string.crypto_transfer_button_message)
            val bgColor = ColorTokenResolver.getThemeAttributeData(this, AndesR.attr.andesColorFillAccent)
            val bdColor = ColorTokenResolver.getThemeAttributeData(this, AndesR.attr.andesColorAccent600)
            // The same text is used for both button states.
            binding.confirmButton.setButtonTexts(confirmMessage, confirmMessage)
            binding.confirmButton.textColorRes = AndesR.color.andes_white
            binding.confirmButton.applyTextColor(binding.confirmButton.textColorRes)
            binding.confirmButton.applyBackgroundColors(bgColor, bdColor)
            binding.confirmButton.explodingView = findViewById(R.id.animation_layout)
            binding.confirmButton.explodingListener = this
            // The tap only starts the flow; its outcome arrives later as events on eventLiveData.
            binding.confirmButton.setOnClickListener {
                viewModel.startTransfer()
            }

            // must_be_confirmed_shown is "yes" only when the user is present and cryptoCompliant.
            // Locale.ROOT keeps the lowercase code the same on every device locale.
            val crypto = CurrencyMapper.mapToCurrencyCode(it?.manualInput?.currencyId)
            (tracker.value as CryptoTracker).trackWithFragment(
                "/crypto/p2p/review",
                mapOf(
                    "must_be_confirmed_shown" to if (it?.user?.cryptoCompliant == true) "yes" else "no",
                    "crypto" to crypto.lowercase(Locale.ROOT),
                    "amount" to it?.manualInput?.amount
                )
            )
        }

        val action = resources.getString(R.string.crypto_transfer_title_bar)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            visibility = View.VISIBLE
            title = action
            setNavigationAction(this@CryptoRyCActivity, Action.BACK)
            setNavigationIcon(Action.BACK)
        }
        // Retrieves data from viewmodel
        viewModel.sendCryptoData?.let {
            // If the remote icon fails to load, the image view is hidden instead of staying empty.
            it.icon?.let { url ->
                binding.amountContainer.imgCryptoCurrency.loadImageRemoteOrFail(url) {
                    binding.amountContainer.imgCryptoCurrency.visibility = View.GONE
                }
            }
            it.user?.let { user ->
                val toText = resources.getString(R.string.crypto_transfer_to_text)
                binding.contactRowContainer.nameText.text =
                    resources.getString(R.string.crypto_transfer_ryc_name_text, toText, user.firstName, user.lastName)
                binding.contactRowContainer.emailText.text = user.obfuscatedEmail
                // Compliance shows exactly one of the two rows: the cost row for compliant users,
                // the warning row otherwise.
                binding.warningRowContainer.root.visibility = if (user.cryptoCompliant) View.GONE else View.VISIBLE
                binding.costContainer.root.visibility = if (user.cryptoCompliant) View.VISIBLE else View.GONE
                AvatarImageLoader.getInstance()
                    .buildChain()
                    .load(
                        Avatar(
                            imageUrl = user.avatarUrl,
                            imageName = InitialsUtils.getCombinedInitials(user.firstName, user.lastName)
                        ),
                        binding.contactRowContainer.cryptoImgToAvatar
                    )
            }
            // Same space split as animateLocalAmount, applied to formattedAmount to build the
            // static amount label.
            it.manualInput.formattedAmount.let { amountCopy ->
                val amount = amountCopy.split(" ")
                val amountValue = if (amount.isNotEmpty()) amount[INIT_POS] else ""
                val unit = if (amount.size > CRYPTO_POS) amount[CRYPTO_POS] else ""
                binding.amountContainer.amountLabel.text =
                    resources.getString(R.string.crypto_transfer_amount, amountValue, unit)
            }
        }
        animateLocalAmount()
        // Observing with the activity as owner ties event delivery to this screen's lifecycle.
        viewModel.eventLiveData.observe(this) { data ->
            when (data) {
                is CheckCollaboratorPermission -> {
                    // A null permission is ignored. "approved" re-enters startTransfer, and any
                    // other status shows the blocked dialog.
                    data.permission?.let {
                        if (it.status == "approved") {
                            viewModel.startTransfer()
                        } else {
                            showCollaboratorPinBlocked(it)
                        }
                    }
                }
                is AttemptPOWarning -> showPOAttemptWarning()
                is POBlocked -> showPoBlocked()
                is POErrorWarning -> showPoErrorWarning()
                is POPinError -> showPoPinError(data.errorMessage)
                is DisplayPaymentError -> showTransferError(data.errorResponse, data.errorMessage)
                is DisplayCongrats -> goToCongrats()
                is HideAnimation -> binding.confirmButton.stopAnimation()
                is FetchExchangeRate -> viewModel.launchExchangeRateJob()
                is OnBackPressed -> finish()
                is WaitForReauth -> viewModel.proccessReauth(data.reauthFormUrl, data.reauthWeblinkUrl)
                is OnTryAgainClicked -> viewModel.loadPO()
            }
        }
    }

    /**
     * Paired with onResume so exchange-rate updates only run while the screen is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopExchangeRateJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startExchangeRateJob()
    }

    /**
     * Resets the confirm button to enabled, restarts the exchange-rate job and shows the content
     * again after an error.
     */
    override fun onRetry() {
        binding.confirmButton.stopAnimation()
        binding.confirmButton.setState(ButtonProgressState.ENABLED)
        viewModel.startExchangeRateJob()
        showContent()
    }

    /**
     * The factory builds the view model, which the ViewModelProvider keeps across configuration
     * changes.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, CryptoRyCViewModelFactory()).get(CryptoRyCViewModel::class.java)

    /**
     * Word indexes into the space-split amount strings: the number first, then the unit.
     */
    companion object {
        private const val INIT_POS = 0
        private const val CRYPTO_POS = 1
    }
}
