/*
 * Shows the result of a reader's over-the-air update. It reads the device, final state, name and
 * remaining minutes from a restored bundle or the launching intent, then picks texts and images
 * for the reader's POI type. SUCCESS and NO_UPDATE_REQUIRED each show their own view group, and
 * bindActions wires the buttons for both. Any other state is forwarded to
 * MposOTAUpdateErrorActivity with the same extras, and this screen finishes. The presenter
 * supplies the tracker used for view events in onCreate and onResume.
 */
package com.mercadopago.mpos.fcu.features.deviceotaupdate.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c4
import com.google.android.gms.internal.mlkit_vision_face.I4
import com.quanerex.android.action.bar.DrawerAware
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.mpos.fcu.FcuLayoutRes
import com.mercadopago.mpos.fcu.databinding.OtaUpdateResultBinding
import com.mercadopago.mpos.fcu.datasources.local.repositories.DeviceRepositoryImpl
import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.DeviceOtaAnalytics
import com.mercadopago.mpos.fcu.features.deviceotaupdate.presenter.MposOTAUpdateResultPresenter
import com.mercadopago.mpos.fcu.features.buyerreservation.activities.ClickActionListener
import com.mercadopago.mpos.fcu.repositories.ReaderConfigRepository
import com.mercadopago.mpos.fcu.utils.reader.ota.OTAResources.OTACongratResources
import com.mercadopago.mpos.fcu.utils.reader.ota.OtaResourcesFactory
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.point.pos.BluetoothReader
import com.mercadopago.point.pos.OTAUpdateController.State
import com.mercadopago.point.pos.OTAUpdateController.State.NO_UPDATE_REQUIRED
import com.mercadopago.point.pos.OTAUpdateController.State.SUCCESS

class MposOTAUpdateResultActivity :
    PointPaymentAbstractActivity<PointMvpView, MposOTAUpdateResultPresenter>(),
    PointMvpView,
    DrawerAware {

    override val layoutResourceId = FcuLayoutRes.mpos_fcu_activity_device_ota_update_result
    /**
     * Reads the lateinit finalState, so it is only valid after onCreate has set it; states other
     * than the two shown give an empty name.
     */
    override val screenName: String
        get() = when (finalState) {
            SUCCESS -> "READER_UPDATE/RESULT"
            NO_UPDATE_REQUIRED -> "reader_update/no_update_required"
            else -> ""
        }
    override val flowCategory: String
        get() = "settings"

    private lateinit var device: BluetoothReader
    private lateinit var finalState: State
    private lateinit var resources: OTACongratResources
    private lateinit var binding: OtaUpdateResultBinding
    private lateinit var deviceName: String
    /**
     * -1 is the fallback when neither the bundle nor the intent carries a value; it is only passed
     * on to the error screen.
     */
    private var remainingMinutes = -1

    /**
     * The lookup is deferred until the SUCCESS branch first reads the value.
     */
    private val repositoryLazy = lazy {
        ServiceLocator.get(ReaderConfigRepository::class.java, null)
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)

        binding = OtaUpdateResultBinding.bind(view)
    }

    override fun createPresenter(): MposOTAUpdateResultPresenter =
        MposOTAUpdateResultPresenter(DeviceOtaAnalytics())

    /**
     * Relies on deviceName already having been assigned in onCreate, since reading a lateinit
     * property earlier throws.
     */
    override fun addTrackingViewParams(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put("poi", deviceName)
        }
    }

    override fun getMvpView(): MvpView = this

    /**
     * Every call finishes the activity as a side effect before reporting true.
     */
    override fun shouldShowDrawer(): Boolean {
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored bundle takes priority over the intent. The !! calls throw if the device or
        // name is missing, and a missing result code reads as 0 before State.fromInt converts it.
        if (savedInstanceState != null) {
            device = savedInstanceState.getParcelable("deviceWrapper")!!
            finalState = State.fromInt(savedInstanceState.getInt("result_args", 0))
            deviceName = savedInstanceState.getString("device_name")!!
            remainingMinutes = savedInstanceState.getInt("remaining_minutes", -1)
        } else {
            device = intent.getParcelableExtra("deviceWrapper")!!
            finalState = State.fromInt(intent.getIntExtra("result_args", 0))
            deviceName = intent.getStringExtra("device_name")!!
            remainingMinutes = intent.getIntExtra("remaining_minutes", -1)
        }
        // The reader's POI type selects which congrats resource set supplies the titles,
        // descriptions, images and colors below.
        val poiType = device.config.poiType
        resources = OtaResourcesFactory.forPoiType(poiType).getCongratResources()

        // Both images get a default here, and each branch below replaces the image of the group it
        // shows.
        binding.paymentFlowFcuNoUpdateRequiredImage.loadImageByNameFromODR("mpp_fwu_onboarding_bbpos")
        binding.activityDeviceOtaUpdateResultImageView.loadImageByNameFromODR("mpp_congrats_ota_update_big")
        setTitle(resources.appBarText)

        when (finalState) {
            SUCCESS -> {
                supportActionBar?.h()
                val success = resources.success
                val tracker = presenter.tracker
                tracker.setPath("ota/congrats")
                tracker.trackView()
                binding.activityDeviceOtaUpdateResultImageView.loadImageByNameFromODR(success.odrImage)
                binding.resultTitle.setText(success.title)
                val backgroundColor =
                    ColorTokenResolver.getThemeAttributeData(this, success.backgroundColor)
                binding.topBackground.setBackgroundColor(backgroundColor)
                binding.successGroup.visibility = View.VISIBLE
                binding.noUpdateGroup.visibility = View.GONE
                binding.resultDescription.setText(success.descriptionFirstLine)
                c4.b(this, success.backgroundColor)
                I4.e(this, 2)
                // Both casts assume these concrete implementations and throw ClassCastException
                // otherwise; a successful update stores UPDATE_NEEDED as true in preferences.
                val dao = repositoryLazy.value.deviceRepository as DeviceRepositoryImpl
                (dao.dataSource as PreferencesDataSourceImpl).putBoolean(
                    "UPDATE_NEEDED",
                    true
                )
                bindActions(finalState)
            }

            NO_UPDATE_REQUIRED -> {
                I4.b(
                    getBehaviourCollection(),
                    "BACK",
                    ColorResources.andes_text_color_primary,
                    this
                )

                supportActionBar?.D(FcuStringIds.payment_flow_fcu_ota_update_device)
                val noUpdateRequired = resources.noUpdateRequired
                binding.successGroup.visibility = View.GONE
                binding.noUpdateGroup.visibility = View.VISIBLE
                binding.paymentFlowFcuNoUpdateRequiredImage.loadImageByNameFromODR(noUpdateRequired.odrImage)
                binding.noUpdateTitle.setText(noUpdateRequired.title)
                binding.noUpdateDescription.setText(noUpdateRequired.descriptionFirstLine)
                bindActions(finalState)
            }

            else -> {
                // Any other final state is shown by the error screen
                finalState.name
                MposLogger.logVerbose()
                finish()
                val intent = Intent(this, MposOTAUpdateErrorActivity::class.java)
                // The error type is sent as the enum ordinal, so the receiver must map it back
                // using the same State ordering.
                intent.putExtra("error_type", finalState.ordinal)
                intent.putExtra("deviceWrapper", device)
                intent.putExtra("device_name", deviceName)
                intent.putExtra("remaining_minutes", remainingMinutes)
                startActivity(intent)
            }
        }
    }

    /**
     * Runs after onCreate and on every return to the screen, so a SUCCESS display reports the
     * ota/congrats view and then the ota/updated_reader view.
     */
    override fun onResume() {
        super.onResume()
        val tracker = presenter.tracker
        tracker.setPath("ota/updated_reader")
        tracker.trackView()
    }

    /**
     * Both buttons pass the state to ResultActivityClickListener along with an index, 0 for the
     * primary button and 1 for the secondary one; the close icon uses ClickActionListener with 5.
     */
    fun bindActions(state: State) {
        binding.primaryButton.visibility = View.VISIBLE
        binding.primaryButton.setOnClickListener(ResultActivityClickListener(state, this, 0))
        binding.secondaryButton.text = getString(FcuStringIds.point_go_home)
        binding.secondaryButton.setOnClickListener(ResultActivityClickListener(state, this, 1))
        binding.closeImage.setOnClickListener(ClickActionListener(this, 5))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The result code is copied from the launching intent rather than from finalState, and
        // becomes -1 if the intent had none.
        outState.putInt("result_args", intent.getIntExtra("result_args", -1))
        outState.putParcelable("deviceWrapper", device)
        outState.putString("device_name", deviceName)
        super.onSaveInstanceState(outState)
    }

    companion object
}
