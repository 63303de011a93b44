/*
 * Shows the general money-in onboarding screen. onCreate inflates the binding, loads the toolbar
 * content, hides the action bar and sends a view event once per instance. onStart sets a fixed
 * title, description and button label. It also attaches OnboardingClickListener to the close
 * button with code 0 and to the main button with code 1.
 */
package com.mercadopago.android.moneyin.v2.onboarding

import android.os.Bundle
import com.quanerex.android.andesui.icons.AndesIcon
import com.quanerex.android.on.demand.resources.core.ktx.loadWebView
import com.mercadopago.android.moneyin.v2.RecurrenceLayoutIds
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.databinding.ActivityNewOnboardingBinding

class OnboardingActivity : MoneyInBaseActivity() {

    internal companion object {
        internal const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityNewOnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent only supplies layout params because attachToRoot is false; setContentView
        // attaches the inflated root.
        binding = ActivityNewOnboardingBinding.bind(layoutInflater.inflate(RecurrenceLayoutIds.activity_new_onboarding, getContentView(), false))
        setContentView(binding.root)
        binding.toolbar.loadWebView("money_in_onboarding")
        supportActionBar?.hide()

        getAnalyticsManager().sendViewEvent("/money_in/onboarding", null)
    }

    override fun onStart() {
        super.onStart()
        binding.buttonClose.apply {
            // When the close icon cannot be resolved, the image set by the layout stays.
            AndesIcon(this@OnboardingActivity).getCompatDrawableByName("andes_ui_close_24")
                ?.also { closeButtonIcon ->
                    setImageDrawable(closeButtonIcon)
                }
            setOnClickListener(OnboardingClickListener(this@OnboardingActivity, 0))
        }
        // These texts are reassigned on every onStart, but they are literals, so each pass
        // produces the same screen.
        binding.onboardingTitle.text = "Ya puedes ingresar dinero a tu cuenta"
        binding.onboardingDescription.text = "Elige el monto que quieres ingresar. " +
                "Tendrás el dinero disponible al instante para usarlo en Mercado Pago y en Mercado Libre." +
                "¡Es gratis!"
        binding.button.text = "Continuar"
        // setOnClickListener replaces any earlier listener, so repeated onStart calls leave
        // exactly one listener per button.
        binding.button.setOnClickListener(OnboardingClickListener(this, 1))
    }
}
