/*
 * Builds the payment-flow configuration from a CheckoutConfig and starts it with a caller-supplied
 * request code. The builder object it creates is kept in lazyBuilder until onDestroy. Parceling
 * writes a single int and recreating gives a fresh instance, so no launch state survives.
 * getComponent lets callers look this behaviour up by any type it implements.
 */
package com.quanerex.android.crypto_payment.payments.checkout.px

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.crypto_payment.payments.checkout.model.CheckoutConfig
import com.quanerex.android.crypto_payment.payments.checkout.presentation.ChargeDialogCreator
import com.quanerex.android.crypto_payment.payments.payment.proccessor.CryptoPaymentProcessor
import com.quanerex.android.crypto_payment.payments.reviewconfirm.presentation.ReviewAndConfirmFragment
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.b
import com.mercadopago.android.px.core.d
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import java.net.URLDecoder

// -----------------
// Behaviour del PX
// -----------------
class PXBehaviour : Behaviour(), PaymentFlowLauncher {

    /**
     * Replaced on each launch and set to null in onDestroy.
     */
    private var lazyBuilder: b? = null

    // Crea el checkout lazy que abre el flujo de PX con el requestCode indicado
    private fun getLazyCheckout(activity: Activity, pxCheckoutConfig: d.a, requestCode: Int): b =
        object : b(pxCheckoutConfig) {
            // Both overrides forward the same captured requestCode and activity, so either
            // callback path makes the identical call.
            override fun b(mercadoPagoCheckout: d) {
                mercadoPagoCheckout.b(requestCode, activity)
            }

            override fun e(mercadoPagoCheckout: d) {
                mercadoPagoCheckout.b(requestCode, activity)
            }
        }

    // --------------------------------------------------------
    // Parcelable stuff para que el behaviour pueda transportarse
    // --------------------------------------------------------
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int and discards it; writing and reading exactly one int
        // keeps the parcel positions in step.
        out.writeInt(1)
    }

    class PXBehaviourCreator : Parcelable.Creator<PXBehaviour> {
        override fun createFromParcel(parcel: Parcel): PXBehaviour {
            parcel.readInt()
            // A fresh instance, so lazyBuilder is null after recreation.
            return PXBehaviour()
        }

        override fun newArray(size: Int): Array<PXBehaviour?>? = arrayOfNulls(size)
    }

    /**
     * isAssignableFrom is true for PXBehaviour and for any of its supertypes or interfaces, such
     * as PaymentFlowLauncher, so those requests return this instance; all other classes are
     * delegated to super.
     */
    override fun <C : Any?> getComponent(componentClass: Class<C>): C? =
        if (componentClass.isAssignableFrom(PXBehaviour::class.java)) {
            this as? C
        } else {
            super.getComponent(componentClass)
        }
    // ----------------------------
    // interface del comportamiento
    // ----------------------------

    override fun launchLazyPaymentFlow(requestCode: Int, checkoutConfig: CheckoutConfig) {
        // With no attached activity nothing is built or launched, and no error is reported.
        activity?.let {
            val advancedConfig = AdvancedConfiguration.Builder()
                .setProductId(checkoutConfig.advancedConfig.productId)
                .setReviewAndConfirmConfiguration(
                    ReviewAndConfirmConfiguration.Builder()
                        .setMainFragment(
                            ReviewAndConfirmFragment::class.java,
                            Bundle().apply {
                                putParcelable(
                                    "review_confirm_deeplink",
                                    Uri.parse(URLDecoder.decode(checkoutConfig.advancedConfig.reviewConfirmDeeplink, "utf-8"))
                                )
                            }
                        )
                        .setRemediesBehaviour(ReviewAndConfirmConfiguration.RemediesBehaviour.CONTINUE)
                        .build()
                ).also { advancedConfig ->
                    checkoutConfig.advancedConfig.methodBehaviours?.let {
                        // Method behaviours are set only when present, so a null list leaves the
                        // builder's own setting untouched.
                        advancedConfig.setPaymentMethodBehaviours(it)
                    }
                }
                .build()

            // A missing split-payment flag falls back to false and a missing timeout to 15000.
            // Each charge becomes one rule with its payment type, amount and taxable flag.
            val paymentConfig = checkoutConfig.paymentConfig.let {
                PaymentConfiguration.Builder(
                    CryptoPaymentProcessor(
                        checkoutConfig.paymentConfig.supportsSplitPayment ?: false,
                        checkoutConfig.paymentConfig.paymentTimeout ?: 15000
                    )
                ).also { paymentBuilder ->
                    checkoutConfig.paymentConfig.charges?.let { charges ->
                        paymentBuilder.addChargeRules(
                            charges.map { charge ->
                                PaymentTypeChargeRule.Builder(charge.paymentTypeId, charge.amount)
                                    .setTaxable(charge.taxable)
                                    .also { builder ->
                                        charge.label?.let { builder.setLabel(it) }
                                        // The optional label and detail modal are applied only
                                        // when non-null, and the modal is wrapped in
                                        // ChargeDialogCreator.
                                        charge.detailModal?.let { builder.setDetailModal(
                                            ChargeDialogCreator(it)
                                        )
                                        }
                                    }
                                    .build()
                            }
                        )
                    }
                }.build()
            }

            val trackingConfig =
                TrackingConfiguration.Builder().flowId(checkoutConfig.flowId).build()

        @Suppress("DEPRECATION")
            val rawAccessToken = AuthenticationFacade.getAccessToken() ?: ""
            // Built from the public key, preference id and payment config, then given the advanced
            // and tracking configs through its d and h calls before it is wrapped below.
            val checkoutHandle = d.a(
                checkoutConfig.publicKey,
                checkoutConfig.preferenceId,
                paymentConfig
            )
            checkoutHandle.d(advancedConfig)
            checkoutHandle.h(trackingConfig)

        // A new launch overwrites any earlier builder reference.
        lazyBuilder = getLazyCheckout(it, checkoutHandle, requestCode)
        lazyBuilder?.d()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The static b.a() call runs only if this instance built a builder. Clearing the field
        // afterwards makes a repeated onDestroy skip it.
        if (lazyBuilder != null) {
            b.a()
        }
        lazyBuilder = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PXBehaviour> = PXBehaviourCreator()
    }
}
