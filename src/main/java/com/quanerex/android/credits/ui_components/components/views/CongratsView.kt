package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.CongratsBinding
import com.quanerex.android.credits.ui_components.components.interfaces.BaseStatusLayout
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * CongratsView is a view to represent a page of custom view graphically.
 *
 * @param context reference to the application context, to provide access to resources.
 * @param attrs Some optional setup attributes that will be delivered by xml.
 * @param defStyle An optional style resource that will arrive in a context's theme.
 */
@Deprecated(
    message = "Deprecated, use Andes Feedback Screen instead",
    replaceWith = ReplaceWith("AndesFeedbackScreenView()", "com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView")
)
class CongratsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    /**
     * A ScrollView takes a single direct child, so the inflated layout has to have one root.
     */
    private val bindingView by lazy {
        CongratsBinding.bind(inflate(context, R.layout.congrats, this))
    }

    private val contentContainer by lazy { bindingView.congratsContentContainer }
    private val bodyContainer by lazy { bindingView.congratsContentBodyContainer }
    val footerView: CongratsFooterView by lazy { bindingView.congratsFooter }
    private val contentHeader: FrameLayout by lazy { bindingView.congratsHeader }

    var backgroundColor: String = ""
        set(value) {
            field = value
            // The color is applied to the content container, not to the ScrollView.
            ViewUtils.setGroupBackgroundColor(contentContainer, value)
        }

    init {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // This stretches the content to the full viewport height when it is shorter than the
        // screen.
        isFillViewport = true
        // These are default params. A parent that adds this view with its own params replaces
        // them.
        layoutParams = params
        CongratsBinding.bind(bindingView.root)
    }

    /**
     * A null view is ignored. Views are stacked in the order they are added.
     */
    fun addBodyView(view: View?) = if (view != null) {
        bodyContainer.addView(view)
    } else {
        Unit
    }

    fun setHeaderView(header: BaseStatusLayout) {
        contentHeader.apply {
            // Any earlier header is removed, so only one header is shown at a time.
            removeAllViews()
            addView(header)
        }
    }
}
