/*
 * Inflates a two-text row layout into itself and fills its title and description via setupInfo.
 */
package com.quanerex.android.mlwebkit.page.ui.error

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources

internal class QueryParamInfoView(context: Context) : ConstraintLayout(context) {

    private val titleView: AndesTextView?
    private val descriptionView: AndesTextView?

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated layout directly as children of this
        // ConstraintLayout.
        inflater.inflate(LayoutResources.view_qp_info_container, this)

        // The views stay null if the layout lacks these ids, and setupInfo then skips them.
        this.titleView = findViewById(ViewIdResources.webkit_qp_info_title)
        this.descriptionView = findViewById(ViewIdResources.webkit_qp_info_description)
    }

    fun setupInfo(title: String, description: String) {
        this.titleView?.text = title
        this.descriptionView?.text = description
    }
}
