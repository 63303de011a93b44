/*
 * Shows a congratulation card built from a CongratsFragmentDto: title, image, description and an
 * optional action label. The whole container opens the primary button's deep link when tapped.
 * onCreate loads the DTO, onCreateView inflates the layout and caches the views, and
 * onActivityCreated, which runs later, binds the DTO to them. onSaveInstanceState writes the DTO
 * back under the same "fragment_data" key, so the card survives recreation.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.screens

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.paymentflow.dto.CongratsFragmentDto

class IncentiveCongratsFragment : Fragment() {

    /**
     * The view fields stay null until onCreateView runs, which is why every use goes through safe
     * calls.
     */
    private var titleView: TextView? = null
    private var imageView: CanvasImageView? = null
    private var descriptionView: TextView? = null
    private var containerView: LinearLayout? = null
    private var actionView: TextView? = null
    internal var congratsDto: CongratsFragmentDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read first and arguments second, so whenever an arguments bundle exists
        // it wins. If that bundle lacks "fragment_data", the DTO ends up null even if saved state
        // held one.
        if (null != savedInstanceState) {
            congratsDto = savedInstanceState.getParcelable("fragment_data")
        }
        arguments?.let {
            congratsDto = it.getParcelable("fragment_data")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val rootView = inflater.inflate(LayoutIds.billpayments_fragment_congrats_incentive, container, false)
        titleView = rootView.findViewById(BillPaymentsViewIds.billpayments_fragment_incentive_title)
        imageView = rootView.findViewById(BillPaymentsViewIds.billpayments_fragment_incentive_image)
        descriptionView = rootView.findViewById(BillPaymentsViewIds.billpayments_fragment_incentive_description)
        containerView = rootView.findViewById(BillPaymentsViewIds.billpayments_fragment_incentive_container)
        actionView = rootView.findViewById(BillPaymentsViewIds.billpayments_fragment_incentive_action)

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title view is made visible only for a non-empty title. Otherwise its visibility
        // stays as the layout sets it. The action label below follows the same rule.
        if (congratsDto?.title != null && congratsDto?.title?.isNotEmpty() == true) {
            titleView?.visibility = View.VISIBLE
            titleView?.text = congratsDto?.title
        }
        // The description is set unconditionally and may be null.
        descriptionView?.text = congratsDto?.description

        if (congratsDto?.buttonPrimary?.label != null &&
            congratsDto?.buttonPrimary?.label?.isNotEmpty() == true
        ) {
            actionView?.visibility = View.VISIBLE
            actionView?.text = congratsDto?.buttonPrimary?.label
        }
        // The image is loaded only when the image view exists, and the image value itself may be
        // null.
        imageView?.let { loadImageInto(congratsDto?.image, it) }

        // Null parts become empty strings, but the separators stay. For example, title "Done", no
        // description and label "See" give "Done  See", with two spaces.
        val a11yLabel = listOf(
            congratsDto?.title,
            " ",
            congratsDto?.description,
            " ",
            congratsDto?.buttonPrimary?.label
        ).joinToString("") { it.orEmpty() }

        containerView?.contentDescription = a11yLabel
        // The tap target is the whole container, not the action view. The button id is tracked
        // before the activity starts, and only when it is non-empty.
        containerView?.setOnClickListener {
            val intent = DeeplinkNavigator.createDeeplinkIntent(
                requireActivity().baseContext, Uri.parse(congratsDto?.buttonPrimary?.deepLink))
            congratsDto?.buttonPrimary?.id?.let {
                if (it.isNotEmpty()) BillPaymentsDependencies.instance.tracker.trackEvent("congrats/success", it)
            }
            startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("fragment_data", congratsDto)
        super.onSaveInstanceState(outState)
    }

    companion object
}
