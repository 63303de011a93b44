/*
 * Shows the QR payment screen. It picks a title by whether the site is "MLB" and puts the QR
 * payment fragment in its container. It fills the feedback view with the amount and description
 * and builds a PaymentPresenter from service-locator dependencies. Almost every override is final.
 * Subclasses can change only how the payment fragment is created and how the congrats screen is
 * opened, which starts a deep-link intent with the QR result and finishes this activity.
 */
package com.mercadopago.android.isp.nopos.qr.activities

import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.d4
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.nopos.LayoutIds
import com.mercadopago.android.isp.nopos.ViewIds
import com.mercadopago.android.isp.nopos.databinding.QrActivityPaymentBinding
import com.mercadopago.android.isp.nopos.qr.fragments.QRPaymentFragment
import com.mercadopago.android.isp.nopos.qr.qrcardcomponent.factory.QRPaymentFragmentFactory
import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.helpers.BigDecimalHelper
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.seller.presenter.PaymentPresenter
import com.mercadopago.payment.flow.fcu.module.seller.view.SellerView
import com.mercadopago.payment.flow.fcu.module.seller.view.SellerViewActionResolver
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import com.mercadopago.payment.flow.fcu.qr.payment.FlowTypeQr
import com.mercadopago.payment.flow.fcu.qr.payment.MethodQr
import com.mercadopago.payment.flow.fcu.utils.OperatorPermissions
import java.math.BigDecimal
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar

open class QRPaymentMethodActivity : ActionAbstractActivity<SellerView, PaymentPresenter>(), SellerView {
    /**
     * Read once per instance. A null site id compares unequal to "MLB", so it gives false.
     */
    private val isMlb: Boolean = AuthenticationFacade.getSiteId() == "MLB"
    /**
     * Stays null until onBindToView runs, so setAmount does nothing before then because of the
     * safe calls.
     */
    private var binding: QrActivityPaymentBinding? = null

    final override fun getMvpView(): MvpView {
        return this
    }

    final override fun getFlowCategory(): String = "point_payment"

    final override fun getName(): ActionId = SellerViewActionResolver.getName(this)

    final override fun onBindToView(view: View) {
        super.onBindToView(view)

        binding = QrActivityPaymentBinding.bind(view)
    }

    final override fun getLayoutResourceId(): Int = LayoutIds.qr_activity_payment

    final override fun getScreenName(): String = "QR_SHOW_CODE"

    /**
     * The shield is shown when the operator has no collaborator permission named
     * "collect_on_site".
     */
    final override fun showShield(): Boolean = !OperatorPermissions.hasAnyCollaboratorPermission("collect_on_site")

    public final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (isMlb) setTitle(FcuStringIds.core_sell_qr_mlb) else setTitle(FcuStringIds.core_sell_qr)
        with(supportFragmentManager.beginTransaction()) {
            // Runs on every onCreate, including re-creation after a state save, so a fragment
            // restored under this tag is replaced by a new one.
            replace(ViewIds.qr_content_container, createPaymentFragment(), "QR_PAYMENT_FRAGMENT")
            setReorderingAllowed(true)
            commit()
        }
    }

    /**
     * The factory result is treated as a Class and instantiated through its no-arg constructor. A
     * non-Class result or a class that is not a QRPaymentFragment throws at runtime.
     */
    open fun createPaymentFragment(): QRPaymentFragment =
        (QRPaymentFragmentFactory().create() as Class<*>).newInstance() as QRPaymentFragment

    final override fun setAmount() {
        binding?.feedbackView?.apply {
            // The !! throws a NullPointerException if no site id is available.
            site = AuthenticationFacade.getSiteId()!!
            // The presenter's AMOUNT field wins. When it is missing or not a BigDecimal, the
            // amount is read from the intent extras through BigDecimalHelper.
            val amount = presenter.getField(Fields.AMOUNT) as? BigDecimal
                ?: BigDecimalHelper.getAmount(intent.extras)

            total = d4.f(site, amount)
            // A null extras bundle or a missing "description" both give an empty string.
            description = intent.extras?.getString("description").orEmpty()
        }
    }

    open fun navigateToCongrats(paymentQR: PaymentQR, type: FlowTypeQr, methodQr: MethodQr) {
        startActivity(
            ViewIntentFactory.createViewIntent(this, "mercadopago_fcu://congrats_qr").apply {
                putExtra("PAYMENT_QR", paymentQR)
                // The enums are sent by name, so the receiving side has to map these strings back
                // to FlowTypeQr and MethodQr.
                putExtra("PAYMENT_QR_TYPE", type.name)
                putExtra("PAYMENT_QR_METHOD", methodQr.name)
                putExtra("source", "qr")
            },
        )
        // Finishing after the start removes this screen from the back stack, so Back from congrats
        // does not return to the QR code.
        finish()
    }

    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter(
            flowNavigator = resolveDependency<FlowNavigator>(),
            flowStateRepository = resolveDependency<FlowStateRepository>(),
        )
    }

    // Looks up a dependency; if it is missing, sets up the DI modules and looks it up once more.
    private inline fun <reified T : Any> resolveDependency(): T = try {
        ServiceLocator.resolve(T::class.java, null) as T
    } catch (e: DependencyNotFoundException) {
        // Registration comes before the retry so the second lookup can see the new bindings. Home
        // navigation is called whether or not that retry then succeeds.
        MposQrModuleRegistrar.init(this)
        HomeNavigator().navigateHome(this)
        ServiceLocator.resolve(T::class.java, null) as T
    }

    companion object
}
