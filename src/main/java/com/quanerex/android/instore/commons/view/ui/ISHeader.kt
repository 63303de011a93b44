/*
 * Inflates the toolbar layout into a vertical linear layout and fills its toolbar, task and detail
 * views from an ISNavigationBar. setup looks each view up by id on every call and skips any view
 * the layout lacks, while setupIconAndTitleColor reaches the same toolbar to apply a caller-chosen
 * color.
 */
package com.quanerex.android.instore.commons.view.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.w4
import com.google.android.gms.internal.mlkit_vision_common.z4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import com.quanerex.android.andesui.R as AndesR

/**
 * Toolbar header that shows the title, task and detail of an [ISNavigationBar].
 */
class ISHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflation runs in the constructor, so the ids looked up later in setup can resolve.
     */
    init {
        inflate(context, R.layout.instore_toolbar, this)

        orientation = VERTICAL
    }

    fun setup(
        activity: Activity,
        settings: ISNavigationBar,
        action: ToolbarConfiguration.Action = ToolbarConfiguration.Action.NONE
    ) {
        val toolbar = findViewById<MeliToolbar>(R.id.ins_toolbar)
        toolbar?.run {
            title = settings.title
            setNavigationAction(activity, action)

            // background is a nullable flag: only an explicit false passes takeIf, so null or true
            // keeps the toolbar's own background.
            settings.background?.takeIf { !it }?.also {
                setBackground(AndesR.color.andes_color_transparent)
                z4.g(
                    this, action, ContextCompat.getColor(activity, android.R.color.black)
                )
            }
        }

        val task = settings.task
        val taskView = findViewById<AndesTextView>(R.id.ins_toolbar_task)
        taskView?.run {
            // Text and style are passed even when task is null, so the view is still handed null
            // values.
            w4.f(task?.text, this)
            w4.e(this, task?.style)
        }

        val detail = settings.detail
        val detailView =
            findViewById<AndesTextView>(R.id.ins_toolbar_detail)
        detailView?.run {
            w4.f(detail?.text, this)
            w4.e(this, detail?.style)
        }
    }

    /**
     * Passes colorInt with the action to z4.g on the same toolbar; without that toolbar nothing
     * happens.
     */
    fun setupIconAndTitleColor(action: ToolbarConfiguration.Action, colorInt: Int) {
        findViewById<MeliToolbar>(R.id.ins_toolbar)?.let { toolbar ->
            z4.g(toolbar, action, colorInt)
        }
    }
}
