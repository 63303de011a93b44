/*
 * Binds step models to list rows. Each row shows its text parsed as HTML. When a step has an icon,
 * the row loads it through loadOdrIcon with a callback built from the holder. When it has none,
 * the row hides the icon and its shimmer, widens the text margins and centers the text.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.mp_home.sections.benefits.presentation.PresentationLambda
import com.quanerex.android.nfcpayments.flows.R
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCStepModel
import com.quanerex.android.nfcpayments.flows.util.loadOdrIcon
import com.quanerex.android.nfcpayments.flows.util.setViewAccessibility
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class OnboardingNFCStepsAdapter(
    private val steps: List<OnboardingNFCStepModel>,
) : RecyclerView.Adapter<OnboardingNFCStepsAdapter.StepViewHolder>() {
    override fun getItemCount(): Int = steps.size

    override fun onBindViewHolder(
        holder: StepViewHolder,
        position: Int,
    ) {
        val stepModel = steps[position]
        val viewHolderView = holder.itemView
        val viewIcon = stepModel.icon
        val viewText = holder.textView
        val viewIconImageView = holder.icon

        if (viewIcon != null) {
            // The callback gets the holder, so it can act on the row's icon views once loading
            // ends.
            loadOdrIcon(viewIconImageView, viewIcon, PresentationLambda(holder, 17))
        } else {
            // The value 8 is View.GONE, so the shimmer and the icon take no space, and the text
            // can span the row between the two 1m margins.
            holder.iconShimmer.setVisibility(8)
            viewIconImageView.setVisibility(8)
            (viewText.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = viewHolderView.resources.getDimension(com.quanerex.android.ui.R.dimen.ui_1m).toInt()
                marginEnd = viewHolderView.resources.getDimension(com.quanerex.android.ui.R.dimen.ui_1m).toInt()
            }
            viewText.gravity = Gravity.CENTER
        }

        // The HTML is parsed with flag 0, which is legacy mode. Accessibility gets the raw text
        // string rather than the parsed span.
        viewText.text = HtmlCompat.fromHtml(stepModel.text, 0)
        viewText.setViewAccessibility(stepModel.text)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StepViewHolder =
        StepViewHolder(
            viewGroup = parent,
            itemView =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.nfcpayments_flows_activity_onboarding_nfc_step, parent, false),
        )

    class StepViewHolder(viewGroup: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView) {

        // All three views are looked up once per holder and then reused on every bind.
        val icon: ImageView = itemView.findViewById(R.id.stepIcon)

        val iconShimmer: ShimmerFrameLayout = itemView.findViewById(R.id.stepIconShimmer)

        val textView: TextView = itemView.findViewById(R.id.stepTextView)
    }
}
