/*
 * Shows the carousel screen by inflating its layout unattached to the container, binding it, and
 * returning the binding's root.
 */
package com.quanerex.android.remedies.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quanerex.android.remedies.R
import com.quanerex.android.remedies.databinding.IvFragmentCarouselBinding
import com.quanerex.android.remedies.models.dto.customcamera.CarouselModel

class CarouselFragment : Fragment() {

    private val data = CarouselModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.iv_fragment_carousel, container, false)
        // bind throws rather than returning null when a bound view is missing, so the later !!
        // holds.
        val binding: IvFragmentCarouselBinding? = IvFragmentCarouselBinding.bind(view)

        return binding!!.root
    }

    /**
     * The binding is never stored, so there is nothing to clear here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
