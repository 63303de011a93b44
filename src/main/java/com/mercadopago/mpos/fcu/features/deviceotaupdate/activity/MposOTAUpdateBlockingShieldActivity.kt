/*
 * Shows a screen that blocks use while a device update is pending. onCreate reads an
 * OTABlockingShieldContent and a BluetoothReader from the saved state or the launching intent,
 * fills the bound layout from that content, and reports a shield view through the presenter's
 * analytics. createPresenter builds the presenter from four dependencies resolved through
 * ServiceLocator, each with the same retry path. onSaveInstanceState writes content and reader
 * under the intent's keys, so a recreated activity gets them back without the intent.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.R
import com.mercadopago.mpos.fcu.databinding.OtaBlockingShieldBinding
import com.mercadopago.mpos.fcu.features.cardreader.analytics.OfflineDeclineErrorTracker
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateBlockingShieldPresenter
import com.mercadopago.payment.flow.fcu.R as PaymentFlowR
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.actions.OfflineDeclineAction
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineEntityMapper
import com.mercadopago.payment.flow.fcu.offlinedecline.domain.mapper.OfflineDeclineMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposOTAUpdateBlockingShieldActivity :
    PointPaymentAbstractActivity<PointMvpView, MposOTAUpdateBlockingShieldPresenter>(), PointMvpView, DrawerAware {
    /**
     * These keys are shared by the intent extras and the saved-state bundle, so either source
     * restores the same fields.
     */
    companion object {
        const val CONTENT_EXTRA = "CONTENT_EXTRA"
        const val READER_EXTRA = "READER_EXTRA"
    }

    private val layoutId: Int = R.layout.mpos_fcu_activity_otaupdate_blocking_shield
    /**
     * Stays null when neither source carries the extra. Then only the generic image is loaded, and
     * the texts and button keep whatever the layout defines.
     */
    private var content: OTABlockingShieldContent? = null
    var reader: BluetoothReader? = null
    /**
     * onCreate reads this after super.onCreate, so it must be assigned by then or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OtaBlockingShieldBinding

    override fun createPresenter(): MposOTAUpdateBlockingShieldPresenter {
        // Get the dependencies; on a missing one, log it, run the setup helpers and resolve it again
        val offlineDeclineAction = (try {
            ServiceLocator.resolve(OfflineDeclineAction::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(OfflineDeclineAction::class.java, null)
        }) as OfflineDeclineAction
        val paymentLogger = (try {
            ServiceLocator.resolve(PaymentLogger::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(PaymentLogger::class.java, null)
        }) as PaymentLogger
        val offlineDeclineMapper = (try {
            ServiceLocator.resolve(OfflineDeclineMapper::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            MposModuleRegistrar.init(this)
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(OfflineDeclineMapper::class.java, null)
        }) as OfflineDeclineMapper

        // AnalyticsTracker wraps the three dependencies resolved above. OfflineDeclineErrorTracker
        // adds the entity mapper, which is resolved inline with the same fallback.
        return MposOTAUpdateBlockingShieldPresenter(
            OfflineDeclineErrorTracker(
                AnalyticsTracker(
                    offlineDeclineAction,
                    paymentLogger,
                    offlineDeclineMapper
                ),
                (try {
                    ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
                } catch (e: DependencyNotFoundException) {
                    MposLogger.e("DI", e)
                    MposModuleRegistrar.init(this)
                    HomeNavigator().navigateHome(this)
                    ServiceLocator.resolve(OfflineDeclineEntityMapper::class.java, null)
                }) as OfflineDeclineEntityMapper
            )
        )
    }

    /**
     * Every call here records a skip event and finishes the activity before returning true, so the
     * drawer query also closes the screen.
     */
    override fun shouldShowDrawer(): Boolean {
        MposTracker.trackEvent("/point_payment/new_payment/shield_ota_update", "/skip", this, null)
        finish()
        return true
    }

    override fun getLayoutResourceId(): Int {
        return layoutId
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = OtaBlockingShieldBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated. The values from
        // onSaveInstanceState then take precedence over the intent.
        if (savedInstanceState != null) {
            content = savedInstanceState.getParcelable(CONTENT_EXTRA)
            reader = savedInstanceState.getParcelable(READER_EXTRA)
        } else {
            content = intent.getParcelableExtra(CONTENT_EXTRA)
            reader = intent.getParcelableExtra(READER_EXTRA)
        }

        I4.b(
            behaviourCollection,
            "CLOSE",
            AndesR.color.andes_color_white,
            this
        )

        supportActionBar?.D(PaymentFlowR.string.payment_flow_fcu_ota_update_device)

        // This image is loaded first as a fallback. When content exists, the block below replaces
        // it with odrImage.
        binding.activityOtaBlokingShieldImg.loadImageByNameFromODR("mpp_error_generic")

        content?.run {
            binding.activityOtaBlokingShieldImg.loadImageByNameFromODR(odrImage)
            binding.shieldText.text = title
            binding.shieldSubtext.text = subtitle
            binding.activityOtaBlokingShieldButton.run {
                // buttonTitle is a string resource id resolved through the button's context.
                // Finishing the activity is the button's only action.
                text = context.getString(buttonTitle)
                setOnClickListener {
                    finish()
                }
            }
        }

        content?.run {
            // Both values must be non-null. For example, a help title with a null link skips this
            // block, so the link is never made visible here and the call on the button with the
            // dimension resources is not made.
            if (helpButtonTitle != null && helpWebLink != null) {
                R4.c(
                    binding.activityOtaBlokingShieldButton,
                    PaymentFlowR.dimen._3m,
                    PaymentFlowR.dimen._3m,
                    PaymentFlowR.dimen._3m,
                    PaymentFlowR.dimen._1m
                )
                binding.shieldHelpLink.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The link opens through an ACTION_VIEW intent. If no installed activity
                        // can handle the URI, startActivity throws ActivityNotFoundException.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(helpWebLink)))
                    }
                }
            }
        }

        // Start analytics
        (presenter as MposOTAUpdateBlockingShieldPresenter).analytics.run {
            // path and eventData are set before trackView so the view event carries them.
            // shield_type is fixed at "ota_general_blocker" whatever the content says.
            path = "shield"
            eventData = EventData().apply {
                this.set("shield_type", "ota_general_blocker")
            }
            trackView()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first so the base class saves its own state. A null content or reader is
        // stored as null and comes back as null.
        super.onSaveInstanceState(outState)
        outState.putParcelable(CONTENT_EXTRA, content)
        outState.putParcelable(READER_EXTRA, reader)
    }

    /**
     * The activity itself serves as the view, since it implements PointMvpView.
     */
    override fun getMvpView(): MvpView {
        return this
    }
}
