/*
 * Binds an FTUDto's header title and message onto title and description text views found inside a
 * supplied root view, and makes that root view visible on request. The constructor looks up both
 * views and binds at once, while setEmptyViewDto swaps in a new DTO and binds again. A
 * SeeAllViewState is kept in the companion, so every instance shares it.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.FontApplier
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.activities.model.FTUDto
import com.quanerex.android.wallet.home.sections.activities.view.SeeAllViewState

class FtuView : LinearLayout {

    companion object {
        /**
         * Shared by all FtuView instances and created only once, on the first show call that finds
         * it null.
         */
        private var viewState: SeeAllViewState? = null
    }

    private var rootView: ViewGroup? = null

    private var ftuDto: FTUDto? = null

    private var titleView: AndesTextView? = null
    private var descriptionView: AndesTextView? = null

    constructor(context: Context?) : super(context)

    constructor(context: Context?, rootView: View?, ftuDto: FTUDto?) : super(context) {
        this.rootView = rootView as ViewGroup?
        this.ftuDto = ftuDto
        titleView = this.rootView?.findViewById(R.id.emptyList_textview_title_ftu)
        val image = findViewById<CanvasImageView>(R.id.operation_activitycommons_header_section)
        descriptionView = this.rootView?.findViewById(R.id.emptyList_description_ftu)
        ftuDto?.icon
        bindContent()
    }

    fun bindContent() {
        titleView?.let {
            FontApplier.applyFont(it, Font.SEMI_BOLD)
            it.text = ftuDto?.header?.title
        }

        descriptionView?.let {
            FontApplier.applyFont(it, Font.REGULAR)
            it.text = ftuDto?.message
        }

        // When accessibility text exists, the title reads it and the description is excluded from
        // accessibility. A later DTO without that text leaves both settings as they were.
        if (ftuDto?.accessibilityText != null) {
            titleView?.contentDescription = ftuDto?.accessibilityText
            descriptionView?.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    fun setEmptyViewDto(emptyViewDto: FTUDto?) {
        this.ftuDto = emptyViewDto
        bindContent()
    }

    fun show() {
        if (viewState == null) {
            viewState = SeeAllViewState()
        }

        // Only the root view's visibility changes, and nothing happens when the view was built
        // without a root view.
        if (rootView != null) {
            if (viewState != null) {
                rootView?.visibility = View.VISIBLE
                return
            }
        }
    }
}
