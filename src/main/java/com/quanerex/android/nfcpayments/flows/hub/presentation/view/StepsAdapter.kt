/*
 * Binds a list of step models to RecyclerView rows, picking a layout per row and filling in the
 * title, subtitle, icons, main image and action button from each step's status. onCreateViewHolder
 * inflates a card layout for steps whose action is visible and a constraint layout for the rest,
 * following getItemViewType. onBindViewHolder first loads the main image and both icons, then
 * either fills the views itself or hands the row to bindStep, which also checks the device's
 * current payment-service settings. Last, it sets the button's visibility from action().visible
 * and attaches a click listener that passes the step to the HubActivityAware listener.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.nfcpayments.core.utils.NfcPaymentUtils
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepData
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepModel
import com.quanerex.android.nfcpayments.flows.hub.core.domain.model.StepStatus
import com.quanerex.android.nfcpayments.flows.hub.presentation.presenter.StepActionsTypes
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

/**
 * Positions and the item count come straight from the steps list. Clicks are forwarded to the
 * listener with the clicked StepModel.
 */
internal class StepsAdapter(
    private val steps: List<StepModel>,
    private val listener: HubActivityAware
) :
    RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {

    /**
     * Looks up each child view once per inflated row. Both layouts must contain all seven ids,
     * because each lookup is assigned to a non-null property and a missing view makes construction
     * throw.
     */
    class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleText: TextView = itemView.findViewById(ViewIds.titleTextView)
        val subtitleText: TextView = itemView.findViewById(ViewIds.subtitleTextView)
        val actionButton: AndesButton = itemView.findViewById(ViewIds.actionButton)
        val warningIcon: AppCompatImageView = itemView.findViewById(ViewIds.warningIconImageView)
        val successIcon: AppCompatImageView = itemView.findViewById(ViewIds.successIconImageView)
        val mainImage: AppCompatImageView = itemView.findViewById(ViewIds.mainImageView)
        val mainImageShimmer: ShimmerFrameLayout = itemView.findViewById(ViewIds.mainImageShimmer)

        /**
         * Fills the row from the device's current payment-service state. If this app is already
         * the default payment service, the status argument is ignored and the row shows the
         * success state. Otherwise the status picks which copy is shown. Either way the copy comes
         * in a preferred or fallback variant.
         */
        fun bindStep(
            view: View,
            item: StepModel,
            status: StepStatus,
            listener: HubActivityAware
        ) {
            // Both checks run on every bind, so the row reflects the system settings at bind time,
            // not when the list was built.
            val currentDefaultService =
                NfcPaymentUtils.instance.isDefaultPaymentService(view.context)
            val shouldSetPreferred =
                NfcPaymentUtils.instance.shouldSetPreferredService(view.context)

            val mainImage = this.mainImage
            val titleText = this.titleText
            val actionButton = this.actionButton
            val subtitleText = this.subtitleText
            val successIcon = this.successIcon
            val warningIcon = this.warningIcon

            // This stays null when the chosen getter returns null. In that case this method leaves
            // the text and images of the recycled row untouched.
            var currentStep: StepData? = null
            // Already is default payment
            if (currentDefaultService) {
                // The success state hides the subtitle and button up front. The subtitle is shown
                // again below only when the chosen copy has a non-empty subtitle.
                warningIcon.visibility = View.INVISIBLE
                successIcon.visibility = View.VISIBLE
                subtitleText.visibility = View.GONE
                actionButton.visibility = View.GONE
                if (currentDefaultService) {
                    // This mutates the shared model. onBindViewHolder reads this flag after
                    // bindStep returns, so the button ends up GONE. getItemViewType also reads the
                    // flag, so a later rebind of this position gets the constraint layout.
                    item.action().visible = false
                }
                // For example, with the app already default and shouldSetPreferred true, the
                // preferredData copy is shown; with it false, the fallbackData copy is shown.
                if (shouldSetPreferred) {
                    currentStep = item.preferredData()
                } else {
                    currentStep = item.fallbackData()
                }

                currentStep?.let { stepData ->
                    titleText.text = stepData.title()
                    subtitleText.text = stepData.subtitle()
                    NfcFlowUtils.setViewAccessibility(titleText, stepData.title())
                    NfcFlowUtils.setViewAccessibility(subtitleText, stepData.subtitle())
                    if (stepData.subtitle().isNullOrEmpty()) {
                        subtitleText.visibility = View.GONE
                    } else {
                        subtitleText.visibility = View.VISIBLE
                    }

                    // In the success state, the step's icon URL is loaded into the success icon,
                    // with no load callback.
                    stepData.iconUrl()?.let { iconUrl ->
                        NfcFlowUtils.loadOdrIcon(
                            view = successIcon,
                            iconUrl = iconUrl,
                            onLoadAction = null
                        )
                    }

                    // The shimmer is hidden only through the load callback, so it stays visible
                    // until the main image load calls back.
                    stepData.imageUrl()?.let { imageUrl ->
                        NfcFlowUtils.loadOdrIcon(mainImage, imageUrl) {
                            mainImageShimmer.visibility = View.GONE
                        }
                    }
                }
            } else {
                // Pick the copy that matches the requested status
                currentStep = when (status) {
                    // Statuses with a preferred/fallback split follow the same shouldSetPreferred
                    // choice as the default-service branch. The other statuses each have a single
                    // copy.
                    StepStatus.UNCOMPLETE -> {
                        if (shouldSetPreferred) {
                            item.preferredWarningData()
                        } else {
                            item.fallbackWarningData()
                        }
                    }
                    StepStatus.OTHER_PAYMENT -> item.otherPaymentData()
                    StepStatus.COMPLETE -> {
                        if (shouldSetPreferred) {
                            item.preferredData()
                        } else {
                            item.fallbackData()
                        }
                    }
                    // PREFERRED_ALREADY shows the same warning copy as UNCOMPLETE.
                    StepStatus.PREFERRED_ALREADY -> {
                        if (shouldSetPreferred) {
                            item.preferredWarningData()
                        } else {
                            item.fallbackWarningData()
                        }
                    }
                    StepStatus.FALLBACK_ALREADY -> item.fallbackAlreadyData()
                    StepStatus.PENDING -> item.pendingData()
                }

                // Set success or failure state
                when (item.status()) {
                    // This switches on item.status(), not the status argument. For UNCOMPLETE and
                    // OTHER_PAYMENT items it forces the action flag to true, so the final
                    // visibility line in onBindViewHolder keeps the button shown.
                    StepStatus.UNCOMPLETE, StepStatus.OTHER_PAYMENT -> {
                        item.action().visible = true
                        warningIcon.visibility = View.VISIBLE
                    }
                    else -> {
                        warningIcon.visibility = View.INVISIBLE
                    }
                }
                // The success icon is hidden on every path outside the default-service branch.
                successIcon.visibility = View.INVISIBLE

                actionButton.text = item.action().label
                NfcFlowUtils.setViewAccessibility(actionButton, item.action().label)
                // This only ever shows the button. Hiding it is left to the last visibility
                // assignment in onBindViewHolder.
                if (item.action().visible) {
                    actionButton.visibility = View.VISIBLE
                }

                currentStep?.let { stepData ->
                    titleText.text = stepData.title()
                    subtitleText.text = stepData.subtitle()
                    NfcFlowUtils.setViewAccessibility(titleText, stepData.title())
                    NfcFlowUtils.setViewAccessibility(subtitleText, stepData.subtitle())
                    if (stepData.subtitle().isNullOrEmpty()) {
                        subtitleText.visibility = View.GONE
                    } else {
                        subtitleText.visibility = View.VISIBLE
                    }

                    // Here the icon URL goes into the warning icon, not the success icon. Its load
                    // callback also hides the main-image shimmer.
                    stepData.iconUrl()?.let { iconUrl ->
                        NfcFlowUtils.loadOdrIcon(warningIcon, iconUrl) {
                            mainImageShimmer.visibility = View.GONE
                        }
                    }

                    stepData.imageUrl()?.let { imageUrl ->
                        NfcFlowUtils.loadOdrIcon(mainImage, imageUrl) {
                            mainImageShimmer.visibility = View.GONE
                        }
                    }

                    actionButton.visibility
                }
            }
        }

        companion object {
            const val DEFAULT_TYPE = 0
        }
    }

    override fun getItemCount() = steps.size

    /**
     * Rows with a visible action get type 0, which equals DEFAULT_TYPE; all others get type 1.
     */
    override fun getItemViewType(position: Int): Int = if (!steps[position].action().visible) 1 else 0

    /**
     * Type 0 inflates the card layout and any other type inflates the constraint layout.
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StepViewHolder(
            when (viewType) {
                StepViewHolder.DEFAULT_TYPE -> {
                    inflater.inflate(LayoutIds.nfcpayments_flows_step_card, parent, false)
                }
                else -> {
                    inflater.inflate(LayoutIds.nfcpayments_flows_step_constraint, parent, false)
                }
            }
        )
    }

    /**
     * The main image and both icons are loaded first, then the row is filled by status. bindStep
     * may then overwrite those views with other URLs or text.
     */
    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        with(steps[position]) {
            val mainImage = holder.mainImage
            val successIcon = holder.successIcon
            val warningIcon = holder.warningIcon
            val actionButton = holder.actionButton
            val subtitleText = holder.subtitleText
            val titleText = holder.titleText
            // The main-image source depends on the step. UNCOMPLETE non-tap-and-pay steps use the
            // uncomplete data and PENDING steps use the pending data. Everything else, including a
            // null status and tap-and-pay UNCOMPLETE steps, uses the complete data.
            if (status() == StepStatus.UNCOMPLETE &&
                actionType() != StepActionsTypes.TAP_AND_PAY.toString()
            ) {
                uncompleteData()?.imageUrl()?.let { imageUrl ->
                    NfcFlowUtils.loadOdrIcon(mainImage, imageUrl) {
                        holder.mainImageShimmer.visibility = View.GONE
                    }
                }
            } else if (status() == StepStatus.PENDING) {
                pendingData()?.imageUrl()?.let { imageUrl ->
                    NfcFlowUtils.loadOdrIcon(mainImage, imageUrl) {
                        holder.mainImageShimmer.visibility = View.GONE
                    }
                }
            } else {
                completeData()?.imageUrl()?.let { imageUrl ->
                    NfcFlowUtils.loadOdrIcon(mainImage, imageUrl) {
                        holder.mainImageShimmer.visibility = View.GONE
                    }
                }
            }
            // Both icons are loaded for every row, whatever the status. Visibility decides which
            // one is seen.
            completeData()?.iconUrl()?.let { iconUrl ->
                NfcFlowUtils.loadOdrIcon(successIcon, iconUrl, null)
            }
            uncompleteData()?.iconUrl()?.let { iconUrl ->
                NfcFlowUtils.loadOdrIcon(warningIcon, iconUrl, null)
            }
            when (status()) {
                // A null status is handled exactly like UNCOMPLETE.
                StepStatus.UNCOMPLETE, null -> {
                    // Only tap-and-pay steps go through bindStep, because their copy depends on
                    // the device's default-payment state.
                    if (actionType() == "TAP_AND_PAY") {
                        holder.bindStep(
                            holder.itemView,
                            this,
                            StepStatus.UNCOMPLETE,
                            listener
                        )
                    } else {
                        with(holder) {
                            successIcon.visibility = View.INVISIBLE
                            warningIcon.visibility = View.VISIBLE
                            titleText.text = uncompleteData()?.title()
                            NfcFlowUtils.setViewAccessibility(
                                titleText,
                                uncompleteData()?.title()
                            )
                            actionButton.text = action().label
                            NfcFlowUtils.setViewAccessibility(
                                actionButton,
                                action().label
                            )
                            // This only turns the button on. The assignment after the when sets
                            // the final state.
                            if (action().visible) {
                                actionButton.visibility = View.VISIBLE
                            }
                            subtitleText.text = uncompleteData()?.subtitle()
                            NfcFlowUtils.setViewAccessibility(
                                subtitleText,
                                uncompleteData()?.subtitle()
                            )
                            // Unlike the COMPLETE path, the subtitle stays visible here even when
                            // the uncomplete data has no subtitle.
                            subtitleText.visibility = View.VISIBLE
                        }
                    }
                }
                // Success
                StepStatus.COMPLETE -> {
                    if (actionType() == "TAP_AND_PAY") {
                        holder.bindStep(holder.itemView, this, StepStatus.COMPLETE, listener)
                    } else {
                        with(holder) {
                            warningIcon.visibility = View.INVISIBLE
                            successIcon.visibility = View.VISIBLE
                            titleText.text = completeData()?.title()
                            NfcFlowUtils.setViewAccessibility(
                                titleText,
                                completeData()?.title()
                            )
                            // A null or empty subtitle collapses the view, so the title is not
                            // followed by a blank line.
                            if (completeData()?.subtitle().isNullOrEmpty()) {
                                subtitleText.visibility = View.GONE
                            } else {
                                subtitleText.text = completeData()?.subtitle()
                                NfcFlowUtils.setViewAccessibility(
                                    subtitleText,
                                    completeData()?.subtitle()
                                )
                                subtitleText.visibility = View.VISIBLE
                            }
                            // This GONE holds only while action().visible is false, since the
                            // final visibility line overrides it.
                            actionButton.visibility = View.GONE
                        }
                    }
                }
                StepStatus.OTHER_PAYMENT, StepStatus.PREFERRED_ALREADY, StepStatus.FALLBACK_ALREADY -> {
                    // The status is non-null here, because this branch matches only three concrete
                    // constants. These statuses always go through bindStep, whatever the action
                    // type.
                    holder.bindStep(holder.itemView, this, this.status()!!, listener)
                }
                // Pending rows show neither icon. The subtitle is forced visible, as on the
                // uncomplete path.
                StepStatus.PENDING -> {
                    with(holder) {
                        successIcon.visibility = View.INVISIBLE
                        warningIcon.visibility = View.INVISIBLE
                        titleText.text = pendingData()?.title()
                        NfcFlowUtils.setViewAccessibility(
                            titleText,
                            pendingData()?.title()
                        )
                        actionButton.text = action().label
                        NfcFlowUtils.setViewAccessibility(
                            actionButton,
                            action().label
                        )
                        if (action().visible) {
                            actionButton.visibility = View.VISIBLE
                        }
                        subtitleText.text = pendingData()?.subtitle()
                        NfcFlowUtils.setViewAccessibility(
                            subtitleText,
                            pendingData()?.subtitle()
                        )
                        subtitleText.visibility = View.VISIBLE
                    }
                }
            }

            // This runs after every branch, including bindStep, so action().visible has the final
            // say on the button. That includes the flag bindStep may have just set to false.
            actionButton.visibility = if (action().visible) View.VISIBLE else View.GONE
            // The listener is set again on each bind, so a recycled row reports its current step.
            // Inside this lambda, this refers to the StepModel from the enclosing with.
            actionButton.setOnClickListener {
                listener.onStepActionClicked(this)
            }
        }
    }
}
