/*
 * Shows a web page inside this fragment. When behaviours are created, it registers every hub
 * seller behaviour and turns on operator support in the collaborators shield, if present. Once the
 * view is inflated, it puts a WebkitPageFragment into the layout's container, loading the link
 * that SellerUtils builds from asL1 and the fragment URI. Its page config adds no native actions
 * and no before-load interceptors.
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
import com.quanerex.android.mlwebkit.page.R
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

open class HomeSellerWebviewFragment constructor(
    private val asL1: Boolean
) : AbstractFragment(), WebkitPageConfigProvider {

    /**
     * The no-argument constructor lets the system recreate the fragment, and it defaults asL1 to
     * false.
     */
    constructor() : this(
        asL1 = false
    )

    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig(
        nativeActions = emptyList(),
        interceptors = WebkitPageInterceptors(beforeLoadUrlInterceptors = emptyList())
    )

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        HubSellerBehaviours.getAll().forEach {
            behaviourCollection.addBehaviour(it)
        }

        // The ?. skips supportOperators when the collection holds no CollaboratorsShieldBehaviour,
        // which is possible if HubSellerBehaviours does not supply one.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This keeps the screen on while this view's window is shown. A null container leaves the
        // flag unchanged.
        container?.rootView?.keepScreenOn = true

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.activity_webkit_page,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val uri = getFragmentUri()

        // replace removes any child already in webkit_page_container, so re-running onViewCreated
        // leaves one page fragment instead of stacking a new one.
        childFragmentManager.commit {
            replace(
                R.id.webkit_page_container,
                WebkitPageFragment.newInstance(
                    SellerUtils.getHomeSellerAndes2Deeplink(
                        asL1,
                        uri
                    )
                )
            )
        }
    }

}
