/*
 * Shows an error screen whose content comes from the view model's UI state, with an optional close
 * action in the toolbar. The view model is created lazily against this fragment's own
 * viewModelStore. Once the view exists, each emitted state redraws the error container and
 * restyles the toolbar. The error screen's retry callback and the close menu item both send the
 * RETRY event back to the view model. On resume, the status bar is recolored unless the activity's
 * shared UI model already uses the brand fill color.
 */
package com.mercadopago.selling.genericerror.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerTen
import com.mercadopago.selling.di.viewmodel.DiViewModels
import com.mercadopago.selling.activity.ui.state.domain.model.SellingActivityUiModel
import com.mercadopago.selling.genericerror.GenericErrorColors
import com.mercadopago.selling.genericerror.GenericErrorIds
import com.mercadopago.selling.genericerror.GenericErrorMenuIds
import com.mercadopago.selling.genericerror.LayoutResourceIds
import com.mercadopago.selling.genericerror.databinding.FragmentGenericErrorBinding
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorUIEvent
import com.mercadopago.selling.genericerror.presentation.viewmodel.GenericErrorViewModel
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.configureStyle
import com.mercadopago.selling.utils.extensions.setSupportActionBar
import com.mercadopago.selling.utils.extensions.view.showErrorScreen

class GenericErrorFragment : SellingBaseFragment<FragmentGenericErrorBinding>(ScreenListenerTen.instance) {

    /**
     * NONE skips synchronization, so the first access must happen on one thread; here every use
     * comes from lifecycle or menu callbacks.
     */
    private val viewModel: GenericErrorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DiViewModels.createViewModel(GenericErrorViewModel::class.java, viewModelStore)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(GenericErrorMenuIds.isp_sf_utils_close_menu, menu)
    }

    /**
     * Returning true consumes the close click; any other item falls through to the base handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        GenericErrorIds.item_menu_close -> {
            viewModel.dispatch(GenericErrorUIEvent.RETRY)
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val stateViewModel: SellingActivityUiModel? = stateViewModel
        // A null activity model skips recoloring, as does a status bar that is already the brand
        // fill.
        if (stateViewModel != null && stateViewModel.statusBarColor != GenericErrorColors.andesColorFillBrand) {
            setStatusBarColor(GenericErrorColors.andesColorGraySolid40)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view's lifecycle owner rather than the fragment's.
        viewLifecycleOwner.collectLatest(viewModel.uiState) { state ->
            binding?.apply {
                genericErrorsContainer.showErrorScreen(state.errorHandlerModel) {
                    viewModel.dispatch(GenericErrorUIEvent.RETRY)
                }

                val background = GenericErrorColors.andesColorGraySolid40
                val titleColor = GenericErrorColors.andesColorGraySolid40

                // The toolbar becomes the action bar, which hosts the close menu, only when the
                // state allows closing; it is styled in every case.
                if (state.hasOptionCloseScreen) {
                    this@GenericErrorFragment.setSupportActionBar(toolbar)
                }
                // String() passes an empty title.
                toolbar.configureStyle(String(), titleColor = titleColor, backgroundColor = background)
            }
        }
        // Both calls run after the state collector is registered.
        viewModel.onScreenCreated()
        viewModel.playFeedbackSound()
    }

    /**
     * attachToRoot is false, so the container does not receive the inflated view here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericErrorBinding =
        FragmentGenericErrorBinding.bind(inflater.inflate(LayoutResourceIds.isp_sf_generic_error_fragment, container, false))

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
