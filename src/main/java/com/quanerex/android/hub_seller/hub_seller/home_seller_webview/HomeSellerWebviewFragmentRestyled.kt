/*
 * Shows a web page inside this fragment and lets that page call a tab bar refresh action. When
 * behaviours are created, it registers every hub seller behaviour and enables operator support in
 * the collaborators shield, if present. After inflation, it places a WebkitPageFragment in the
 * layout's container, loading the link SellerUtils builds from asL1 and the fragment URI. No
 * before-load interceptors are added.
 */
package com.quanerex.android.hub_seller.hub_seller.home_seller_webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.hub_seller.hub_seller.HubSellerBehaviours
import com.quanerex.android.hub_seller.hub_seller.SellerUtils
import com.quanerex.android.hub_seller.hub_seller.optin.TabbarRefreshAction
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

open class HomeSellerWebviewFragmentRestyled constructor(private val asL1: Boolean) : AbstractFragment(), WebkitPageConfigProvider {

    /**
     * The no-argument constructor is used when the system recreates the fragment, and it sets asL1
     * to false.
     */
    constructor() : this(
        asL1 = false
    )

    /**
     * TabbarRefreshAction is registered as the single native action the web page can invoke.
     */
    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig(
        nativeActions = listOf(TabbarRefreshAction()),
        interceptors = WebkitPageInterceptors(beforeLoadUrlInterceptors = emptyList())
    )

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        HubSellerBehaviours.getAll().forEach {
            behaviourCollection.addBehaviour(it)
        }

        // If no CollaboratorsShieldBehaviour was registered, the ?. skips the call.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This keeps the device screen awake while the view is attached. Nothing happens when
        // container is null.
        container?.rootView?.keepScreenOn = true

        // The fragment manager attaches the view, so attachToRoot stays false.
        return inflater.inflate(
            R.layout.activity_webkit_page,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val uri = getFragmentUri()

        // replace swaps out any existing child in the container, so a recreated view still ends up
        // with exactly one page fragment.
        childFragmentManager.commit {
            replace(
                R.id.webkit_page_container,
                WebkitPageFragment.newInstance(
                    SellerUtils.getHomeSellerAndes3Deeplink(
                        asL1,
                        uri
                    )
                )
            )
        }
    }
}
