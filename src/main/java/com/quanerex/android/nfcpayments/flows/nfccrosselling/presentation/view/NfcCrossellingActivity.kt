/*
 * Hosts the cross-selling screen and wires it to its presenter. It builds the presenter with a
 * repository configured from the device and the session, binds the screen's views on create, and
 * asks the presenter for the screen on every start and on retry. The presenter reads the button
 * row and skeleton fields directly. The presenter's coroutine scope is cancelled when the activity
 * is destroyed.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.view

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.carousel.AndesCarousel
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.nfccrosselling.core.service.NfcCrossellingRepository
import com.quanerex.android.nfcpayments.flows.nfccrosselling.presentation.presenter.NfcCrossellingPresenter
import kotlinx.coroutines.cancel

class NfcCrossellingActivity :
    BaseActivity<NfcCrossellingView, NfcCrossellingPresenter>(),
    NfcCrossellingView {
    /**
     * These lateinit fields are set in onCreate after super.onCreate. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var crossellingCloseButton: ImageView
    lateinit var crossellingTitle: TextView
    lateinit var crossellingDescription: TextView
    lateinit var crossellingCarousel: AndesCarousel
    lateinit var crossellingButtons: LinearLayout
    lateinit var crossellingSkeleton: ConstraintLayout

    /**
     * The device profile id falls back to an empty string when the facade returns null. sourceName
     * comes from the base activity.
     */
    override fun createPresenter() = NfcCrossellingPresenter(
        repository = NfcCrossellingRepository(
            nfcApplicationId = sourceName,
            manufacturerInfo = Build.MANUFACTURER,
            deviceProfileId = AuthenticationFacade.getDeviceProfileId().orEmpty(),
            deviceId = MobileDeviceProfileSession.getDeviceId(this),
            coreUtils = CoreUtilsImpl()
        )
    )

    override fun getLayoutResourceId() = LayoutIds.nfcpayments_flows_activity_nfc_crosselling

    override fun getMvpView(): NfcCrossellingView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        crossellingCloseButton = findViewById(ViewIds.crossellingCloseButton)
        crossellingTitle = findViewById(ViewIds.crossellingTitle)
        crossellingDescription = findViewById(ViewIds.crossellingDescription)
        crossellingCarousel = findViewById(ViewIds.crossellingCarousel)
        crossellingButtons = findViewById(ViewIds.crossellingButtons)
        crossellingSkeleton = findViewById(ViewIds.crossellingSkeleton)
        // The close icon behaves the same as the back action.
        crossellingCloseButton.setOnClickListener { onBackPressed() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to the screen shows the skeleton again and requests the
        // screen again.
        presenter.getScreen()
    }

    override fun onRetry() {
        presenter.getScreen()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so a pending repository call stops together with the
        // activity.
        presenter.scope.cancel()
        super.onDestroy()
    }

    override fun shouldCheckNfcStatus(): Boolean = false

    private companion object {
        const val DEFAULT_INDEX = 0
    }
}
