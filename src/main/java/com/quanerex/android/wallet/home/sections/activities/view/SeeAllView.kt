/*
 * Wraps an inflated see-all section so that it can only be shown after it has a title and a click
 * listener. The second constructor binds the root view, gives it a fixed component id and looks up
 * the title and container. set() fills these in, raises visibleFlag and asks for visibility.
 * setVisibility forwards to the root view but ignores VISIBLE until that flag is raised.
 */
package com.quanerex.android.wallet.home.sections.activities.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableRelativeLayout
import com.quanerex.android.wallet.home.sections.ViewIds

class SeeAllView : ActionableRelativeLayout {

    @JvmField
    var rootView: View? = null

    var seeAllTitle: AndesTextView? = null

    var seeAllContainer: RelativeLayout? = null

    var visibleFlag: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, rootView: View) : super(context) {
        this.rootView = rootView
        (rootView as ActionableComponent).setComponentId("user_activities_see_more_button")
        this.seeAllTitle = rootView.findViewById(ViewIds.operation_activitycommons_see_all_title)
        this.seeAllContainer = rootView.findViewById(ViewIds.operation_activitycommons_see_all)
        this.visibleFlag = false
    }

    fun set(title: String, accessibilityText: String?, click: View.OnClickListener) {
        // The title and container are only looked up by the second constructor, so with the
        // one-argument constructor this throws.
        val view = this.seeAllTitle!!
        view.text = title
        if (accessibilityText != null) {
            view.contentDescription = accessibilityText
        }
        val layout = this.seeAllContainer!!
        layout.setOnClickListener(click)
        this.visibleFlag = true
        // This goes through the overridden setVisibility, which now lets VISIBLE through because
        // visibleFlag was raised just before.
        visibility = VISIBLE
    }

    override fun setSectionId(sectionId: String) {
        (rootView as ActionableComponent?)!!.setSectionId(sectionId)
    }

    // The view is only shown once it has been configured through set()
    override fun setVisibility(visibility: Int) {
        if (!this.visibleFlag && visibility == View.VISIBLE) {
            return
        }
        // Visibility is applied to the wrapped root view, not to this layout.
        this.rootView!!.visibility = visibility
    }
}
