/*
 * Hosts a given web view fragment in its own container for the reauth flow and gives the page the
 * injected native actions through its page config. The layout is inflated lazily, the child
 * fragment is swapped in once the view exists, and a view event then carries the tracker's data
 * map.
 */
package com.quanerex.android.security.native_reauth.webview.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.security.native_reauth.databinding.NativeReauthWebviewFragmentBinding
import com.quanerex.android.security.native_reauth.webview.infraestructure.track.ReauthWebViewTrack

internal class ReauthWebViewFragment(
    private val webViewFragment: Fragment,
    private val reauthWebViewTrack: ReauthWebViewTrack,
    private val nativeActions: List<PageNativeActionsApi> = listOf()
) : AbstractFragment(), WebkitPageConfigProvider {
    /**
     * Lazy, so every access returns the same inflated layout.
     */
    private val binding: NativeReauthWebviewFragmentBinding by lazy {
        NativeReauthWebviewFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Wraps the constructor's native actions, an empty list by default, so the hosted page can
     * call them.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        return WebkitPageConfig(nativeActions)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)
            ?.supportOperators(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace rather than add, so a fragment already in the container is removed before the
        // web view fragment is committed.
        with(childFragmentManager.beginTransaction()) {
            replace(binding.frameLayout.id, webViewFragment, null)
            commit()
        }
        MeliDataTracker
            .trackView("/reauth/webview")
            .withData("tracking", reauthWebViewTrack.data)
            .send()
    }
}
