/*
 * Shows an ActivityContainer as a card with an icon, a title, a list and a "see all" text button,
 * all from one inflated layout. bindContainer is the only entry point. It hides the whole card
 * unless the container has at least one item, then runs the four setup methods in a fixed order.
 * Each setup method except setupList first hides its view and shows it again only when the
 * matching field is non-null, so a rebind clears parts left over from an earlier bind. Clicks on
 * the list pass code 0 and clicks on the button pass code 1 to ActivityContainerClickListener,
 * together with this view.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.TabPanelAdapter
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.ActivityContainer
import com.quanerex.android.singleplayer.billpayments.common.ui.ActivityContainerClickListener
import com.quanerex.android.singleplayer.billpayments.common.ui.ActivityListener

class ActivityContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : MaterialCardView(context, attributeSet) {
    /**
     * inflate with attachToRoot set to true returns the root it was given, so this is the card
     * itself: its visibility hides or shows everything, and findViewById on it searches the
     * inflated children.
     */
    private val rootView: View
    var listener: ActivityListener? = null

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.billpayments_activity_container, this, true)
    }

    /**
     * A null action leaves the button GONE. Otherwise its label and contentDescription fill the
     * text, and a click reports code 1.
     */
    private fun setupButton(activityContainer: ActivityContainer) = with(rootView) {
        findViewById<AndesTextView>(R.id.activity_container_see_all).apply {
            visibility = View.GONE
            activityContainer.action?.let {
                visibility = View.VISIBLE
                text = it.label
                contentDescription = it.contentDescription
                setOnClickListener(ActivityContainerClickListener(this@ActivityContainerView, 1))
            }
        }
    }

    /**
     * The image and this view are passed to the external loader call only when image is non-null.
     * A null image keeps the icon GONE.
     */
    private fun setupIcon(activityContainer: ActivityContainer) = with(rootView) {
        findViewById<CanvasImageView>(R.id.activity_container_icon).apply {
            visibility = View.GONE
            activityContainer.image?.let {
                visibility = View.VISIBLE
                com.google.android.gms.internal.mlkit_vision_common.n.a(it, this)
            }
        }
    }

    /**
     * Unlike the other setup methods, this one never hides its view, because bindContainer calls
     * it only after it has checked that items is non-empty. A new TabPanelAdapter and a new
     * LinearLayoutManager are created on every bind.
     */
    private fun setupList(list: List<GenericListItem>?) = with(rootView) {
        findViewById<RecyclerView>(R.id.activity_container_recyclerview).apply {
            visibility = View.VISIBLE
            adapter = TabPanelAdapter(list)
            layoutManager = LinearLayoutManager(context)
            setOnClickListener(ActivityContainerClickListener(this@ActivityContainerView, 0))
        }
    }

    private fun setupTitle(activityContainer: ActivityContainer) = with(rootView) {
        findViewById<AndesTextView>(R.id.activity_container_title).apply {
            visibility = View.GONE
            activityContainer.title?.let {
                visibility = View.VISIBLE
                text = it
            }
        }
    }

    /**
     * A null container, or items that are null or empty (for example emptyList()), leave the card
     * GONE and skip every setup call, so child views keep whatever an earlier bind set. With one
     * item the card becomes VISIBLE and the icon, title, list and button are set in that order.
     */
    fun bindContainer(container: ActivityContainer?): Unit = rootView.run {
        visibility = View.GONE
        container?.run {
            if (items.isNullOrEmpty().not()) {
                visibility = View.VISIBLE
                setupIcon(container)
                setupTitle(container)
                setupList(container.items)
                setupButton(container)
            }
        }
    }

    fun setActivityContainerListener(activityContainerListener: ActivityListener) {
        this.listener = activityContainerListener
    }
}
