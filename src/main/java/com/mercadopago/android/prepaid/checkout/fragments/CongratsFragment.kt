/*
 * Hosts one congrats panel as a child fragment, chosen from the type string and component lists in
 * its arguments. onCreate copies the arguments into the fields and lets a "congrats_panel"
 * component in the prepaid model's screen layout override the type. When a flag already stored in
 * the arguments is set, onCreate also publishes a checkout result through CheckoutDtoSingleton.
 * onCreateView keeps the container view, and onActivityCreated later builds the child with its own
 * Bundle and puts it into that container. The public fields are read again in onActivityCreated,
 * so values assigned after onCreate are the ones used.
 */
package com.mercadopago.android.prepaid.checkout.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.checkout.dtos.CheckoutDtoSingleton
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.PaymentAndCheckoutResult
import com.mercadopago.android.prepaid.common.dto.PrepaidModel
import com.mercadopago.android.prepaid.common.dto.TrackingNode
import com.mercadopago.android.prepaid.common.util.ConsumableEvent
import java.util.Locale

class CongratsFragment : Fragment() {
    /**
     * Filled from "extra_type", then set to "congrats_panel" in onCreate when the layout holds
     * such a component; compared after lowercasing in onActivityCreated.
     */
    var panelType: String? = null
    /**
     * Content and button lists are forwarded to most panels; CongratsPanel3Fragment receives only
     * the content list.
     */
    var contentItems: ArrayList<Component>? = null
    var buttonItems: ArrayList<Component>? = null
    var prepaidModel: PrepaidModel? = null
    /**
     * Assigned in onCreateView; while it is null, onActivityCreated adds no child at all.
     */
    var container: FrameLayout? = null
    /**
     * When null, onActivityCreated shows the first panel whatever the type is.
     */
    var trackingNode: TrackingNode? = null

    /**
     * Components of the "congrats_panel" found in the screen layout.
     */
    var panelComponents: List<Component>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Returns early only when there is no usable type with items and also no nested panel
        // components. For example, type "px_congrats_panel1" with empty content and null buttons
        // still goes on if panelComponents holds two items.
        if (panelType.isNullOrEmpty() || (contentItems.isNullOrEmpty() && buttonItems.isNullOrEmpty())) {
            if (panelComponents.isNullOrEmpty()) {
                return
            }
        }

        // The container's view id is the target of the replace below; the locals read each field
        // once before the bundles are built.
        container?.id?.let { id ->
            var panelTypeValue = panelType
            val items = contentItems
            val buttonsItems = buttonItems
            val panelComponentsValue = panelComponents
            val screen = trackingNode
            val newFragment: Fragment = if (screen != null) {
                val prepaidModelValue = prepaidModel
                // Lowercasing lets "PX_CONGRATS_PANEL2" select CongratsPanel2Fragment; a null type
                // matches no constant and ends in the else branch.
                when (panelTypeValue?.toLowerCase(Locale.getDefault())) {
                    panelType1 -> {
                        CongratsPanel1Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                    panelType2 -> {
                        CongratsPanel2Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                    // This panel gets only the content list, with no buttons, tracking node or
                    // model.
                    panelType3 -> {
                        CongratsPanel3Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                            }
                        }
                    }
                    panelType4 -> {
                        CongratsPanel4Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                    panelType5 -> {
                        CongratsPanel5Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                    panelTypeCopyToClipboard -> {
                        CongratsPanelCopyToClipboardFragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                    // onCreate assigns this same type string when it finds nested components, so
                    // those components reach this fragment through its constructor instead of a
                    // Bundle.
                    panelTypeSNM -> {
                        CongratsPanelSNMFragment(panelComponentsValue)
                    }
                    else -> {
                        // Unknown or missing type falls back to the first panel
                        CongratsPanel1Fragment().also {
                            it.arguments = Bundle().apply {
                                putParcelableArrayList("extra_content", items)
                                putParcelableArrayList("extra_buttons", buttonsItems)
                                putParcelable("extra_tracking_node", screen)
                                putParcelable("extra_prepaid_model", prepaidModelValue)
                            }
                        }
                    }
                }
            } else {
                // Without a tracking node the first panel is shown without it
                CongratsPanel1Fragment().also {
                    it.arguments = Bundle().apply {
                        putParcelableArrayList("extra_content", items)
                        putParcelableArrayList("extra_buttons", buttonsItems)
                        putParcelable("extra_prepaid_model", prepaidModel)
                    }
                }
            }
            // replace removes any child already in the container, so a repeated onActivityCreated
            // leaves one panel rather than stacking them; commit schedules the change to run
            // later.
            childFragmentManager.beginTransaction().apply {
                replace(id, newFragment, null)
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, every field keeps its current value and the recreation flag is never
        // written.
        arguments?.let { bundle ->
            panelType = bundle.getString("extra_type")
            contentItems = bundle.getParcelableArrayList("extra_content")
            buttonItems = bundle.getParcelableArrayList("extra_buttons")
            trackingNode = bundle.getParcelable("extra_tracking_node")
            prepaidModel = bundle.getParcelable("extra_prepaid_model")

            // The first layout component typed "congrats_panel" wins: its nested components become
            // panelComponents and its type replaces "extra_type".
            prepaidModel?.let { prepaidModelValue ->
                prepaidModelValue.screen?.layout?.value?.components?.let { selectedComponents ->
                    selectedComponents.find { it.type == panelTypeOld }?.let {
                        panelComponents = it.value?.components
                        panelType = it.type
                    }
                }
            }

            // A missing key reads as false, so the first onCreate skips this block. The flag
            // written below stays in the arguments, which are kept across recreation, so later
            // creations do enter it.
            if (bundle.getBoolean("extra_recreated_fragment")) {
                // Fragment is being created again: publish the result and notify a pending observer.
                val checkoutResult = CheckoutDtoSingleton.instance
                // The event wraps the current model. A registered observer is called at once only
                // if the event is not yet consumed; otherwise the event just stays in the
                // singleton.
                checkoutResult.event = ConsumableEvent(PaymentAndCheckoutResult(prepaidModel))
                checkoutResult.observer?.let { observer ->
                    checkoutResult.event?.takeIf { !it.consumed }?.let { observer(it) }
                }
            }

            // Written into the arguments Bundle itself, so the marker travels with the fragment's
            // saved state.
            bundle.putBoolean("extra_recreated_fragment", true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.prepaid_fragment_congrats, container, false).also {
            // Must happen before onActivityCreated, which reads this field to find where to place
            // the child.
            this.container = it.findViewById(R.id.congrats_container)
        }

    /**
     * panelTypeSNM and panelTypeOld hold the same string, so both names stand for one component
     * type.
     */
    companion object {
        const val panelType1 = "px_congrats_panel1"
        const val panelType2 = "px_congrats_panel2"
        const val panelType3 = "px_congrats_panel3"
        const val panelType4 = "px_congrats_panel4"
        const val panelType5 = "px_congrats_panel5"
        const val panelTypeCopyToClipboard = "px_congrats_panel_copy_to_clipboard"
        const val panelTypeSNM = "congrats_panel"
        const val panelTypeOld = "congrats_panel"
        val panelTypes = listOf(
            panelType1,
            panelType2,
            panelType3,
            panelType4,
            panelType5,
            panelTypeCopyToClipboard,
            panelTypeOld
        )
    }
}
