/*
 * Shows the Pix input screen inside the scanner. It inflates and binds the layout, colors the
 * country-change link, and wires two click listeners and four view-model observers, each to an
 * indexed callback. It then reports the screen view. The binding is set in onCreateView and read
 * with !! in onViewCreated, so that order is required. A visible country-change modal is dismissed
 * on pause, and updateScannerOverlay drives the host ScannerActivity through runIfActive.
 */
package com.quanerex.android.instore.scanner.ui.pixinput

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.instore.ResourceLayouts
import com.quanerex.android.instore.StringResources
import com.quanerex.android.instore.databinding.InstorePixInputBinding
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.ui.fragments.base.ISBaseAbstractFragment
import com.quanerex.android.instore.framework.ui.utils.runIfActive
import com.quanerex.android.instore.scanner.di.ScannerDependencies
import com.quanerex.android.instore.scanner.ui.ScannerActivity
import com.quanerex.android.instore.scanner.ui.ScannerControlRunnable

class ISPixInputFragment : ISBaseAbstractFragment<ISPixInputViewModel>() {
    /**
     * Null until onCreateView runs.
     */
    var binding: InstorePixInputBinding? = null
    /**
     * Kept in a field so that onPause can dismiss it.
     */
    var countryChangeModalFragment: AndesModalCardDefaultFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = InstorePixInputBinding.bind(inflater.inflate(ResourceLayouts.instore_fragment_pix_input, container, false))
        return binding?.root!!
    }

    /**
     * Dismisses the modal only when it is showing, and does so before the base pause runs.
     */
    override fun onPause() {
        countryChangeModalFragment?.let {
            if (it.isVisible) {
                it.dismiss()
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            // The accent color is resolved from the current theme instead of a fixed value.
            val primaryColor = ColorTokenResolver.getThemeAttributeData(
                requireContext(), AndesColorTokens.andesColorFillAccent
            )
            // The span covers the whole string, from STARTING_SPANNABLE_INDEX to its length.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the color.
            pixInputCountryChange.also { link ->
                SpannableString(getString(StringResources.instore_pix_input_country_change)).also { switchCountriesCta ->
                    switchCountriesCta.setSpan(
                        ForegroundColorSpan(primaryColor), STARTING_SPANNABLE_INDEX, switchCountriesCta.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    link.text = switchCountriesCta
                }
                link.setOnClickListener(PixInputClickListener(this@ISPixInputFragment, 0))
            }

            wrapperTextfield.setOnClickListener(PixInputClickListener(this@ISPixInputFragment, 1))
            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // even if the fragment survives. Each one forwards to PixInputActionCallback with its
            // own index, 0 to 3.
            with(viewModel) {
                showCountryChangeModal.observe(
                    viewLifecycleOwner,
                    FunctionObserver(PixInputActionCallback(
                        this@ISPixInputFragment, 0))
                )
                dismissModal.observe(
                    viewLifecycleOwner,
                    FunctionObserver(PixInputActionCallback(
                        this@ISPixInputFragment, 1))
                )
                reloadScannerOverlay.observe(
                    viewLifecycleOwner,
                    FunctionObserver(PixInputActionCallback(
                        this@ISPixInputFragment, 2))
                )
                shouldShowCoachMark.observe(
                    viewLifecycleOwner,
                    FunctionObserver(PixInputActionCallback(
                        this@ISPixInputFragment, 3))
                )
            }
        }
        // Runs after all the observers are registered.
        viewModel.onScreenViewed()
    }

    override fun createViewModel(): ISPixInputViewModel {
        return ISPixInputViewModel(ScannerDependencies.provideScannerRepository(),
            MelidataProvider.createTrackerAdapter())
    }

    /**
     * Does nothing unless the host is a ScannerActivity. It always runs ScannerControlRunnable 1,
     * then also runs 0 when keyInputVisible is true; for example, false runs only 1, while true
     * runs 1 and then 0.
     */
    fun updateScannerOverlay(keyInputVisible: Boolean) {
        (activity as? ScannerActivity)?.let {
            it.runIfActive(ScannerControlRunnable(it, 1))
            if (keyInputVisible) {
                it.runIfActive(ScannerControlRunnable(it, 0))
            }
        }
    }

    companion object {
        /**
         * Start offset of the color span on the country-change text.
         */
        const val STARTING_SPANNABLE_INDEX = 0
    }
}
