/*
 * Shows a bottom-sheet panel built from a ButtonPanel: a title and one tappable image-and-label
 * item per button, laid out in a flexbox. onCreateView inflates the layout and keeps the title and
 * container views, and onViewCreated then fills them, so the views must exist before the data is
 * applied. Each item's clicks go to a ClickDispatcher that holds that button and this fragment.
 */
package com.quanerex.android.singleplayer.billpayments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.dto.ButtonPanel

@StabilityInferred(parameters = 0)
class HomeBottomSheetFragment(
    private val buttonPanel: ButtonPanel,
    private val bottomSheet: AndesBottomSheet?,
) : Fragment() {

    /**
     * Null until onCreateView runs, so the safe calls below do nothing if the layout lacks these
     * ids.
     */
    private var titleView: TextView? = null
    private var buttonContainer: FlexboxLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The container is passed only for layout params; attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        val view = layoutInflater.inflate(
            R.layout.billpayments_home_bottom_sheet_fragment,
            container, false
        )
        titleView = view.findViewById(R.id.billpayments_textview2)
        buttonContainer = view.findViewById(
            R.id.billpayments_flex_button_container
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView?.text = buttonPanel.title
        // Items are added in list order; an empty list leaves the container empty under the title.
        buttonPanel.buttons.forEach { button ->
            val buttonView = layoutInflater.inflate(
                R.layout.billpayments_activity_home_inner_button_item, null, false)
            val image: CanvasImageView = buttonView.findViewById(
                R.id.billpayments_billpayments_home_four_inner_buttons_item_image
            )
            val text: TextView = buttonView.findViewById(
                R.id.billpayments_home_four_inner_buttons_item_title
            )
            loadImageInto(button.image, image)
            text.text = button.label
            buttonContainer?.addView(buttonView)
            buttonView.setOnClickListener(
                ClickDispatcher(button, this, 6)
            )
        }
    }

    companion object
}
