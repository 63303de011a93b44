/*
 * Shows a full-screen dialog built from the ModalData in the fragment arguments under "data",
 * against an activity-scoped flow view model chosen by the "viewModelName" argument. onCreate
 * reads both arguments and resolves the view model before onCreateView runs, because the button
 * click handler needs that view model later. onCreateView sets the background colour, fills the
 * header and body through bindTextData, and shows at most one button. That button's eventType
 * decides which path handleButtonClick takes. Every click path ends by dismissing the dialog, and
 * so does the close button.
 */
package com.quanerex.android.credits.pl.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_common.x6
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.credits.pl.R
import com.quanerex.android.credits.pl.databinding.ModalFragmentBinding
import com.quanerex.android.credits.pl.model.dto.components.ButtonComponent
import com.quanerex.android.credits.pl.model.dto.components.ModalData
import com.quanerex.android.credits.pl.model.dto.components.data.TextData
import com.quanerex.android.credits.pl.utils.ButtonActionHandler
import com.quanerex.android.credits.pl.viewmodel.CalculatorViewModel
import com.quanerex.android.credits.pl.viewmodel.ReviewViewModel
import com.quanerex.android.credits.pl.viewmodel.SimulatorViewModel
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.FontSize
import com.quanerex.android.credits.ui_components.components.models.TextAlignment
import com.quanerex.android.credits.ui_components.components.models.TextFontStyle
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.fluxclient.mvvm.viewmodel.FluxViewModel

class ModalFragment : DialogFragment() {

    private lateinit var binding: ModalFragmentBinding
    /**
     * This is typed as the base FluxViewModel so any of the three concrete classes fits. It is
     * assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FluxViewModel
    private var modalData: ModalData? = null
    private var viewModelName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            modalData = getParcelable("data")
            viewModelName = getString("viewModelName")
        }

        // Any other name falls back to ReviewViewModel, including a null name when the argument is
        // missing.
        val actualViewModel: Class<out FluxViewModel> = when (viewModelName) {
            "calculator_viewmodel" -> CalculatorViewModel::class.java
            "simulator_viewmodel" -> SimulatorViewModel::class.java
            else -> ReviewViewModel::class.java
        }

        // Scoping the provider to the host activity returns the instance the activity already
        // uses, so button actions act on the same shared flow state.
        viewModel = ViewModelProvider(requireActivity())[actualViewModel]

        // setStyle only affects a dialog that has not been created yet, so it must run here rather
        // than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.CreditsPLOnBoardingFullscreenStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalFragmentBinding.inflate(inflater)

        binding.modalLayout.setBackgroundColor(Color.parseColor(modalData?.backgroundColor))
        binding.closeButton.setOnClickListener { dismiss() }
        
        modalData?.header?.let { bindTextData(binding.modalHeader, it) }
        modalData?.body?.let { bindTextData(binding.modalBody, it) }
        // Both branches build the same single-button array. Only the flag passed to
        // handleButtonClick differs, and it is true only for eventType "close_modal".
        modalData?.button?.let { button ->
            if (button.eventType == "close_modal") {
                binding.buttonsContainerView.apply {
                    withPadding = false
                    // The hierarchy is passed as its string form, so a null hierarchy becomes the
                    // text "null". A null enabled defaults to true.
                    setButtonsArray(
                        arrayOf(
                            EventButtonModel(
                                button.label,
                                "${button.hierarchy}",
                                { handleButtonClick(button, true) },
                                button.enabled ?: true,
                                button.size
                            )
                        )
                    )
                    visibility = View.VISIBLE
                }
            } else {
                binding.buttonsContainerView.apply {
                    withPadding = false
                    setButtonsArray(
                        arrayOf(
                            EventButtonModel(
                                button.label,
                                "${button.hierarchy}",
                                { handleButtonClick(button, false) },
                                button.enabled ?: true,
                                button.size
                            )
                        )
                    )
                    visibility = View.VISIBLE
                }
            }
        }

        return binding.root
    }

    /**
     * Close events are handed to ButtonActionHandler with the shared view model. Any other event
     * passes the button's track, along with site and user ids, to x6.x.
     */
    private fun handleButtonClick(picassoTrack: ButtonComponent?, isCloseEvent: Boolean) {
        if (isCloseEvent) {
            ButtonActionHandler.handle(picassoTrack, viewModel, requireContext())
        } else {
            // Both ids stay empty unless getUserId and getSiteId each return a non-empty value. If
            // only one is present, both are sent as empty strings.
            var userId = ""
            var siteId = ""
            if (AuthenticationFacade.getUserId().orEmpty()
                    .isNotEmpty() && AuthenticationFacade.getSiteId().orEmpty().isNotEmpty()) {
                userId = AuthenticationFacade.getUserId()
                siteId = AuthenticationFacade.getSiteId()
            }
            picassoTrack?.track?.let {
                x6.x(it, siteId, userId, requireContext())
            }
        }
        // Dismissal runs after either path, so the dialog also closes when track is null and
        // nothing is forwarded.
        dismiss()
    }

    companion object {
        /**
         * The comparison is case-sensitive: only "left" and "right" map explicitly. Any other
         * value, such as "Left" or null, centres the text.
         */
        internal fun bindTextData(view: TextView, data: TextData) {
            view.setCustomFontStyle(TextFontStyle.from(data.style))
            view.setCustomFontSize(FontSize.from(data.size))
            view.setCustomAlignment(
                when (data.alignment) {
                    "left" -> {
                        TextAlignment.LEFT
                    }
                    "right" -> {
                        TextAlignment.RIGHT
                    }
                    else -> {
                        TextAlignment.CENTER
                    }
                }
            )
            view.setCustomText(data.text)
        }
    }
}
