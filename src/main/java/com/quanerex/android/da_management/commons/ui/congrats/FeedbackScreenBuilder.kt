/*
 * Builds a green feedback screen from FeedbackScreenData, turning headScreen into a header, body
 * into a gray list and close into an optional action. buildScreen is the entry point. It calls
 * buildHeader, buildContent and buildActions in turn, then passes their results with the context
 * to the screen constructor. Taps on list items and on close all go to the one viewAction
 * callback, so the caller handles every ItemAction in one place.
 */
package com.quanerex.android.da_management.commons.ui.congrats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.databinding.FeedbackScreenBinding
import com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter.ComponentListAdapter

class FeedbackScreenBuilder(
    private val context: Context,
    private val viewAction: (ItemAction) -> Unit,
    private val screenData: FeedbackScreenData
) {
    /**
     * Inflated on first access, which happens inside setup(). Later accesses in the same builder
     * return the same binding and root view.
     */
    private val binding: FeedbackScreenBinding by lazy {
        FeedbackScreenBinding.inflate(LayoutInflater.from(context))
    }

    fun buildScreen(): com.quanerex.android.andesui.feedback.screen.c {
        val type = AndesFeedbackScreenType.c(AndesFeedbackScreenColor.GREEN)
        return com.quanerex.android.andesui.feedback.screen.c(
            context,
            type,
            buildHeader(),
            buildContent(),
            buildActions()
        )
    }


    /**
     * A null title or subtitle becomes an empty string, so the header text is never null. The
     * thumbnail starts from the placeholder drawable and carries headScreen.type.
     */
    private fun buildHeader(): AndesFeedbackScreenHeader {
        val headScreen = screenData.headScreen
        val thumbnail = ContextCompat.getDrawable(context, com.quanerex.android.andesui.R.drawable.andes_ui_placeholder_imagen_24)!!
        val text = AndesFeedbackScreenText(
            headScreen.title ?: "",
            AndesFeedbackScreenTextDescription(headScreen.subtitle ?: "", null),
            null
        )
        return AndesFeedbackScreenHeader(
            text,
            com.quanerex.android.andesui.feedback.screen.header.a.e(thumbnail, headScreen.type) {
                // Loads the header icon by its resource name, if one was given
                headScreen.icon?.let { icon ->
                    val provider = com.quanerex.android.uicomponents.resourceprovider.a.a(context)
                    provider.d = icon
                    provider.a().execute()
                }
            }
        )
    }

    /**
     * Puts the recycler view root inside a vertical LinearLayout. addBackground runs first, so the
     * background and padding are set before the list view is added.
     */
    private fun buildContent(): LinearLayout {
        return LinearLayout(context).apply {
            addBackground()
            addView(setup())
        }
    }

    /**
     * Returns null when close is absent, and then the screen gets no action. When close exists but
     * its action is null, the action is still built, but tapping it does nothing.
     */
    private fun buildActions(): AndesFeedbackScreenActions? {
        val close = screenData.close ?: return null
        return AndesFeedbackScreenActions { close.action?.let { viewAction(it) } }
    }

    /**
     * The adapter gets viewAction, so item taps reach the same callback as close. Rows appear in
     * the order of screenData.body, and an empty body gives an empty list.
     */
    private fun setup(): View {
        val adapter = ComponentListAdapter(viewAction)
        binding.congratsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.congratsRecyclerView.setHasFixedSize(true)
        binding.congratsRecyclerView.suppressLayout(true)
        binding.congratsRecyclerView.adapter = adapter
        adapter.submitList(screenData.body)
        return binding.root
    }

    /**
     * Padding is negative on the left, top and right but zero at the bottom. For example, a margin
     * dimension of 16px gives padding (-16, -16, -16, 0). The layout is full width, its height
     * wraps its content, and children stack vertically.
     */
    private fun LinearLayout.addBackground() {
        setBackgroundColor(ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_gray_040_solid))
        // Negative padding cancels the feedback screen's horizontal content margin
        val margin = -this.resources.getDimensionPixelSize(com.quanerex.android.andesui.R.dimen.andes_feedbackscreen_content_horizontal_margin)
        this.setPadding(margin,margin,margin,0)
        this.layoutParams =
            ViewGroup.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        this.layoutParams = ViewGroup.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        this.orientation = LinearLayout.VERTICAL
    }
}
