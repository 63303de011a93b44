/*
 * Shows a buyer QR fragment in transport mode under a back-navigation toolbar and reports screen
 * views and back presses to the view model, tagged with the deeplink's "from" value. The fragment
 * is created only on first creation, and the activity keeps a reference to it so that results from
 * other screens (request codes 3080 and 3) can switch it to its success, QR or bottom-sheet views.
 */
package com.quanerex.android.instore.framework.ui.activities.transportqr

import android.content.Intent
import android.os.Bundle
import com.quanerex.android.instore.R
import com.quanerex.android.instore.buyerqr.ui.BuyerQrFragment
import com.quanerex.android.instore.databinding.TransportQrActivityBinding
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.viewmodels.ISTransportQRViewModel
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ISTransportQRActivity : ISBaseAbstractActivity<ISTransportQRViewModel>() {

    private var buyerQrFragment: BuyerQrFragment? = null

    companion object

    /**
     * Both properties are built on first access by TransportQRLazyFactory: index 0 inflates the
     * binding, index 1 yields the "from" query parameter, or "undefined" when the intent has no
     * data or no such parameter.
     */
    private val binding by lazy { TransportQRLazyFactory(this, 0)() as TransportQrActivityBinding }
    private val fromSource by lazy { TransportQRLazyFactory(this, 1)() as String }

    override fun createViewModel() =
            ISTransportQRViewModel(MelidataProvider.createTrackerAdapter())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = binding
        setContentView(binding.root)

        val toolbar = binding.toolbar
        toolbar.setup(this, ISNavigationBar(null, null, null, false), ToolbarConfiguration.Action.BACK)

        // On recreation the fragment manager restores the committed fragment itself, so adding it
        // here again would stack a duplicate; the screen view is also tracked only this once.
        if (savedInstanceState == null) {
            val fragment = BuyerQrFragment().apply {
                val fragmentArgs = Bundle()
                fragmentArgs.putInt("initial_state", 3)
                fragmentArgs.putBoolean("security_enabled", false)
                fragmentArgs.putString("buyer_qr_type", "TRANSPORT")
                arguments = fragmentArgs
            }
            buyerQrFragment = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.transport_qr_fragment, fragment)
                .commit()
            viewModel.onScreenViewed(fromSource)
        }
    }

    override fun onBackPressed() {
        // The back press is tracked before super, which may finish the activity.
        viewModel.onBackPressed(fromSource)
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no fragment reference held, every result is ignored.
        buyerQrFragment?.apply {
            when (requestCode) {
                3080 -> {
                    // RESULT_OK shows the success screen; RESULT_CANCELED or code 1 shows the QR
                    // again and closes the activity; any other code changes nothing.
                    if (resultCode == RESULT_OK) {
                        showSuccessScreen()
                    } else if (resultCode == RESULT_CANCELED || resultCode == 1) {
                        showQr()
                        this@ISTransportQRActivity.finish()
                    }
                }
                3 -> {
                    if (resultCode == 202) {
                        // A missing intent or a missing extra both give 0, which is then passed to
                        // the bottom sheet.
                        val response = data?.getIntExtra(
                            "extra_res_code", 0
                        ) ?: 0
                        showMediumBottomSheet(response)
                    }
                }
            }
        }
    }
}
