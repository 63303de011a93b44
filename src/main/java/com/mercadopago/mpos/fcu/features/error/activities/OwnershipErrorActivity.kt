/*
 * Shows the ownership (titularity) error screen, choosing the device image from the error kind
 * and, when a poiOwner extra is present, filling in the texts, the call-to-action and a go-home
 * link. When the owner's email is known, it also reports a friction event to the seller tracker
 * with the flow id. Service lookups that fail with DependencyNotFoundException log the error,
 * register the mpos module, send the user home and then retry the lookup; a second failure
 * propagates. Back presses always leave through the home deep link and close this screen.
 */
package com.mercadopago.mpos.fcu.features.error.activities

import android.net.Uri
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible

import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner.DispatchingClickListener
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.mpos.fcu.features.error.view.ErrorView
import com.mercadopago.payment.flow.fcu.DrawableRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.tracker.FlowTrackingProperties
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction
import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.FrictionMessage
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.core.vo.PoiOwner
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class OwnershipErrorActivity : MposErrorActivity(), ErrorView {

    /**
     * Lazy, so the lookup and its recovery path run only on first access; if the retried get also
     * fails, the exception reaches the caller.
     */
    private val flowLazy = lazy {
        try {
            ServiceLocator.get(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("", e)
            MposModuleRegistrar.init(this@OwnershipErrorActivity)
            HomeNavigator().navigateHome(this@OwnershipErrorActivity)
            ServiceLocator.get(FlowNavigator::class.java, null)
        }
    }

    /**
     * Created enabled, so every back press goes to navigateToHome instead of the default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateToHome()
        }
    }

    /**
     * Returns the same instance that onCreate registers, so the base class and the dispatcher see
     * one callback.
     */
    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override fun getScreenName(): String = "ERROR/OWNERSHIP"

    override fun showErrorConfig(errorConfig: ErrorActivityConfig) {
        // A null kind leaves the image untouched; a name that is not an ErrorKind constant makes
        // valueOf throw IllegalArgumentException.
        errorConfig.kind?.let {
            when (ErrorConfig.ErrorKind.valueOf(it)) {
                ErrorConfig.ErrorKind.M150_POS_ERROR -> {
                    binding.errorImage.setImageResource(DrawableRes.point_mini_error)
                }

                ErrorConfig.ErrorKind.M180_POS_ERROR -> {
                    binding.errorImage.setImageResource(DrawableRes.point_h_error)
                }

                else -> showBbposErrorImage()
            }
        }

        // Without the poiOwner extra, the texts and listeners set by the base screen stay as they
        // are.
        if (intent.extras != null && intent.hasExtra("poiOwner")) {
            intent.extras!!.let { bundle ->
                val poiOwner: PoiOwner? = bundle.getParcelable("poiOwner")
                binding.apply {
                    errorMainText.text = getString(FcuStringIds.core_titularity_error_main_text)
                    errorSubText.text = getString(
                        FcuStringIds.core_titularity_error_sub_text,
                        poiOwner?.email,
                    )
                    errorButton.text = getString(FcuStringIds.core_titularity_cta)
                    errorButton.setOnClickListener(DispatchingClickListener(this@OwnershipErrorActivity, poiOwner, 8))
                    errorLink.isVisible = true
                    errorLink.text = getString(FcuStringIds.point_go_home)
                    // The link is made visible here because this branch is the only place it gets
                    // text and a listener.
                    errorLink.setOnClickListener(ClickActionListener(this@OwnershipErrorActivity, 6))
                    // Friction is tracked only when an email exists, so the message body always
                    // contains a real address.
                    if (poiOwner?.email != null) {
                        val messageBuilder =
                            FrictionMessage.FrictionMessageBuilder("", getString(FcuStringIds.core_titularity_error_sub_text, poiOwner.email))
                        messageBuilder.title = getString(FcuStringIds.core_titularity_error_main_text)
                        messageBuilder.primaryButton = getString(FcuStringIds.core_try_another_card)
                        messageBuilder.secondaryButton = getString(FcuStringIds.core_contact_us)
                        val frictionMessage = FrictionMessage(messageBuilder)
                        val frictionBuilder = Friction.FrictionBuilder(
                            "card_reader",
                            "/pos_seller/point/card_reader",
                            frictionMessage,
                        )
                        val metadata = frictionBuilder.metadata
                        metadata?.put("error_type", "payment_rejected_ownership_device")
                        // The POS id is added to the metadata only when a payment flow state
                        // exists, so the event can still be sent outside a flow.
                        if (hasPaymentFlowState()) {
                            val map = HashMap<String?, Any?>()
                            FlowTrackingProperties.putPosId(map)
                            metadata.putAll(map)
                        }
                        // Same recovery sequence as the FlowNavigator lookup: log, register the
                        // module, go home, then look up again.
                        val posSellerTracker = try {
                            ServiceLocator.get(PosSellerTracker::class.java, null)
                        } catch (e: DependencyNotFoundException) {
                            MposLogger.e("", e)
                            MposModuleRegistrar.init(this@OwnershipErrorActivity)
                            HomeNavigator().navigateHome(this@OwnershipErrorActivity)
                            ServiceLocator.get(PosSellerTracker::class.java, null)
                        } as PosSellerTracker
                        val friction = Friction(frictionBuilder, 0)
                        // A missing flow id is sent as an empty string.
                        posSellerTracker.trackFriction(friction, presenter.flowId ?: "")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this activity as the lifecycle owner ties the callback to it, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Starts the home deep link from the application context and then finishes, so this error
     * screen is not left on the back stack.
     */
    fun navigateToHome() {
        val context = applicationContext
        FcuConfigurations.getInstance()
        val homeUri = Uri.parse("payapp://home")
        startActivity(
            DeepLinkNavigator.createIntent(
                context,
                homeUri,
            ),
        )
        finish()
    }

    companion object
}
