/*
 * Hosts a webkit page fragment and relays barcode scan results back into it. The page config
 * registers a BarcodeScanAction bound to this activity. When a result with the scan request code
 * returns, its "scanResult" extra is handed to onGetScannerReturn.
 */
package com.quanerex.android.sellersgrowth.core

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.sellersgrowth.core.barcode.BarcodeScanAction
import com.quanerex.android.sellersgrowth.core.barcode.ScanResultCallback

class SellersGrowthActivity : AbstractActivity(), WebkitPageConfigProvider {

    companion object {
        private const val BARCODE_SCAN_REQUEST_CODE = 666
    }

    /**
     * Must be assigned before a scan result returns; otherwise reading it in onActivityResult
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onGetScannerReturn: ScanResultCallback

    override fun extendsPageConfig() = WebkitPageConfig(
        arrayListOf(
            BarcodeScanAction(this)
        )
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, only that data is present. A missing extra reaches the
        // callback as the text "null" through the string template.
        if (requestCode == BARCODE_SCAN_REQUEST_CODE && null != data) {
            onGetScannerReturn("${data.getStringExtra("scanResult")}")
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java))?.apply {
            supportOperators(true)
            setShowShield(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.sellers_growth_activity_sellers_growth)

        supportFragmentManager.commit {
            // The page is built from the data URI this activity was started with.
            replace(R.id.page_containter, WebkitPageFragment.newInstance(intent.data), null)
        }
    }
}
