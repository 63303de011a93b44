/*
 * Collects the buyer's email for the reservation step and passes it to a presenter when Continue
 * is pressed. The presenter is built from four dependencies pulled from the service locator.
 * onCreate then finds the views, wires the email field's focus, keyboard and back handling, and
 * builds a terms text with two clickable spans whose links depend on site checks on the session
 * info. The binding read in onCreate is assigned only in onBindToView. showDetail later switches
 * between a tablet-landscape arrangement and a phone arrangement of the same views.
 */
package com.mercadopago.mpos.fcu.features.buyerreservation.activities

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.mpos.fcu.features.buyerreservation.presenter.BuyerReservationDataPresenter
import com.mercadopago.mpos.fcu.features.buyerreservation.view.BuyerReservationView
import com.mercadopago.mpos.fcu.navigation.actions.ActionsMpos
import com.mercadopago.payment.flow.fcu.BoolResources
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.FcuViewIds
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.core.common.BackListenerEditText
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.databinding.BuyerReservationDataBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.payment.flow.fcu.domain.models.isMLA
import com.mercadopago.payment.flow.fcu.domain.models.isMLB
import com.mercadopago.payment.flow.fcu.domain.models.isMLC
import com.mercadopago.payment.flow.fcu.domain.models.isMLM

class BuyerReservationDataActivity : ActionAbstractActivity<BuyerReservationView, BuyerReservationDataPresenter>(), BuyerReservationView {

    /**
     * Assigned only in onBindToView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BuyerReservationDataBinding
    /**
     * These view fields come from findViewById and can stay null, so every later use goes through
     * a safe call.
     */
    var emailLayout: TextInputLayout? = null
    var emailEditText: BackListenerEditText? = null
    var detailContainer: LinearLayout? = null
    var termsTextView: AndesTextView? = null
    var descriptionTextView: AndesTextView? = null

    override val name: ActionId = ActionsMpos.BuyerReservation

    override val layoutResourceId: Int = LayoutRes.activity_buyer_reservation_data

    /**
     * The four lookups run in a fixed order. The second resolve inside each catch is not guarded,
     * so a repeated DependencyNotFoundException escapes this method, and each `as` cast throws
     * ClassCastException if the resolved object has another type.
     */
    override fun createPresenter(): BuyerReservationDataPresenter {

        // Each dependency lookup is retried once after logging the failure and re-initializing
        val navigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            // Home navigation is requested before the retry, so the presenter can still be built
            // and returned while the app heads home.
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } as FlowNavigator
        val flowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } as FlowStateRepository
        val sessionInfoSource = try {
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(SessionInfoSource::class.java, null)
        } as SessionInfoSource
        val statusRepository = try {
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(StatusRepo::class.java, null)
        } as StatusRepo

        // The arguments follow the constructor order: navigator, flow state, session info, status.
        return BuyerReservationDataPresenter(
            navigator,
            flowStateRepository,
            sessionInfoSource,
            statusRepository
        )
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // The binding is created from the view the base class supplies and is then used for the
        // Continue button.
        binding = BuyerReservationDataBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setTitle(FcuStringIds.buyer_data)

        emailLayout = findViewById(FcuViewIds.til_email_buyer)

        // Focus goes to the detail container, and the email field is cleared of focus below, so
        // the screen does not open with the email field focused.
        detailContainer = findViewById<LinearLayout?>(FcuViewIds.ll_detail_container)?.apply {
            requestFocus()
        }

        binding.btnContinueBuyerData.setOnClickListener {
            // The text is read at click time, so whatever is currently typed is what the presenter
            // receives.
            presenter.continueWithEmail(emailEditText?.text.toString())
        }

        termsTextView = findViewById(FcuViewIds.textview_tyc)
        descriptionTextView = findViewById(FcuViewIds.tv_buyer_reservation_description)

        emailEditText = findViewById<BackListenerEditText?>(FcuViewIds.et_email)?.apply {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            clearFocus()
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Places the cursor after the last character on focus; for "ab@c" the
                    // selection moves to index 4.
                    text?.let { setSelection(it.length) }
                }
            }

            setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if ((event.action == KeyEvent.ACTION_DOWN)) {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                        hideKeyBoard(detailContainer)
                        (v as EditText).clearFocus()
                        return@OnKeyListener true
                    }
                }
                false
            })

            setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyBoard(detailContainer)
                    v.clearFocus()
                    return@OnEditorActionListener true
                }
                false
            })

            addTextChangedListener(EmailTextWatcher(this@BuyerReservationDataActivity))

            // A back press while editing closes the keyboard and drops focus.
            setBackListener {
                clearFocus()
                hideKeyBoard(detailContainer)
            }
        }

        val marketplaceName = getString(FcuStringIds.mercado_libre)
        val paymentsName = getString(FcuStringIds.mercado_pago)
        val fullText = getString(FcuStringIds.terms_and_conditions_reservation)

        // indexOf returns the first occurrence, or -1 when the name is not in the text, which the
        // bounds check below uses to skip the span.
        val marketplaceStart = fullText.indexOf(marketplaceName)
        // The end index is exclusive; a name of length 13 found at index 10 gives an end of 23.
        val marketplaceEnd = marketplaceStart + marketplaceName.length

        val paymentsStart = fullText.indexOf(paymentsName)
        val paymentsEnd = paymentsStart + paymentsName.length

        val spannable = SpannableString(fullText)

        val sessionInfoRepo = presenter.sessionRepository.getSessionInfo()

        // The E4 checks run in order and the first match wins. The else branch reuses the link
        // from the isMLB case.
        val marketplaceUrl = when {
            isMLA(sessionInfoRepo) -> "https://www.marketplace-ar.example/ayuda/991"
            isMLB(sessionInfoRepo) -> "https://www.marketplace-br.example/ajuda/991"
            isMLM(sessionInfoRepo) -> "https://www.marketplace-mx.example/ayuda/991"
            isMLC(sessionInfoRepo) -> "https://www.marketplace-cl.example/ayuda/991"
            else -> "https://www.marketplace-br.example/ajuda/991"
        }

        // The span is created with the activity and the chosen link; the link is selected by the
        // same site checks used for the payments link below.
        val marketplaceLink = TermsLinkSpan(this, marketplaceUrl)

        val sessionInfo = presenter.sessionRepository.getSessionInfo()

        val paymentsUrl = when {
            isMLA(sessionInfo) -> "https://www.payments-ar.example/ayuda/299"
            isMLB(sessionInfo) -> "https://www.payments-br.example/ayuda/299"
            isMLM(sessionInfo) -> "https://www.payments-mx.example/ayuda/299"
            isMLC(sessionInfo) -> "https://www.payments-cl.example/ayuda/299"
            else -> "https://www.payments-br.example/ayuda/299"
        }

        val paymentsLink = TermsLinkSpan(this, paymentsUrl)

        // A span is set only when the name is found and ends before the last character of the
        // text. For a text of length 17, a name of length 1 at index 15 gives an end of 16, and 16
        // < 17 passes; at index 16 the end would be 17 and no span is set.
        if (marketplaceStart >= 0 && marketplaceStart < fullText.length && marketplaceEnd > marketplaceStart && marketplaceEnd < fullText.length) {
            spannable.setSpan(marketplaceLink, marketplaceStart, marketplaceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (paymentsStart >= 0 && paymentsStart < fullText.length && paymentsEnd > paymentsStart && paymentsEnd < fullText.length) {
            spannable.setSpan(paymentsLink, paymentsStart, paymentsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        termsTextView?.apply {
            setText(spannable)
            // LinkMovementMethod lets the clickable spans receive taps; without it the text shows
            // but does not react.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun getScreenName() = "BUYER_EMAIL"

    override fun getMvpView() = this

    /**
     * Runs on every return to the foreground, not just on first launch, so the seller flow is set
     * back to "chooser" each time. sellerRepository must be a SellerFlowRepositoryImpl, otherwise
     * the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (presenter.sellerRepository as SellerFlowRepositoryImpl).setSellerFlow("chooser")
    }

    /**
     * Closes the keyboard and removes focus from the email field before changing visibility, so
     * the keyboard does not stay over the newly shown views.
     */
    fun showDetail() {
        hideKeyBoard(detailContainer)
        emailEditText?.clearFocus()

        // The boolean resource selects the arrangement. Tablet landscape shows the description and
        // the terms, while the phone arrangement shows the detail container and hides the terms.
        if (resources.getBoolean(BoolResources.isTabletLandscape)) { //Tablet Visibility
            descriptionTextView?.visibility = View.VISIBLE
            termsTextView?.visibility = View.VISIBLE
        } else { //Phone Visibility
            // The detail container takes focus after it becomes visible, which keeps focus away
            // from the email field.
            detailContainer?.visibility = View.VISIBLE
            detailContainer?.requestFocus()
            termsTextView?.visibility = View.GONE
            //Update Layout Constraints
            val layout = findViewById<ConstraintLayout>(FcuViewIds.container_details)
            u.e(layout).apply {
                B(1.0f, FcuViewIds.ll_email_buyer)
            }.b(layout)
        }
    }

    companion object
}
