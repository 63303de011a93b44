/*
 * Shows a screen for entering a card security code. The fragment collects two streams from the
 * view model in onViewCreated. The uiState stream sets up the toolbar, description, card image,
 * code field and keyboard from each CardValidationValueContent. The events stream handles confirm,
 * close, set and clear events, and sends CodeEntered and CodeCleared back to the view model. The
 * keyboard's clickable flag is shared between these events: confirming a code turns it off and
 * clearing turns it back on.
 */
package com.mercadopago.selling.cvv.presentation

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.quanerex.android.andesui.utils.AndesColorResolver
import com.quanerex.android.mp3.sdui.components.contentrow.configure
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.DefaultScreenListener
import com.mercadopago.selling.cvv.R
import com.mercadopago.selling.cvv.databinding.IspSfCardValidationValueFragmentBinding
import com.mercadopago.selling.cvv.domain.CodeCleared
import com.mercadopago.selling.cvv.domain.CodeEntered
import com.mercadopago.selling.cvv.presentation.viewmodel.CardValidationValueContent
import com.mercadopago.selling.cvv.presentation.viewmodel.CardValidationValueViewModel
import com.mercadopago.selling.cvv.presentation.viewmodel.CardValidationValueViewModelFactory
import com.mercadopago.selling.cvv.presentation.viewmodel.ClearCodeEvent
import com.mercadopago.selling.cvv.presentation.viewmodel.CloseEvent
import com.mercadopago.selling.cvv.presentation.viewmodel.ConfirmCodeEvent
import com.mercadopago.selling.cvv.presentation.viewmodel.SetCodeEvent
import com.mercadopago.selling.utils.extensions.collectOnLifecycle

internal class CardValidationValueFragment :
    SellingBaseFragment<IspSfCardValidationValueFragmentBinding>(DefaultScreenListener) {
    companion object {
        /**
         * Tints the toolbar title, background and navigation icon with colors resolved through
         * AndesColorResolver, and makes the navigation button finish the hosting activity. A null
         * title leaves the current title unchanged. The binding must be non-null when this runs.
         */
        private fun setupToolbar(
            fragment: CardValidationValueFragment,
            title: Int?,
            textColor: Int,
            backgroundColor: Int
        ) {
            val binding = fragment.binding!!
            val toolbar = binding.toolbar
            toolbar.setNavigationOnClickListener {
                fragment.activity?.finish()
            }
            title?.let(toolbar::setTitle)
            toolbar.setTitleTextColor(AndesColorResolver.resolveColor(fragment.requireContext(), textColor))
            toolbar.setBackgroundColor(AndesColorResolver.resolveColor(fragment.requireContext(), backgroundColor))
            // BlendModeColorFilter exists only from API 29 (Q), so older devices fall back to the
            // deprecated PorterDuff setColorFilter with the same SRC_ATOP tint.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                toolbar.navigationIcon?.colorFilter = BlendModeColorFilter(
                    AndesColorResolver.resolveColor(fragment.requireContext(), textColor),
                    BlendMode.SRC_ATOP,
                )
            } else {
                @Suppress("DEPRECATION")
                toolbar.navigationIcon?.setColorFilter(
                    AndesColorResolver.resolveColor(fragment.requireContext(), textColor),
                    PorterDuff.Mode.SRC_ATOP,
                )
            }
        }
    }

    /**
     * The factory runs when the view model is first requested. It reads the display metrics and
     * the root view height at that moment and passes both to CardValidationValueViewModelFactory.
     */
    val viewModel: CardValidationValueViewModel by viewModels(
        factoryProducer = {
            val screenMetrics = resources.displayMetrics
            val rootHeight = p9.E(view?.rootView?.height)
            CardValidationValueViewModelFactory(
                screenMetrics,
                rootHeight,
            )
        },
    )

    /**
     * Inflates the layout without attaching it to the parent, then binds the resulting view.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?) =
        IspSfCardValidationValueFragmentBinding.bind(
            inflater.inflate(R.layout.isp_sf_card_validation_value_fragment, group, false),
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectOnLifecycle(viewModel.events) { event ->
            when (event) {
                // If the code text is null, nothing is dispatched and the keyboard stays
                // clickable. Otherwise the keyboard stops taking clicks until a ClearCodeEvent
                // turns it back on.
                ConfirmCodeEvent -> with(binding!!) {
                    codeField.text?.let {
                        viewModel.dispatch(CodeEntered(code = it))
                        keyboard.isClickable = false
                    }
                }
                CloseEvent -> requireActivity().finish()
                is SetCodeEvent -> binding!!.codeField.setText(
                    event.cvv,
                )
                is ClearCodeEvent -> {
                    val codeField = binding!!.codeField
                    // The child count of the box container is passed to clearBoxes as the number
                    // of boxes to clear, floored at zero.
                    val childCount = codeField.boxContainer.childCount
                    var focused = false
                    val currentCode = codeField.currentCode
                    // Only clears the boxes when something was typed
                    if (!currentCode.isNullOrEmpty()) {
                        // The focused flag makes the code field request focus only the first time
                        // the clearBoxes callback runs, even if the callback is invoked more than
                        // once.
                        codeField.clearBoxes(childCount.coerceAtLeast(0)) {
                            if (!focused) {
                                focused = true
                                codeField.requestFocus()
                            }
                        }
                    }
                    // Runs whether or not anything was typed, so every clear re-enables the
                    // keyboard and dispatches CodeCleared.
                    binding!!.keyboard.isClickable = true
                    viewModel.dispatch(CodeCleared)
                }
            }
        }

        // uiState values that are not CardValidationValueContent are ignored, so the views keep
        // their last configuration.
        collectOnLifecycle(viewModel.uiState) { uiViewState ->
            if (uiViewState is CardValidationValueContent) {
                setupToolbar(
                    this@CardValidationValueFragment,
                    uiViewState.toolbarTitle,
                    uiViewState.toolbarTextColor,
                    uiViewState.toolbarBackgroundColor,
                )
                with(
                    binding!!,
                ) {
                    // The description string resource takes the code length as its format
                    // argument, so a length of 4 is filled into the text as 4.
                    description.setText(
                        getString(
                            uiViewState.descriptionRes,
                            uiViewState.codeLength,
                        ),
                    )
                    // A hidden image uses GONE rather than INVISIBLE, so it takes no layout space.
                    cardImage.visibility = if (uiViewState.isCardImageVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // The image is loaded by name from on-demand resources into cardImage, even
                    // when the image is hidden.
                    val imageBuilder = OnDemandResources.createImage()
                    imageBuilder.configure { }
                    imageBuilder.withName(uiViewState.cardImageName)
                    imageBuilder.into(cardImage)
                    codeField.setStyle(uiViewState.codeStyle)
                    codeField.setOnCompleteListener(uiViewState.onCompleteListener)
                    // The cast is safe: if the keyboard's layout params are not
                    // ConstraintLayout.LayoutParams, its height is left unchanged.
                    keyboard.setKeyWatcher(uiViewState.keyWatcher)
                    (keyboard.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.apply {
                            height = uiViewState.keyboardHeight
                        }
                }
            }
        }
    }
}
