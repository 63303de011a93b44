/*
 * Hosts the about screen in a child container. onCreateView inflates the container layout, and
 * onViewCreated fills about_fragment_container with either AboutComposeFragment or AboutFragment.
 */
package com.mercadopago.wallet.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.R
import com.mercadopago.wallet.about.compose.AboutComposeFragment

class AboutContainerFragment : AbstractFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            R.id.about_fragment_container,
            if (FeatureFlagChecker.isFeatureEnabled(requireContext(), "feplatform_declarative_about", false)) {
                AboutComposeFragment::class.java
            } else {
                AboutFragment::class.java
            },
            null
        )
        transaction.p()
    }
}
