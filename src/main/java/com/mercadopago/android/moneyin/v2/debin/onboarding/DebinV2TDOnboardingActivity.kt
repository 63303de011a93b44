/*
 * Shows the onboarding screen for immediate debit. It records a screen view, reads routing extras
 * from the launching intent, inflates and shows the layout, hides the action bar and loads the
 * icons. The close icon always finishes the activity. Only when the current locale is Argentina
 * are the texts and button actions set: the primary button passes the extras to
 * DebinV2TDOnboardingNextClickListener, and the secondary one finishes the screen.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.credits.ui_components.components.utils.applyWhenCurrentLocaleIsArgentina
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.on.demand.resources.core.ktx.loadOnDemandResource
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.ActivityDebinTdOnboardingBinding
import kotlinx.coroutines.launch

class DebinV2TDOnboardingActivity : DamiBaseActivity() {

    /**
     * Gson maps the JSON values "hub" and "search_account" to these constants.
     */
    enum class NextScreen {
        @com.google.gson.annotations.SerializedName("hub")
        HUB,
        @com.google.gson.annotations.SerializedName("search_account")
        SEARCH_ACCOUNT
    }

    /**
     * Keys of the intent extras that onCreate reads.
     */
    private companion object {
        const val NEXT_SCREEN = "next_screen"
        const val SKIP_CALCULATOR = "skip_calculator"
        const val AMOUNT = "amount"
        const val CURRENCY_SYMBOL = "currency_symbol"
    }

    lateinit var binding: ActivityDebinTdOnboardingBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        utilsHelper.sendScreen(
            "/money_in/debin/td_to_debin_onboarding",
            null)

        // Missing extras fall back to "", false and 0.0, so the click listener always gets
        // non-null values.
        val nextScreen = this.intent.getStringExtra(NEXT_SCREEN) ?: ""
        val isSkipCalculator: Boolean = this.intent.getBooleanExtra(SKIP_CALCULATOR, false)
        val amount: Double = this.intent.getDoubleExtra(AMOUNT, 0.0)
        val currencySymbol = this.intent.getStringExtra(CURRENCY_SYMBOL) ?: ""

        super.onCreate(savedInstanceState)

        // Inflating with contentView as parent but attachToRoot false gives the root that parent's
        // layout params, and the view is attached only by setContentView below.
        binding =
            ActivityDebinTdOnboardingBinding.bind(
                layoutInflater.inflate(
                    R.layout.moneyin_v2_activity_debin_td_onboarding,
                    contentView,
                    false))
        setContentView(binding.root)

        supportActionBar?.hide()

        // Icons are loaded from on-demand resources by name
        binding.closeIcon.loadOnDemandResource("onboarding_td_close_icon")
        binding.closeIcon.setOnClickListener { finish() }

        binding.onboardingIcon.loadOnDemandResource("debin_onboarding_icon")

        // In any other locale the texts stay as the layout defines them, and neither button gets a
        // click handler here.
        applyWhenCurrentLocaleIsArgentina {
            binding.title.text =
                "Usá Débito inmediato para ingresar más de $ 3.000 desde la app"
            binding.subtitle.text = "¡Es gratis y se acredita al instante!"
            binding.firstStep.text = "Cargás el CBU o alias de tu cuenta bancaria por única vez."
            binding.secondStep.text = "Ingresás un monto entre $1.000 y $150.000."
            binding.thirdStep.text = "Recibís el dinero en tu cuenta de Mercado Pago."

            with(binding.primaryButton) {
                text = "Usar Débito inmediato"
                setOnClickListener(
                    DebinV2TDOnboardingNextClickListener(
                        this@DebinV2TDOnboardingActivity,
                        nextScreen,
                        isSkipCalculator,
                        amount,
                        currencySymbol))
            }

            with(binding.secondaryButton) {
                text = "Ingresar un monto menor"
                setOnClickListener {
                    // The launch runs in lifecycleScope, so it is dropped once the activity's
                    // lifecycle is destroyed.
                    lifecycleScope.launch { finish() }
                }
            }
        }
    }
}
