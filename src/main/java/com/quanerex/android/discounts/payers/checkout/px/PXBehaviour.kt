/*
 * Turns CheckoutData into a launchable checkout for the host activity. launchLazyPaymentFlow
 * fetches the activity, and getLazyCheckout assembles a payment processor with charge rules, a
 * preference built from the data plus the signed-in site and email, advanced and tracking settings
 * and the access token, then wraps them in an ActivityCheckoutCallback. The result is kept in
 * lazyBuilder so that onDestroy can call b.a() and clear it.
 */
package com.quanerex.android.discounts.payers.checkout.px

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.discounts.payers.checkout.mapper.CheckoutMapper
import com.quanerex.android.discounts.payers.checkout.models.CheckoutData
import com.quanerex.android.discounts.payers.checkout.processor.PaymentProcessor
import com.mercadopago.android.px.configuration.AdvancedConfiguration
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration
import com.mercadopago.android.px.configuration.PaymentConfiguration
import com.mercadopago.android.px.configuration.TrackingConfiguration
import com.mercadopago.android.px.core.b
import com.mercadopago.android.px.core.d
import com.mercadopago.android.px.model.Sites
import com.mercadopago.android.px.model.commission.PaymentTypeChargeRule
import com.mercadopago.android.px.preferences.CheckoutPreference
import java.lang.ref.WeakReference
import java.math.BigDecimal

class PXBehaviour : Behaviour(), PxFlowLauncher {

    /**
     * Set by launchLazyPaymentFlow and reset to null in onDestroy; null means no checkout has been
     * built since creation or since the last destroy.
     */
    private var lazyBuilder: b? = null

    /**
     * Lookups for PXBehaviour or any supertype of it, such as PxFlowLauncher, return this
     * instance; every other class goes to the base Behaviour.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C> getComponent(componentClass: Class<C>): C? =
        if (componentClass.isAssignableFrom(PXBehaviour::class.java)) this as C
        else super.getComponent(componentClass)

    /**
     * Translates a [checkoutData] structure into a lazy checkout initializer with a payment processor.
     * @param checkoutData an object containing all the information needed by the checkout.
     */
    private fun getLazyCheckout(activity: Activity, checkoutData: CheckoutData): b {
        val weakReference = WeakReference(activity)
        val paymentProcessor = CheckoutMapper().run {
            val paymentConfiguration = checkoutData.paymentConfiguration
            // With no payment configuration, both values fall back, giving split payment false and
            // a timeout value of 32000.
            PaymentProcessor(paymentConfiguration?.supportsSplitPayment ?: false, paymentConfiguration?.paymentTimeout ?: 32000)
        }
        
        val paymentConfiguration = PaymentConfiguration.Builder(paymentProcessor)
        val chargeRules = ArrayList<PaymentTypeChargeRule>()

        // For each payment type id, a BigDecimal amount adds one rule and a non-null message adds
        // a separate charge-free rule, so a charge with both and two ids yields four rules.
        checkoutData.paymentConfiguration?.charges?.forEach {
            if (it.amount is BigDecimal) {
                for (type in it.paymentTypeIds) chargeRules.add(PaymentTypeChargeRule(type, it.amount))
            }
            if (it.message != null) {
                for (type in it.paymentTypeIds) chargeRules.add(PaymentTypeChargeRule.createChargeFreeRule(type, it.message))
            }
        }

        paymentConfiguration.addChargeRules(chargeRules)

        val publicKey = checkoutData.publicKey
        val chPreference = checkoutData.checkoutPreference
        val site = chPreference.run {
            // The site comes only from AuthenticationFacade, not from the data's preference, and a
            // null site id throws at the !!.
            Sites.getById(AuthenticationFacade.getSiteId()!!)
        }

        // The email must also be non-null; the items come from the data, and additionalInfo is set
        // only when present.
        val preference = CheckoutPreference.Builder(site, AuthenticationFacade.getEmail()!!, chPreference.items).run {
            setDefaultInstallments(chPreference.defaultInstallments)
            setMaxInstallments(chPreference.maxInstallments)
            addExcludedPaymentMethods(chPreference.excludedPaymentMethods)
            addExcludedPaymentTypes(chPreference.excludedPaymentTypes)
            setExpirationDate(chPreference.expirationDateTo)
            setActiveFrom(chPreference.expirationDateFrom)
            setMarketplaceFee(chPreference.marketplaceFee)
            setOperationType(chPreference.operationType)
            setShippingCost(chPreference.shippingCost)
            setBranchId(chPreference.branchId)
            setProcessingModes(chPreference.processingModes)
            setMarketplace(chPreference.marketplace)
            chPreference.additionalInfo?.let { setAdditionalInfo(it) }
            return@run build()
        }

        val pxConfiguration = paymentConfiguration.build()
        val lazyBuilder = d.a(publicKey, preference, pxConfiguration)
        val advancedConfiguration = AdvancedConfiguration.Builder()
            .setExpressPaymentEnable(true)

        // Only non-null discount fields go into the map, with transparentDiscount stored as its
        // string form; without additionalParams no discount configuration is set.
        checkoutData.additionalParams?.let {
            val paramsBundle = DiscountParamsConfiguration.Builder()
            val bundle = HashMap<String, String>().also { hashMap ->
                it.discountCode?.let { discountCode -> hashMap["discount_code"] = discountCode }
                it.flowId?.let { flowId -> hashMap["flow_id"] = flowId }
                it.transparentDiscount?.let { transDiscount -> hashMap["transparent_discount"] = transDiscount.toString() }
            }
            paramsBundle.addAdditionalParams(bundle)
            advancedConfiguration.setDiscountParamsConfiguration(paramsBundle.build())
        }

        checkoutData.productId?.let {
            advancedConfiguration.setProductId(it)
        }

        lazyBuilder.d(advancedConfiguration.build())
        // A null access token throws here, after the rest of the builder has already been
        // configured.
        lazyBuilder.g(AuthenticationFacade.getAccessToken()!!)

        // Tracking is configured only when additionalParams carries a flowId, the same value sent
        // as flow_id above.
        checkoutData.additionalParams?.let {
            it.flowId?.let { flowId ->
                lazyBuilder.h(TrackingConfiguration.Builder().flowId(flowId).build())
            }
        }

        // The activity reaches the callback only through the weak reference created at the top of
        // this method.
        return ActivityCheckoutCallback(weakReference, lazyBuilder)
    }

    override fun launchLazyPaymentFlow(checkoutData: CheckoutData) {
        // Nothing is built or launched when there is no current activity.
        val activity = WeakReference(getActivity()).get() as AppCompatActivity?
        activity?.let {
            this.lazyBuilder = getLazyCheckout(it, checkoutData)
            lazyBuilder?.d()
        }
    }

    /**
     * b.a() runs only if a checkout was built during this behaviour's lifetime; clearing the field
     * afterwards stops a second call from repeating it.
     */
    override fun onDestroy() {
        super.onDestroy()
        lazyBuilder?.let {
            b.a()
        }
        lazyBuilder = null
    }
}
