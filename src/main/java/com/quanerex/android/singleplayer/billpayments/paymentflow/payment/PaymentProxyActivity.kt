/*
 * Hosts the lazy payment flow in its own activity. onCreate reads the extras written by
 * PaymentFlowViewModel.startPaymentFlow and can show a themed loading screen. It then creates a
 * view model whose LiveData results it turns into an activity result before finishing. A missing
 * checkout config ends the activity at once with result 9999. Results from checkout screens are
 * forwarded to handleActivityResult, and onDestroy cancels any pending init and removes the view
 * model's forever observer.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsControllerCompat
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutConfiguration
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto.ReviewAndConfirmDataDTO

/**
 * Activity that runs the lazy payment flow and can show a themed loading screen
 * while checkout initializes.
 */
internal class PaymentProxyActivity : AppCompatActivity() {

    /**
     * Null until onCreate gets past the config check and after onDestroy, so forwarded activity
     * results are dropped in those windows.
     */
    private var viewModel: PaymentFlowViewModel? = null
    private var loadingContainer: ConstraintLayout? = null
    private var loadingIndicator: AndesProgressIndicatorIndeterminate? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Safe-call means results arriving before the view model exists, or after destroy, are
        // ignored.
        viewModel?.handleActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showLoading = intent.getBooleanExtra(EXTRA_SHOW_LOADING, false)

        if (showLoading) {
            // setTheme has to run before setContentView so the layout is inflated with this theme.
            setTheme(R.style.BillPaymentsMlTheme)
        }

        setContentView(R.layout.billpayments_activity_payment_proxy)

        loadingContainer = findViewById(R.id.payment_proxy_loading_container)
        loadingIndicator = findViewById(R.id.payment_proxy_loading)

        // Apply the restyled progress tint while the migration assistant flag is set.
        if (MigrationAssistantStateHolder.forced) {
            loadingIndicator?.setTint(R.color.andes_progress_main_color_restyle)
        }

        if (showLoading) {
            loadingContainer?.visibility = View.VISIBLE

            // The status bar takes the tertiary background color resolved from the current theme,
            // matching the loading screen.
            window.statusBarColor = ColorTokenResolver.getThemeAttributeData(
                this,
                R.attr.andesColorBackgroundTertiary
            )

            WindowInsetsControllerCompat(window, window.decorView).e(true)

            supportActionBar?.h()
        }

        val checkoutConfig = intent.getParcelableExtra<CheckoutConfiguration>(EXTRA_CHECKOUT_CONFIG)
        // A missing utility id reads as 0.
        val utilityId = intent.getLongExtra(EXTRA_UTILITY_ID, 0)
        // as? Int gives null for a missing extra or a value of another type.
        val reminderId = intent.getSerializableExtra(EXTRA_REMINDER_ID) as? Int
        val accountId = intent.getSerializableExtra(EXTRA_ACCOUNT_ID) as? Int
        val rycData = intent.getParcelableExtra<ReviewAndConfirmDataDTO>(EXTRA_RYC_DATA)

        if (checkoutConfig == null) {
            setResult(9999)
            finish()
            return
        }

        val vm = PaymentFlowViewModel(
            BillPaymentsDependencies.instance.tracker
        )
        viewModel = vm

        // A non-null checkout gives RESULT_OK and null gives 9999; observing with this activity
        // delivers only while it is started.
        vm.paymentResult.observe(this) {
            if (it == null) {
                setResult(9999)
                finish()
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // launchLazyPaymentFlow posts only non-null errors, so that path ends with result 9999.
        vm.errorResult.observe(this) { error ->
            if (error == null) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            } else {
                setResult(9999)
                finish()
            }
        }

        // The flow is launched after both observers are registered, and results finish this
        // activity.
        vm.launchLazyPaymentFlow(utilityId, checkoutConfig, reminderId, accountId, rycData)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let {
            // Cancels first, while the view model is still held, then removes the forever observer
            // so lazyInitState no longer holds a reference to it.
            it.cancelLazyInit()
            it.lazyInitState.removeObserver(it.observer)
        }
        viewModel = null
    }

    companion object {
        const val EXTRA_CHECKOUT_CONFIG = "checkout_config"
        const val EXTRA_UTILITY_ID = "utility_id"
        const val EXTRA_REMINDER_ID = "reminder_id"
        const val EXTRA_ACCOUNT_ID = "account_id"
        const val EXTRA_RYC_DATA = "ryc_data"
        const val EXTRA_SHOW_LOADING = "show_loading"
    }
}
