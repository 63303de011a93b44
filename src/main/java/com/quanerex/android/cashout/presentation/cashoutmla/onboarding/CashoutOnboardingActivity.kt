/*
 * Shows the cash-out onboarding screen. onCreate inflates and sets the view binding, hides the
 * action bar, removes the "onboarding" point from the list shared by all PointsRegistry instances
 * and sends the "/cashout/onboarding" tracking view. onStart then loads the images, binds each
 * label and the button to a translation key, and attaches click listeners to the continue button
 * and the close icon.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.onboarding

import android.os.Bundle
import com.quanerex.android.andesui.icons.AndesIconDrawableFactoryPlatform
import com.quanerex.android.cashout.cashout.databinding.CashoutOnboardingActivityBinding
import com.quanerex.android.cashout.common.components.utils.MeliTracker
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.bindButtonText
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.bindTextViewText
import com.quanerex.android.cashout.presentation.cashoutmla.router.model.PointsRegistry
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

internal class CashoutOnboardingActivity : AbstractActivity() {

    private var binding: CashoutOnboardingActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CashoutOnboardingActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        supportActionBar?.hide()

        // A new registry is enough because the points list lives in its companion object; if no
        // "onboarding" point exists, the call does nothing.
        PointsRegistry().apply {
            removePointById("onboarding")
        }

        MeliTracker.create().sendView("/cashout/onboarding", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the activity no longer holds its views; onStart reads it through a null-safe
        // call.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so images, texts and listeners are set again each time the screen
        // comes back.
        binding?.run {
            ImageLoaderProvider.create().load("cashout_mla_onboarding").into(cashoutOnboardingImage)
            cashoutOnboardingTitle.bindTextViewText("cash_out_mla_onboarding")
            ImageLoaderProvider.create().load("cashout_mla_onboarding_cash_icon").into(cashoutOnboardingCashIcon)
            cashoutOnboardingCashLabel.bindTextViewText("cash_out_mla_onboarding_description_1")
            ImageLoaderProvider.create().load("cashout_mla_onboarding_dni_icon").into(cashoutOnboardingDniIcon)
            cashoutOnboardingDniLabel.bindTextViewText("cash_out_mla_onboarding_description_2")
            cashoutOnboardingContinueButton.bindButtonText("cash_out_mla_onboarding_continue_button")
            cashoutOnboardingContinueButton.setOnClickListener(FinishActivityClickListener(this@CashoutOnboardingActivity, 0))

            val drawableClose =
                AndesIconDrawableFactoryPlatform(this@CashoutOnboardingActivity).getIconDrawable("andes_ui_close_16")
            cashoutOnboardingCloseIcon.run {
                // The icon keeps its layout image when the factory returns no drawable for this
                // name.
                drawableClose?.apply {
                    setImageDrawable(drawableClose)
                }
                FinishActivityClickListener(this@CashoutOnboardingActivity, 1).also {
                    setOnClickListener(it)
                }
            }
        }
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
