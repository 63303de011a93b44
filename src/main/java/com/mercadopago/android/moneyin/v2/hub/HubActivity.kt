/*
 * Hosts the money-in hub screen: onCreate inflates the layout, opens a deeplink chosen by the
 * signed-in site id, and sends two analytics calls. onStart sets the action bar title from
 * siteTitles, copies two intent extras into CheckoutFlags, then observes viewModel.status and asks
 * the view model to fetch the hub. The options menu starts with its help and CVU items hidden, and
 * initView can reveal them later through the stored menu reference. Taps on those items open
 * deeplinks held by the view model, and any deeplink failure is routed through showError to a
 * lazily built ErrorReporter.
 */
package com.mercadopago.android.moneyin.v2.hub

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.domain.CheckoutFlags
import com.mercadopago.android.moneyin.v2.databinding.MoneyinV2ActivityHubBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.hub.viewmodel.HubViewModel
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class HubActivity : MoneyInBaseActivity() {

    lateinit var binding: MoneyinV2ActivityHubBinding

    /**
     * Set in onCreateOptionsMenu; it stays null until the framework builds the menu, and
     * initView's null-safe calls then skip every menu update.
     */
    var menu: Menu? = null

    var startTime: Long = 0
    /**
     * Built on first access, so the view model is only created once onStart, onDestroy or a menu
     * tap reads it.
     */
    val viewModel: HubViewModel by lazy(HubViewModelProvider())

    /**
     * The Lazy is kept as its own field, and errorReporter delegates to it, so the reporter is
     * only built the first time an error is shown.
     */
    private val errorReporterLazy = lazy(ErrorHandlerFactory<ErrorReporter>(22))
    internal val errorReporter: ErrorReporter by errorReporterLazy

    companion object {
        val siteTitles = hashMapOf(
            "MLB" to "Depositar dinheiro",
            "MLM" to "Ingresar dinero",
            "MLA" to "Ingresar dinero",
            "MLC" to "Ingresar dinero"
        )
        val footerTexts = hashMapOf(
            "MLM" to "Este Canal de Instrucción o ambiente es operado por Empresa Ejemplo, S.A. de C.V., Institución de Fondos de Pago Electrónico (identificada bajo la marca comercial “Marca Ejemplo”), que es una entidad regulada por la CNBV, Banco de México y CONDUSEF, y se encuentra autorizada para organizarse y operar como institución de fondos de pago electrónico.",
            "MLA" to "<span style='color:#8C8C8C'>Contanos tu experiencia ingresando dinero.</span><span style='color: #009EE3'>\nAyudanos a mejorar</span>",
            "MLB" to "<span style='color:#8C8C8C'>Conte-nos sua experiência com depósitos.</span><span style='color: #009EE3'> Queremos melhorar</span>"
        )
    }


    /**
     * Does nothing when contentView is null; otherwise it reports the throwable with the deeplink
     * error code and this class's simple name as the source.
     */
    internal fun showError(throwable: Throwable) {
        contentView?.run {
            errorReporter.showError(
                this,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                HubActivity::class.java.simpleName,
                throwable
            )
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content frame is passed only as the inflation parent, with attachToRoot false, so
        // the layout params resolve; setContentView on the next line does the attaching.
        val rootView = findViewById<View>(android.R.id.content) as ViewGroup
        binding = MoneyinV2ActivityHubBinding.bind(
            layoutInflater.inflate(R.layout.moneyin_v2_activity_hub, rootView, false))
        setContentView(binding.root)
        // Sites with a known error modal open it; any other site goes home
        val deeplink = when (AuthenticationFacade.getSiteId()) {
            "MCO" -> "exampleapp://modal/full?id=mco_error_generic"
            "MLA" -> "exampleapp://modal/full?id=mla_error_generic"
            "MLB" -> "exampleapp://modal/full?id=mlb_error_generic"
            "MLC" -> "exampleapp://modal/full?id=mlc_error_generic"
            "MLM" -> "exampleapp://modal/full?id=mlm_error_generic"
            "MLU" -> "exampleapp://modal/full?id=mlu_error_no_flow"
            "MPE" -> "exampleapp://modal/full?id=mpe_error_no_flow"
            else -> "exampleapp://home"
        }
        // Hands openDeeplink one callback that finishes this activity and a trailing one that
        // forwards the Throwable to showError; sites outside the list get the home deeplink.
        openDeeplink(this@HubActivity, deeplink, { finish() }) { this.showError(it) }
        utilsHelper.sendScreen("/money_in/hub", null)
        utilsHelper.sendEvent("/flow/init_funnel", hashMapOf("flow" to "money-in"))
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Stored so initView can later show items and set their icons.
        this.menu = menu
        menuInflater.inflate(R.menu.moneyin_v2_hub_action_menu, menu)
        // Both items stay hidden here; initView turns each one on only when the view model has a
        // deeplink for it.
        menu.findItem(R.id.hub_help_button).isVisible = false
        menu.findItem(R.id.hub_user_cvu_button).isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.tearDown()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.hub_help_button -> {
                utilsHelper.sendEvent("/money_in/hub/help", null)
                // The analytics event above is sent even when this deeplink is null and nothing
                // gets opened.
                val helpDeeplink = viewModel.helpDeeplink
                if (helpDeeplink != null) {
                    openDeeplink(this, helpDeeplink, null
                    ) { this.showError(it) }
                }
            }
            R.id.hub_user_cvu_button -> {
                val eventProperties = hashMapOf("payment_method_id" to "cvu_bank_transfer")
                utilsHelper.sendEvent("/money_in/hub/select", eventProperties)
                val userCvuDeeplink = viewModel.userCvuDeeplink
                if (userCvuDeeplink != null) {
                    openDeeplink(this, userCvuDeeplink, null
                    ) { this.showError(it) }
                }
            }
            else -> {
            }
        }
        // Always defers to the superclass, whichever item was tapped.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Zero for both animation resources turns off the transition animation.
        overridePendingTransition(0, 0)

        // An unknown site id falls back to an empty title.
        lifecycleScope.launch {
            supportActionBar?.run {
                E(siteTitles[AuthenticationFacade.getSiteId()] ?: "")
            }
        }

        // Missing extras default to 0.0 and false.
        val minAmount = intent.getDoubleExtra("minAmount", 0.0)
        val skipOnboarding = intent.getBooleanExtra("skipOnboarding", false)

        // CheckoutFlags is shared state, so these values overwrite whatever an earlier start
        // stored.
        CheckoutFlags.hasPendingUpdate = skipOnboarding
        CheckoutFlags.amount = minAmount

        // The observer is registered before fetchHub is called, and each status value is handed to
        // initObservers.
        viewModel.status.observe(this@HubActivity) {
            this.initObservers(it)
        }
        viewModel.fetchHub()
    }
}
