/*
 * Hosts one home seller fragment, chosen by the opening deeplink, in the activity's frame layout.
 * The same choice feeds extendsPageConfig, so the activity's page config matches the fragment it
 * shows. Operator support is enabled on the collaborators shield when that behaviour exists.
 */
package com.quanerex.android.hub_seller.hub_seller.home_seller_webview

import android.os.Bundle
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.hub_seller.hub_seller.databinding.L1ActivityBinding
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider

class L1HomeSellerActivity : AbstractActivity(), WebkitPageConfigProvider {

    private val binding by lazy { L1ActivityBinding.inflate(layoutInflater) }

    /**
     * Both fragments are lazy, so only the selected one is built. Repeated selectFragment calls
     * return that same instance. Restyled gets asL1 false, and legacy gets asL1 true.
     */
    private val restyledFragment: HomeSellerWebviewFragmentRestyled by lazy { HomeSellerWebviewFragmentRestyled(false) }
    private val legacyFragment: HomeSellerWebviewFragment by lazy { HomeSellerWebviewFragment(true) }

    /**
     * The cast holds because both candidates implement WebkitPageConfigProvider. legacy=true
     * yields no actions, and any other value yields TabbarRefreshAction.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return (selectFragment() as WebkitPageConfigProvider).extendsPageConfig()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // replace puts the selected fragment in the frame layout, replacing whatever it held.
        supportFragmentManager.commit {
            replace(
                binding.frameLayout.id,
                selectFragment()
            )
        }
    }

    // The "legacy=true" query parameter of the opening deeplink selects the legacy home.
    private fun selectFragment(): AbstractFragment {
        // The match is exact. "TRUE", "1" or a missing intent, data or parameter all fall to the
        // restyled fragment.
        return when (intent?.data?.getQueryParameter("legacy")) {
            "true" -> legacyFragment
            else -> restyledFragment
        }
    }
}
