/*
 * Inflates one onboarding page and fills its image, title and subtitle from the fragment
 * arguments. The image is fetched through OdrImageLoader with this fragment as the callback. Its
 * success and error hooks do nothing.
 */
package com.quanerex.android.acquisition.prepaid.commons.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.acquisition.commons.odr.OdrCallback
import com.quanerex.android.acquisition.commons.odr.OdrImageLoader
import com.quanerex.android.acquisition.prepaid.databinding.PrepaidOnboardingPageBinding
import com.quanerex.android.acquisition.prepaid.R

internal class PageOnBoardingFragment : Fragment(), OdrCallback {

    /**
     * Non-null only between onCreateView and onDestroyView, and every !! use relies on that
     * window.
     */
    private var binding: PrepaidOnboardingPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PrepaidOnboardingPageBinding.bind(
            inflater.inflate(R.layout.prepaid_onboarding_page, container, false),
        )
        // With no arguments the page shows only the inflated layout. A missing image key skips
        // loading, while a missing title or subtitle sets the text to null.
        arguments?.run {
            getString(BUNDLE_IMAGE_KEY)?.let { imageId ->
                OdrImageLoader.loadImage(imageId, this@PageOnBoardingFragment, binding!!.ivPageImage)
            }
            binding!!.tvTitle.text = getString(BUNDLE_TITLE_KEY)
            binding!!.tvSubtitle.text = getString(BUNDLE_SUBTITLE_KEY)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onSuccess() {
        /* This implementation is intentionally left blank. */
    }

    override fun onError(icon: String, e: Throwable?) {
        /* This implementation is intentionally left blank. */
    }

    companion object {
        const val BUNDLE_IMAGE_KEY = "image"
        const val BUNDLE_TITLE_KEY = "title"
        const val BUNDLE_SUBTITLE_KEY = "subtitle"
    }

}
