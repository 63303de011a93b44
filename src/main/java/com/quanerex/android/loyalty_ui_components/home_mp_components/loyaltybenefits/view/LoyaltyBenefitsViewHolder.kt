/*
 * Binds the loyalty benefits home section, swapping it in for a skeleton placeholder: a header
 * with a progress ring or logo, a list of benefits and an optional action link. The init block
 * wires the binding's views and installs the adapter once. bindContent then feeds the adapter the
 * benefit list and styles the header through setupHeader, and resetContent hides the section and
 * shows the skeleton again. The section and the skeleton switch visibility only when the response
 * carries a benefits list.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.home_mp_components.databinding.LoyaltyHomeSectionsBinding
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener
import com.quanerex.android.loyalty_ui_components.components.utils.AccessibilityFocusDelegate
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model.LoyaltyBenefitsHeader
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model.LoyaltyBenefitsResponse
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.items.LoyaltyBenefitsAdapter
import com.quanerex.android.mlbusinesscomponents.R
import com.quanerex.android.mlbusinesscomponents.components.loyalty.MLBusinessLoyaltyHeaderView
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import java.util.Collections

open class LoyaltyBenefitsViewHolder(binding: LoyaltyHomeSectionsBinding) : SectionViewHolder<LoyaltyBenefitsResponse>(binding.root) {
    val viewImplementation: LoyaltyBenefitsEmptyView
    val benefitsList: RecyclerView
    val placeholderView: LinearLayout
    val sectionLayout: ActionableLinearLayout
    val headerView: MLBusinessLoyaltyHeaderView
    val actionWrapper: RelativeLayout
    val actionText: AndesTextView
    /**
     * Replaced on every bindContent, even when benefits is null; nothing in this file reads it.
     */
    var eventData: Map<String, Any?>? = null
    override fun bindContent(content: LoyaltyBenefitsResponse) {
        val benefitsContent = content
        eventData = benefitsContent.eventData
        viewImplementation.hide()
        // Everything below runs only when benefits is non-null. Otherwise the section and the
        // skeleton keep the visibility they had, which after resetContent means the skeleton.
        benefitsContent.benefits?.let {

            val header = benefitsContent.header
            val action = benefitsContent.action

            setupHeader(header)

            sectionLayout.setSectionId(sectionId)
            sectionLayout.setComponentId(sectionId)

            // The cast holds because init installs a LoyaltyBenefitsAdapter and nothing here
            // replaces it.
            val adapter = this.benefitsList.adapter as LoyaltyBenefitsAdapter
            // The adapter gets a read-only view over the response list, not a copy. It cannot
            // change the list, but it sees changes made to the list elsewhere.
            adapter.benefits = Collections.unmodifiableList(it)
            // notifyDataSetChanged makes the list rebind every row, since no per-item difference
            // is computed.
            adapter.notifyDataSetChanged()
            // When action is null, this code does not touch the wrapper's visibility or its click
            // listener.
            if (action != null) {
                this.actionText.setText(action.label)
                this.actionWrapper.setVisibility(View.VISIBLE)
                actionWrapper.setOnClickListener(
                    FooterClickListener(
                        this,
                        action,
                        5
                    )
                )
                val accessibilityText = action.accessibilityText
                if (accessibilityText != null) {
                    this.actionText.setContentDescription(accessibilityText)
                }
            }
            // A new LinearLayoutManager is attached on each bind, replacing any previous one.
            benefitsList.layoutManager = LinearLayoutManager(this.itemView.context)
            this.sectionLayout.visibility = View.VISIBLE
            this.placeholderView.visibility = View.GONE
        }
    }

    /**
     * Assigns the header to the view first, because the later reads go through view.headerData,
     * which is the same object as header. Color strings go through Color.parseColor, which throws
     * IllegalArgumentException for an unknown format. textColor and primaryColor are parsed on
     * every call, and secondaryColor only when level is not 0.
     */
    private fun setupHeader(header: LoyaltyBenefitsHeader) {
        val view = headerView
        view.headerData = header
        val level = header.level
        val progress = view.loyaltyProgress
        // Level 0 hides the progress ring. Any other level colors the ring, sets the percentage,
        // starts its animation and shows the level number.
        if (level == 0) {
            progress.visibility = View.GONE
        } else {
            val percentage = header.percentage
            progress.setColorProgress(Color.parseColor(header.textColor))
            progress.setColorText(Color.parseColor(view.headerData.textColor))
            progress.setColorSecondaryRing(Color.parseColor(view.headerData.secondaryColor))
            progress.setProgress(percentage)
            progress.setAnimation()
            progress.setNumber(view.headerData.level)
        }
        val textColor = Color.parseColor(view.headerData.textColor)
        val headerData = view.headerData
        val title = headerData.title
        val titleView = view.titleView
        // The title appears only when there is no logo URL. For example, a non-null title together
        // with a logo URL still hides the title view.
        if (title != null && headerData.logo?.url == null) {
            titleView.text = view.headerData.title
            titleView.setTextColor(textColor)
        } else {
            titleView.visibility = View.GONE
            if (view.headerData.subtitle != null) {
                // Center the subtitle inside the header container when no title is shown
                val subtitleInfo = R.id.subtitleInfo
                val containerView = R.id.containerView
                val layout = view.findViewById<ConstraintLayout>(containerView)
                val constraintSet = ConstraintSet()
                // Cloning copies the layout's current constraints, so only the subtitle's four
                // connections change when applyTo writes the set back.
                constraintSet.clone(layout)
                constraintSet.connect(subtitleInfo, ConstraintSet.END, containerView, ConstraintSet.END, 0)
                constraintSet.connect(subtitleInfo, ConstraintSet.TOP, containerView, ConstraintSet.TOP, 0)
                constraintSet.connect(subtitleInfo, ConstraintSet.START, containerView, ConstraintSet.START, 0)
                constraintSet.connect(subtitleInfo, ConstraintSet.BOTTOM, containerView, ConstraintSet.BOTTOM, 0)
                constraintSet.applyTo(layout)
            }
        }
        val subtitle = view.headerData.subtitle
        if (subtitle != null) {
            val subtitleView = view.subtitleView
            subtitleView.text = subtitle
            subtitleView.setTextColor(textColor)
            // On API 29 and above, the subtitle is also limited to one line and given a text size
            // of 20; setting textSize this way uses sp units.
            if (Build.VERSION.SDK_INT >= 29) {
                com.bugsnag.android.a.x(subtitleView)
                subtitleView.maxLines = 1
                subtitleView.textSize = 20.0f
            }
        }
        val logo = view.headerData.logo
        val logoUrl: String? = if (logo != null) logo.url else null
        val leftImage = view.findViewById<CanvasImageView>(R.id.loyaltyLeftImage)
        // A logo URL shows the left image and hides the progress ring, even if the level branch
        // above set the ring up. A placeholder drawable is passed in the load options.
        if (logoUrl != null) {
            leftImage.visibility = View.VISIBLE
            progress.visibility = View.GONE
            CanvasManager.getInstance()
                .loadImage(
                    view.context, logoUrl, leftImage,
                    CanvasOptions.Builder()
                        .withPlaceHolder(R.drawable.loyalty_header_meli).build()
                )
        }
        val primaryColor = Color.parseColor(view.headerData.primaryColor)
        view.backgroundView.setBackgroundColor(primaryColor)
        ViewCompat.setAccessibilityDelegate(view, AccessibilityFocusDelegate(view))
        val accessibilityText = header.accessibilityText
        // A null or empty accessibilityText leaves the header's existing contentDescription in
        // place.
        if (accessibilityText != null && accessibilityText.isNotEmpty()) {
            view.contentDescription = header.accessibilityText
        }
    }


    /**
     * Hides the populated section and shows the skeleton. bindContent reverses this only when
     * benefits is non-null.
     */
    override fun resetContent() {
        viewImplementation.hide()
        sectionLayout.visibility = View.GONE
        placeholderView.visibility = View.VISIBLE
    }

    /**
     * Assigns the val properties declared without initializers. The adapter is installed once here
     * and reused by every bind.
     */
    init {
        viewImplementation = LoyaltyBenefitsEmptyView()
        sectionLayout = binding.section
        headerView = binding.header
        benefitsList = binding.benefitsRecyclerView
        benefitsList.adapter = LoyaltyBenefitsAdapter()
        // Nested scrolling is turned off, so the list does not dispatch nested scroll events to a
        // scrolling parent.
        benefitsList.setNestedScrollingEnabled(false)
        actionWrapper = binding.actionTextContent.actionLayout
        actionText = binding.actionTextContent.actionText
        placeholderView = binding.skeleton.placeholderView
    }

    companion object {
        const val CONTAINER_TYPE = 0
    }
}
