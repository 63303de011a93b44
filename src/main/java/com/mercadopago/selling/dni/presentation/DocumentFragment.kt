/*
 * Renders a document number entry screen made of a toolbar, a text field and an on-screen
 * keyboard, driven by DocumentViewModel. The view model exposes two flows, and onViewCreated
 * subscribes to both before calling onScreenCreated. uiAction carries one-off events: key presses
 * come back here so the current field text can be handed to the view model, and other events show
 * a modal, set an error or finish the activity. uiState carries SuccessState snapshots that redraw
 * the toolbar, keyboard height and text field. The toolbar, help menu and modal feed further
 * events back through dispatchUiEvent.
 */
package com.mercadopago.selling.dni.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListenerFive
import com.mercadopago.selling.dni.R
import com.mercadopago.selling.dni.databinding.DniFragmentBinding
import com.mercadopago.selling.dni.presentation.viewmodel.BackPressed
import com.mercadopago.selling.dni.presentation.viewmodel.ClearPressed
import com.mercadopago.selling.dni.presentation.viewmodel.ClosePressed
import com.mercadopago.selling.dni.presentation.viewmodel.ConfirmPressed
import com.mercadopago.selling.dni.presentation.viewmodel.ContinuePressed
import com.mercadopago.selling.dni.presentation.viewmodel.DismissPressed
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModelFactory
import com.mercadopago.selling.dni.presentation.viewmodel.ErasePressed
import com.mercadopago.selling.dni.presentation.viewmodel.NextPressed
import com.mercadopago.selling.dni.presentation.viewmodel.ScanPressed
import com.mercadopago.selling.dni.presentation.viewmodel.ShowError
import com.mercadopago.selling.dni.presentation.viewmodel.SuccessState
import com.mercadopago.selling.dni.presentation.viewmodel.ValueEntered
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.extensions.orZero

class DocumentFragment : SellingBaseFragment<DniFragmentBinding>(ScreenListenerFive) {
  /**
   * The factory runs lazily on the first access to viewModel, which here happens in onViewCreated.
   * The root view height is read at that moment, and orZero covers a missing view.
   */
  private val viewModel: DocumentViewModel by viewModels { DocumentViewModelFactory(resources.displayMetrics, this.view?.rootView?.height.orZero(), requireContext()) }

  /**
   * The layout is inflated without attaching it to the container, then bound.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    DniFragmentBinding.bind(inflater.inflate(R.layout.fragment_document, container, false))

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.document_menu, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the contextual help item is handled here, and it dispatches ContinuePressed. Every
    // other item goes to the default handling.
    return if (item.itemId == R.id.contextualHelpButton) {
      viewModel.dispatchUiEvent(ContinuePressed)
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Keyboard events reach the fragment as actions rather than going straight to the view model,
    // so each one can carry the text the field shows now.
    collectLatestLifecycleFlow(viewModel.uiAction) { action ->
      when (action) {
        is ValueEntered -> {
          viewModel.updateKeyPressedDNI(action.key, binding.textfield.text.toString())
        }

        ErasePressed -> {
          viewModel.eraseKeyDni(binding.textfield.text.toString())
        }

        ScanPressed -> {
          // Shows the card-withdrawal modal
          val modalHelper = ModalHelper(requireContext())
          // The same callback serves both the modal's dismiss and its primary button, so either
          // route dispatches ClosePressed.
          val onCloseModal: () -> Unit = { viewModel.dispatchUiEvent(ClosePressed) }
          // The built modal is shown on the activity, and the value of let is not used.
          modalHelper.context.let {
            return@let AndesModalFactory
              .createCardBuilder(
                AndesModalContent(
                  title = it.getString(R.string.isp_sf_dni_title_card_withdrawal),
                  subtitle = it.getString(R.string.isp_sf_dni_message_card_withdrawal),
                  illustration = AppCompatResources.getDrawable(it, R.drawable.isp_sf_dni_asset_error_removed_card),
                ),
              ).apply {
                contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                onDismissCallback = { onCloseModal() }
                buttonGroupCreator = { viewOwner, creator ->
                  modalHelper
                    .createPrimaryAndCancelButtonsForModal(
                      context = viewOwner.context,
                      creator = creator,
                      isMultiActionEnabled = false,
                      action = onCloseModal,
                      labelPrimary = viewOwner.context.getString(R.string.isp_sf_dni_CTA_understood),
                    )
                }
              }.build()
              .show(requireActivity())
          }
        }

        // Both events finish the hosting activity.
        BackPressed,
        ConfirmPressed,
        -> exitFlow()

        ClearPressed -> {
          // If the field has no text, nothing is verified.
          binding.textfield.text?.let {
            viewModel.verifyDniLength(it)
          }
        }

        is ShowError -> {
          // The error state and helper text remain until the next SuccessState calls setState
          // again.
          val error: String = action.message.toString()
          binding.textfield.setState(AndesTextfieldState.ERROR)
          binding.textfield.helper = error
        }

        NextPressed -> {
          viewModel.dispatchUiEvent(DismissPressed)
        }
      }
    }
    // Each SuccessState reapplies the whole screen, so the field text, state and enablement always
    // follow the latest snapshot.
    viewLifecycleOwner.collectLatest(viewModel.uiState) { state ->
      when (state) {
        is SuccessState -> {
          val resParameters = state.toolbarParameters
          binding.toolbar.run {
            setRightToolbarButtons(resParameters.hasMenuItem)
            setTitle(resParameters.toolbarTitle, resParameters.titleColorRes)
            setBackground(resParameters.titleColorRes, resParameters.bgToolbarColor)
          }
          binding.keyboard.apply {
            // The height is written only when the keyboard sits in a ConstraintLayout; otherwise
            // it is left unchanged.
            setKeyWatcher(state.keyboardWatcher)
            (layoutParams as? ConstraintLayout.LayoutParams)
              ?.apply { height = state.keyboardHeight }
          }
          binding.textfield.setText(state.dniValue)
          binding.textfield.setState(state.stateTextFieldInput)
          binding.textfield.isEnabled = state.inputIsEnable
          binding.keyboard.setMainActionEnabled(state.mainActionEnabled)
        }
      }
    }
    // This is called after both collectors are set up.
    viewModel.onScreenCreated()
  }

  /**
   * With a menu item, the toolbar becomes the support action bar so that onCreateOptionsMenu can
   * inflate the help button. If the activity is not an AppCompatActivity, no action bar is set,
   * but the menu is still enabled by the last line.
   */
  private fun MeliToolbar.setRightToolbarButtons(hasMenuItem: Boolean) {
    if (hasMenuItem) {
      (activity as? AppCompatActivity)?.let {
        it.setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
      }
    }
    // The back arrow does not exit directly; it dispatches BackPressed, which exits only when
    // uiAction delivers BackPressed.
    setNavigationOnClickListener {
      viewModel.dispatchUiEvent(BackPressed)
    }
    // This runs last, so a false value turns the menu off even after an earlier screen turned it
    // on.
    setHasOptionsMenu(hasMenuItem)
  }

  private fun MeliToolbar.setTitle(toolbarTitle: Int?, titleColorRes: Int) {
    // A null title keeps whatever title the toolbar already shows.
    toolbarTitle?.let { setTitle(it) }
    // titleColorRes is a theme attribute, resolved against the toolbar's context into a color.
    val color = ColorTokenResolver
      .getThemeAttributeData(context, titleColorRes)
    setTitleTextColor(color)
  }

  private fun MeliToolbar.setBackground(titleColorRes: Int, bgToolbarColor: Int) {
    val colorTokenResolver = ColorTokenResolver
    setBackgroundColor(colorTokenResolver.getThemeAttributeData(context, bgToolbarColor))
    // Q and later use BlendModeColorFilter, and older versions fall back to the deprecated
    // PorterDuff overload. In both cases SRC_ATOP tints the icon with the title color while
    // keeping its shape.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      navigationIcon?.colorFilter = run {
        BlendModeColorFilter(
          colorTokenResolver.getThemeAttributeData(context, titleColorRes),
          BlendMode.SRC_ATOP,
        )
      }
    } else {
      @Suppress("DEPRECATION")
      navigationIcon?.setColorFilter(
        colorTokenResolver.getThemeAttributeData(context, titleColorRes),
        PorterDuff.Mode.SRC_ATOP,
      )
    }
  }

  /**
   * This finishes the whole activity rather than popping only this fragment.
   */
  private fun exitFlow() {
    requireActivity().finish()
  }
}
