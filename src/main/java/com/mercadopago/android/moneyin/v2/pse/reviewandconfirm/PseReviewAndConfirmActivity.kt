/*
 * Shows a PSE review-and-confirm screen for an amount and bank, read in onCreate from a deep link
 * query or from intent extras. The view model is asked for the screen data; its liveStatus either
 * reveals the content or closes the screen, and a successful transactionStatus opens a checkout
 * web view. setLoading switches the Continue, Cancel and edit buttons together and copies its
 * argument into buttonsEnabled, which also gates back navigation. Results from the checkout web
 * view and the two validation request codes return through onActivityResult, which retries
 * submitPayment, restores the buttons and texts, or forwards the result and finishes.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.internal.mlkit_vision_common.a3
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.dami_ui_components.utils.ViewAccessibilityHelper
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.ColorResources
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.MenuIds
import com.mercadopago.android.moneyin.v2.MoneyInViewIds
import com.mercadopago.android.moneyin.v2.calculator.mlm.CalculatorClickListener
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.PseReviewAndConfirmBinding
import com.mercadopago.android.moneyin.v2.pse.calculator.model.AmountHolder
import com.mercadopago.android.moneyin.v2.pse.checkout.PseCheckoutWebViewActivity
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus
import kotlinx.coroutines.delay
import java.io.Serializable

class PseReviewAndConfirmActivity : MoneyInBaseActivity() {

    /**
     * Set in onCreate before any observer is registered; every view access goes through it, so
     * nothing may read it earlier.
     */
    internal lateinit var binding: PseReviewAndConfirmBinding

    /**
     * Activity-scoped view model supplying liveStatus, transactionStatus, texts and helpDeeplink;
     * onDestroy tears it down.
     */
    internal val viewModel by viewModels<PseReviewAndConfirmViewModel>()

    /**
     * Starts at 0.0 and is filled in onCreate; onBackPressed stores it in AmountHolder.
     */
    internal var amount = 0.0
    internal var bankId: String? = null

    /**
     * Null until onCreateOptionsMenu stores the inflated menu.
     */
    internal var menu: Menu? = null

    // Indica si los botones "editar mi monto", "editar mi cuenta" y "Continuar" están
    // habilitados, es decir, si no se está cargando
    internal var buttonsEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated against the base activity's content view without attaching, then the root
        // becomes the whole content view.
        binding = PseReviewAndConfirmBinding.bind(
            layoutInflater.inflate(LayoutIds.moneyin_v2_activity_pse_review_and_confirm, getContentView(), false)
        ).apply {
            setContentView(root)
        }

        // openCheckout is the only place in this class that hides this progress bar.
        showProgressBar()

        // The deep link query wins over the extra: a link with amount=1500 gives 1500.0, while no
        // link or no such parameter falls back to the "amount" extra, else 0.0.
        amount = intent.data?.getQueryParameter("amount")?.toDouble()
            ?: intent.getDoubleExtra("amount", 0.0)
        // Same precedence as amount; a null bankId means the data request below is never made.
        bankId = intent.data?.getQueryParameter("bank_id") ?: intent.getStringExtra("bank_id")

        // true reveals the content, false closes the activity.
        viewModel.liveStatus.observe(this, Observer {
            if (it) {
                showContent()
            } else {
                finish()
            }
        })

        // Only the success state is handled here; other states are ignored.
        viewModel.transactionStatus.observe(this, Observer {
            if (it is TransactionStatus.TransactionSuccess) {
                openCheckout(it)
            }
        })

        bankId?.let { viewModel.getReviewAndConfirmData(it, amount) }

        getUtilsHelper().sendScreen("/money_in/pse/ryc", null)
    }

    private fun openCheckout(status: TransactionStatus) {
        hideProgressBar()
        lifecycleScope.launch {
            finishButtonProgress()

            // Waits the same 500 ms the Continue button fill takes in finishButtonProgress, so the
            // bar completes before the web view opens.
            delay(500L)

            // The cast holds because the transactionStatus observer calls this only with
            // TransactionSuccess; a null webViewConfig opens nothing.
            val webViewConfig = (status as TransactionStatus.TransactionSuccess).webViewConfig
            if (webViewConfig != null) {
                val intent = Intent(this@PseReviewAndConfirmActivity, PseCheckoutWebViewActivity::class.java).apply {
                    putExtra("url", webViewConfig.url)
                    putExtra("title", webViewConfig.title)
                    putExtra(
                        "link_interceptions",
                        webViewConfig.linkInterceptions as Serializable
                    )
                }
                // The outcome arrives in onActivityResult under CHECKOUT_WEBVIEW_REQUEST_CODE.
                startActivityForResult(intent, CHECKOUT_WEBVIEW_REQUEST_CODE)
            }
        }
    }

    // Completa la barra de progreso del botón "Continuar"
    private fun finishButtonProgress() {
        lifecycleScope.launch {
            binding.pseContinueButton.run {
                // Continues the fill from the current indicator value over 500 ms instead of the
                // 30 s set in bindTexts, so a partly filled bar completes quickly.
                setProgressIndicatorFrom(progressIndicatorValue)
                setProgressIndicatorDuration(500L)
                setProgressStatus(AndesButtonProgressAction.START)
            }
        }
    }

    /**
     * Both edit buttons share one listener type, told apart by change type; a null map leaves the
     * button texts null. onActivityResult calls this again after returning from checkout.
     */
    internal fun bindTexts(texts: Map<String, String>?) {
        binding.editAmountButton.setOnClickListener(
            PseReviewAndConfirmClickListener(
                this,
                PseReviewAndConfirmChangeType.AMOUNT
            )
        )
        binding.editAccountButton.setOnClickListener(
            PseReviewAndConfirmClickListener(
                this,
                PseReviewAndConfirmChangeType.ACCOUNT
            )
        )
        binding.pseContinueButton.run {
            text = texts?.get("pse_review_and_confirm_continue_button")
            setProgressLoadingText(texts?.get("pse_review_and_confirm_continue_button_progress_title"))
            // 30 s paces the fill while the transaction is pending; finishButtonProgress shortens
            // it on success.
            setProgressIndicatorDuration(30000L)
            ViewAccessibilityHelper.addAccessibilityAction(
                this,
                PseReviewAndConfirmAction(this@PseReviewAndConfirmActivity)
            )
        }

        binding.pseCancelButton.run {
            text = texts?.get("pse_review_and_confirm_cancel_button")
            setOnClickListener(CalculatorClickListener(this@PseReviewAndConfirmActivity, texts, 23))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu

        menuInflater.inflate(MenuIds.moneyin_v2_pse_ryc, menu)
        // The help item starts hidden; selecting it does anything only when the view model has a
        // help deeplink.
        menu.findItem(MoneyInViewIds.pse_ryc_help_button).isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MoneyInViewIds.pse_ryc_help_button) {
            val helpDeeplink = viewModel.helpDeeplink

            helpDeeplink?.let {
                try {
                    getUtilsHelper().sendEvent("/money_in/pse/ryc/help", null)
                    startDeeplink(this, it)
                } catch (e: Exception) {
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Back is ignored while buttonsEnabled is false, which happens after setLoading(false) during
     * a submission.
     */
    override fun onBackPressed() {
        // Solo se permite volver atrás si no se está cargando
        if (buttonsEnabled) {
            // Callers receive DEFAULT_CODE, the same code onActivityResult treats from the
            // checkout web view as a return that restores the buttons.
            setResult(DEFAULT_CODE)

            // Se guarda el monto ingresado por el usuario
            AmountHolder.setAmount(amount)

            super.onBackPressed()
        }
    }

    fun submitPayment() {
        // Starts the Continue progress and blocks the other buttons before the transaction is
        // requested.
        setLoading(false)

        val transactionGenerator = PseTransactionGenerator(this@PseReviewAndConfirmActivity)

        a3.b(
            bankId,
            amount,
            transactionGenerator
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CHECKOUT_WEBVIEW_REQUEST_CODE) {
            // The checkout result is handed unchanged to this screen's caller.
            setResult(resultCode)
            // DEFAULT_CODE keeps the user here with buttons and texts restored; any other code
            // clears the stored amount and closes.
            if (resultCode == DEFAULT_CODE) {
                setLoading(true)
                bindTexts(viewModel.texts)
            } else {
                AmountHolder.reset()
                finish()
            }
        }
        // A successful validation retries submitPayment; any other result only re-enables the
        // buttons.
        if (requestCode == BAND_VALIDATION_REQUEST_CODE || requestCode == SAVED_BAND_VALIDATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                submitPayment()
            } else {
                setLoading(true)
            }
        }
    }

    /**
     * Passing true cancels the Continue progress and makes the buttons usable with the accent
     * tint; false starts the progress, blocks the buttons and tints the edit icons gray.
     * buttonsEnabled ends equal to the argument.
     */
    private fun setLoading(isLoading: Boolean) {
        with(binding.pseContinueButton) {
            setProgressStatus(
                if (isLoading) AndesButtonProgressAction.CANCEL else AndesButtonProgressAction.START)
            setClickable(isLoading)
        }

        binding.pseCancelButton.isEnabled = isLoading

        binding.editAccountButton.run {
            setClickable(isLoading)
            setColorFilter(
                resources.getColor(
                    if (isLoading) ColorResources.andes_accent_color else ColorResources.andes_gray_100_solid,
                    theme
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        binding.editAmountButton.run {
            setClickable(isLoading)
            setColorFilter(
                resources.getColor(
                    if (isLoading) ColorResources.andes_accent_color else ColorResources.andes_gray_100_solid,
                    theme
                ),
                PorterDuff.Mode.SRC_IN
            )
        }

        buttonsEnabled = isLoading
    }

    /**
     * Swaps the error container for the main one; the progress bar is left as it is.
     */
    fun showContent() {
        binding.pseRycErrorScreenContainer.setVisible(false)
        binding.pseRycContainer.setVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears the view model down after the activity's own teardown.
        viewModel.tearDown()
    }

    companion object {
        /**
         * Public result code, also matched against results coming back from the checkout web view.
         */
        const val DEFAULT_CODE = 123
        /**
         * Distinct request codes let onActivityResult route each returning screen.
         */
        private const val CHECKOUT_WEBVIEW_REQUEST_CODE = 223
        private const val BAND_VALIDATION_REQUEST_CODE = 1123
        private const val SAVED_BAND_VALIDATION_REQUEST_CODE = 1124
    }
}
