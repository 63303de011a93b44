/*
 * Hosts a web page inside the onboarding screen by adding a WebkitPageFragment, built from the
 * ARG_URI argument, to the inflated layout's container. Both lifecycle overrides are final, so
 * subclasses keep this setup.
 */
package com.quanerex.android.livenessdetection.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.quanerex.android.livenessdetection.R
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment

open class LDOnBoardingFragment : Fragment() {
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ld_fragment_onboarding, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives a null URI, which is passed on unchanged.
        val newUri = arguments?.getString(ARG_URI)?.toUri()
        childFragmentManager.commit {
            add(
                R.id.webkit_page_container,
                WebkitPageFragment.newInstance(newUri),
            )
        }
    }

    companion object {
        const val ARG_URI = "arg_uri"
    }
}
