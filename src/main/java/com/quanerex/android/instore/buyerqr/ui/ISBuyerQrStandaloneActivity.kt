/*
 * Shows a BuyerQrFragment on a screen of its own and passes activity results on to it. On first
 * creation the activity builds the fragment with fixed arguments and puts it in the
 * buyerQrFragment container. After recreation it looks up the fragment the manager restored
 * instead. onActivityResult maps the results of request 3080 to the fragment's security tracking
 * calls, and passes a code from request 3 to handleCongratsAction.
 */
package com.quanerex.android.instore.buyerqr.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.instore.R
import com.quanerex.android.instore.databinding.ActivityBuyerQrStandaloneBinding
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/**
 * Activity for this component, if we're on standalone mode
 *
 * This Activity forwards the results it receives to the [BuyerQrFragment].
 * */
class ISBuyerQrStandaloneActivity : ISBaseAbstractActivity<BuyerQrViewModel>() {

    /**
     * Null after recreation until the lookup in onCreate runs, so result handling also falls back
     * to a container lookup.
     */
    private var fragment: BuyerQrFragment? = null

    /**
     * Lazy, so inflation waits until first use in onCreate, when layoutInflater is ready.
     */
    private val binding: ActivityBuyerQrStandaloneBinding by lazy {
        ActivityBuyerQrStandaloneBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.header.setup(this, ISNavigationBar(null, null, null, false), ToolbarConfiguration.Action.BACK)

        // Adds a fragment only when there is no saved state, because on recreation the manager
        // restores the old one and replacing it would drop that fragment's state.
        fragment = if (savedInstanceState == null) {
            BuyerQrFragment().also { newFragment ->
                newFragment.arguments = Bundle().apply {
                    putInt("initial_state", 4)
                    putBoolean("security_enabled", true)
                    putString("buyer_qr_type", "NORMAL")
                }
                supportFragmentManager.commit {
                    replace(R.id.buyerQrFragment, newFragment)
                }
            }
        } else {
            // The safe cast gives null if the container is empty or holds another fragment type.
            supportFragmentManager.findFragmentById(R.id.buyerQrFragment) as? BuyerQrFragment
        }
    }

    override fun createViewModel() = BuyerQrViewModel()

    /**
     * The calls below run inside the fragment through run, and nothing happens when no
     * BuyerQrFragment is found.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (fragment ?: supportFragmentManager.findFragmentById(R.id.buyerQrFragment) as? BuyerQrFragment)?.run {
            if (requestCode == 3080) {
                when (resultCode) {
                    RESULT_OK -> {
                        trackSecuritySuccess()
                    }
                    // Both cancellation and code 1 count as a failed check and close this screen.
                    RESULT_CANCELED, 1 -> {
                        trackSecurityFailure()
                        finish()
                    }
                    else -> {
                        //nothing
                    }
                }
            } else if (requestCode == 3 && resultCode == 202) {
                // If the intent or its extra is missing, 0 is passed.
                handleCongratsAction(data?.getIntExtra("extra_res_code", 0) ?: 0)
            }
        }
    }

    companion object {
        private const val defaultResult = 0
    }
}
