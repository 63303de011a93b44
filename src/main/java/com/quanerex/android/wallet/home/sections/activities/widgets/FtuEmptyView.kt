/*
 * Fills an inflated first-use empty state with a title and description taken from an FTUDto, and
 * shows its root on request. The three-argument constructor finds the text views inside the given
 * root and applies the dto at once, and setEmptyViewDto swaps the dto and applies it again. With
 * the one-argument constructor the text views stay null, so updateTexts changes nothing for that
 * instance.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontHelper
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.activities.model.FTUDto
import com.quanerex.android.wallet.home.sections.activities.view.ShortListActivitiesViewHolder

internal class FtuEmptyView : LinearLayout {
    var rootContainer: ViewGroup? = null

    private var dto: FTUDto? = null

    private var titleView: AndesTextView? = null

    private var descriptionView: AndesTextView? = null

    companion object {
        /**
         * Shared by every instance, and created lazily by the first showRootView call.
         */
        var sharedView: ShortListActivitiesViewHolder? = null
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, rootView: View?, dto: FTUDto?) : super(context) {
        // A null rootView passes the cast, but a non-null View that is not a ViewGroup throws
        // ClassCastException.
        rootContainer = rootView as ViewGroup?
        this.dto = dto
        titleView = rootContainer?.findViewById(WalletHomeViewIds.emptyList_textview_title_ftu)
        val headerImage: CanvasImageView? = findViewById(WalletHomeViewIds.operation_activitycommons_header_section)
        descriptionView = rootContainer?.findViewById(WalletHomeViewIds.emptyList_description_ftu)
        updateTexts()
    }

    private fun updateTexts() {
        titleView?.run {
            FontHelper.setFont(this, Font.SEMI_BOLD)
            text = dto?.header?.text
        }
        descriptionView?.run {
            FontHelper.setFont(this, Font.REGULAR)
            text = dto?.message
        }
        // When accessibility text exists it becomes the title's content description and the
        // description is hidden from screen readers, so one text is announced; these settings are
        // not undone by a later dto without it.
        if (dto?.accessibilityText != null) {
            titleView?.contentDescription = dto?.accessibilityText
            descriptionView?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setEmptyViewDto(dto: FTUDto?) {
        this.dto = dto
        updateTexts()
    }

    fun showRootView() {
        // Once this line runs sharedView is set, so visibility depends only on whether a root
        // container exists.
        if (sharedView == null) sharedView = ShortListActivitiesViewHolder()

        val root = rootContainer
        if (root != null && sharedView != null) {
            root.visibility = View.VISIBLE
        }
    }
}
