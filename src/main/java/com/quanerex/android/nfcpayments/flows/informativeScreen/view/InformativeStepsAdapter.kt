/*
 * Binds a fixed list of InformativeStepsModel items to RecyclerView rows, one row per step. Every
 * row is inflated from a single layout and holds a shimmer placeholder, an image and a text view.
 * Binding loads the step's image from its URL and hides the shimmer when the load callback runs.
 * It also renders the step's text as legacy-mode HTML and sets an accessibility description. A
 * null image or null text skips that part of the binding.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.ViewIds
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model.InformativeStepsModel
import com.quanerex.android.nfcpayments.flows.util.loadOdrImage
import com.quanerex.android.nfcpayments.flows.util.setViewAccessibility
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class InformativeStepsAdapter(
    private val steps: List<InformativeStepsModel>
) : RecyclerView.Adapter<InformativeStepsAdapter.InformativeStepViewHolder>() {

    internal class InformativeStepViewHolder(
        viewGroup: ViewGroup,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val shimmerView: ShimmerFrameLayout = itemView.findViewById(ViewIds.informativeMainImageShimmer)
        val imageView: AppCompatImageView = itemView.findViewById(ViewIds.informativeMainImageView)
        val titleView: TextView = itemView.findViewById(ViewIds.informativeTitleTextView)

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(
        holder: InformativeStepViewHolder,
        position: Int
    ) {
        // position runs from 0 to steps.size - 1, as reported by getItemCount.
        val step = steps[position]

        val mainImage = step.mainImage
        // With a null image, the row keeps its shimmer as the layout defines it.
        if (mainImage != null) {
            (mainImage).let { iconUrl ->
                loadOdrImage(
                    imageView = holder.imageView,
                    imageUrl = iconUrl
                ) {
                    // Runs as the load completion callback, so the placeholder stays visible until
                    // the image has loaded.
                    holder.shimmerView.visibility = View.GONE
                }
            }
        }

        step.text?.let { text ->
            val textView = holder.titleView
            // Visibility is set explicitly, so a row with text shows it whatever its earlier state
            // was.
            textView.visibility = View.VISIBLE
            // Legacy mode turns tags into styled spans; for example, "Tap <b>Pay</b>" shows Pay in
            // bold. The raw HTML string, not the spanned text, is what goes to
            // setViewAccessibility.
            textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            setViewAccessibility(view = textView, content = text)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InformativeStepViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved against it.
        return InformativeStepViewHolder(
            viewGroup = parent,
            LayoutInflater.from(parent.context).inflate(LayoutIds.nfcpayments_flows_informative_row, parent, false)
        )
    }
}
