/*
 * Shows one carousel page from its fragment arguments, which hold an optional image URL, a title
 * and a subtitle. The view binding is created in onCreateView and cleared in onDestroyView. The
 * fragment also serves as the ErrorLogger for image loading.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.acquisition.commons.odr.ErrorLogger
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.cards.screens.ScreenLayoutIds
import com.quanerex.android.cards.screens.databinding.CardsScreenCarouselFragmentPageBinding

/**
 * Carousel page fragment
 */
internal class CarouselPageFragment : Fragment(), ErrorLogger {

    /**
     * thr is ignored; only the message is passed to checkNotNull.
     */
    override fun log(message: String, thr: Throwable?) {
        checkNotNull(message)
    }

    /**
     * Holds a binding only while a view exists, so the fragment keeps no destroyed view.
     */
    private var binding: CardsScreenCarouselFragmentPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(ScreenLayoutIds.cards_screen_carousel_fragment_page, container, false)
        binding = CardsScreenCarouselFragmentPageBinding.bind(root)

        // With no arguments, the page keeps the inflated layout as it is.
        arguments?.apply {
            // init page
            getString(IMAGE_KEY)?.let { url -> OdrAssetLoader.loadIcon(url, this@CarouselPageFragment, binding!!.pageImageView) }
            // A missing title or subtitle sets null text, and the view shows nothing.
            binding!!.titleView.text = getString(TITLE_KEY)
            binding!!.text1View.text = getString(SUBTITLE_KEY)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * These are the argument keys that whoever creates the page must use.
         */
        const val IMAGE_KEY = "image"
        const val TITLE_KEY = "title"
        const val SUBTITLE_KEY = "subtitle"
    }
}
