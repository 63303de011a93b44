/*
 * Hosts the payment-methods dashboard screen and forwards deeplink query options, starts and taps
 * to a presenter from CalculatorPresenterBuilder, which calls back into the
 * PaymentMethodsDashboardView methods here. onCreate inflates the layout and hands the deeplink
 * options to the presenter before onStart asks it to begin. The presenter then pushes the title,
 * the section list and the help button, or asks to open onboarding or other deeplinks. The options
 * menu is kept in a field so the help item can be shown later, and a result of 7 on request 100
 * closes this screen with RESULT_OK.
 */
package com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.authentication.AuthSession
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.intent.DeepLinkIntent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.uicomponents.mvp.BasePresenter
import com.quanerex.android.uicomponents.mvp.BaseView
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.builder.CalculatorPresenterBuilder
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.view.MoneyInView
import com.mercadopago.android.moneyin.v2.features.onboarding.view.OnboardingActivity
import com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.model.PaymentMethodSectionDto
import com.mercadopago.android.moneyin.v2.features.paymentmethodsdashboard.presenter.PaymentMethodsDashboardPresenter
import java.util.HashMap

class PaymentMethodsDashboardActivity : MoneyInBaseActivity(), MoneyInView, PaymentMethodsDashboardView {
    /**
     * Set in onCreateOptionsMenu; until then showHelpButton cannot reach the menu item, so an
     * earlier call leaves it hidden.
     */
    private var menu: Menu? = null

    override
    fun getUiComponentContainer(): BasePresenter? = createPresenter()

    override
    fun getViewDelegate(): BaseView? = getView()

    override
    fun asContext(): Context = this

    override
    fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.moneyin_v2_payment_methods)
        readDeeplinkParams()
    }

    /**
     * Runs in onCreate, so the presenter holds these options before onStart calls onViewStarted;
     * with no intent data nothing is set.
     */
    private fun readDeeplinkParams() {
        val uri: Uri? = intent.data
        uri?.let {
            val selectedPaymentMethod = it.getQueryParameter("selected-payment-method")
            if (selectedPaymentMethod != null) {
                presenter.setSelectedPaymentMethod(selectedPaymentMethod)
            }

            // Missing means false; Android also reads "false" or "0" as false and any other value
            // as true.
            val skipOnboarding = it.getBooleanQueryParameter("skipOnboarding", false)
            presenter.setSkipOnboarding(skipOnboarding)

            val minAmount = it.getQueryParameter("minAmount")
            if (minAmount != null) {
                // "12.5" passes 12.5 to the presenter, while a value that is not a number, such as
                // "abc", gives null and is skipped.
                minAmount.toDoubleOrNull()?.let {
                    presenter.setMinAmount(it)
                }
            }
        }
    }

    override
    fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    fun getView(): PaymentMethodsDashboardView? = this

    protected fun createPresenter(): PaymentMethodsDashboardPresenter? {
        return CalculatorPresenterBuilder().build(this)
    }

    override
    fun showTexts(texts: Map<String, String>) {
        supportActionBar?.title = texts["payment_methods_header"]
    }

    override
    fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        // The help item starts hidden and only appears once the presenter calls showHelpButton.
        menuInflater.inflate(R.menu.moneyin_v2_payment_methods_dashboard_help, menu)
        menu.findItem(R.id.payment_methods_help_button).isVisible = false

        var drawable = menu.findItem(R.id.payment_methods_help_button).icon
        // Wrapping lets the icon take a tint that matches the action bar text colour.
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.ui_components_action_bar_text_color))
        menu.findItem(R.id.payment_methods_help_button).icon = drawable
        return super.onCreateOptionsMenu(menu)
    }

    override
    fun showSections(sections: List<PaymentMethodSectionDto>) {
        // Clearing first keeps a repeat call from stacking sections, since each renderer adds into
        // this same container.
        findViewById<LinearLayout>(R.id.payment_methods_container).removeAllViews()
        for (dto in sections) {
            val sectionRenderer = PaymentMethodSectionRenderer(this,
                    { presenter.selectPaymentMethod(it) }, dto,
                    findViewById(R.id.payment_methods_container))
            sectionRenderer.render()
        }
    }

    override
    fun openOnboarding(texts: Map<String, String>) {
        val intent = Intent(this, OnboardingActivity::class.java)
        // The map must be a java.util.HashMap at runtime so it can go in as a Serializable extra;
        // another Map type makes this cast throw.
        intent.putExtra("texts", texts as HashMap<String, String>)
        startActivity(intent)
    }

    override
    fun openDeeplinkAndFinish(deeplink: String) {
        finish()
        openDeeplinkForResult(deeplink)
    }

    override
    fun openDeeplinkForResult(deeplink: String) {
        startActivityForResult(DeepLinkIntent(this, Uri.parse(deeplink)), 100)
    }

    override
    fun openDeeplink(deeplink: String) {
        startActivity(DeepLinkIntent(this, Uri.parse(deeplink)))
    }

    override
    fun showHelpButton() {
        // Shows the menu entry, then wires a tap on the matching view, if one is found, to the
        // presenter.
        menu?.findItem(R.id.payment_methods_help_button)?.isVisible = true

        findViewById<View?>(R.id.payment_methods_help_button)?.let {
            it.setOnClickListener {
                presenter.onHelpClicked()
            }
        }
    }

    @SuppressLint("CheckResult")
    override
    fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK)
                .build())

        // Only for site "MLA", and only when the collaborator component exists, is the "fund"
        // shield shown.
        if (AuthSession.getSiteId() == "MLA") {
            getComponent(CollaboratorComponent::class.java)?.showShield("fund")
        }
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches openDeeplinkForResult; a result code of 7 from that screen
        // closes this one with RESULT_OK.
        if (requestCode == 100 && resultCode == 7) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object
}
