/*
 * Builds a full-screen error layout from an inflated XML template: an image, a title, a message
 * and a vertical list of buttons. Assigning errorData copies its image, texts and styles into the
 * child views, and assigning actions rebuilds the button container from scratch. Both properties
 * are backed by lateinit fields, so reading either before its first assignment throws
 * UninitializedPropertyAccessException. A subclass can assign both in its own init block, because
 * this class's init has already inflated and looked up the views by then.
 */
package com.mercadopago.android.point_ui.components.errors.full

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.errors.datamodel.ErrorAction
import com.mercadopago.android.point_ui.components.errors.datamodel.ErrorDataModel
import kotlin.math.abs

/** Error screen view, consisting of image, title, subtitle and list of ctas. */
open class ErrorFullScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    internal val imageView: ImageView
    internal val titleView: AndesTextView
    internal val messageView: AndesTextView
    internal val containerAction: LinearLayout

    private lateinit var errorDataModel: ErrorDataModel
    private lateinit var errorActions: List<ErrorAction>

    /** [ErrorDataModel] with image and texts to be shown. */
    var errorData: ErrorDataModel
        get() = errorDataModel
        set(value) {
            // The value is stored before the views are updated, so the getter returns it even
            // while setUpData runs.
            errorDataModel = value
            setUpData(value)
        }

    /** [ErrorAction] list with buttons to be shown. */
    var actions: List<ErrorAction>
        get() = errorActions
        set(value) {
            errorActions = value
            setUpActions(value)
        }

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.pointui_component_error_view, this)
        imageView = view.findViewById(R.id.imageview_error_header)
        titleView = view.findViewById(R.id.textview_error_title)
        messageView = view.findViewById(R.id.textview_error_subtitle)
        containerAction = view.findViewById(R.id.container_actions_buttons)
        // When neither the layout nor the caller supplied an id, a generated one is assigned.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    private fun setUpActions(actions: List<ErrorAction>) {
        // A single LayoutParams object, full width with a top margin of the ui_1m dimension, is
        // shared by every button added below.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
            .apply {
                setMargins(
                    0, resources.getDimension(R.dimen.ui_1m).toInt(), 0, 0
                )
            }
        containerAction.apply {
            // Clearing first makes each assignment replace the buttons rather than append to them,
            // and an empty list leaves the container empty.
            removeAllViews()
            // Each button's text is the action's title if set, otherwise its titleRes string,
            // otherwise null.
            actions.forEach { action ->
                val button = AndesButton(
                    this@ErrorFullScreenView.context,
                    AndesButtonSize.LARGE,
                    action.style,
                    text = action.title ?: action.titleRes?.let { this@ErrorFullScreenView.context.getString(it) }
                )
                button.setOnClickListener {
                    action.callback.invoke()
                }
                button.layoutParams = layoutParams
                // The id is the absolute value of the actionViewId hash, so actions sharing an
                // actionViewId get the same id, and a null actionViewId hashes to 0.
                button.id = abs(action.actionViewId.hashCode())
                addView(button)
            }
        }
    }

    private fun setUpData(errorDataModel: ErrorDataModel) {
        // Fields are assigned unconditionally, so a null image, title or message replaces whatever
        // the view showed before.
        imageView.setImageDrawable(errorDataModel.image)
        titleView.apply {
            text = errorDataModel.title
            setStyle(errorDataModel.titleStyle)
        }
        messageView.apply {
            text = errorDataModel.message
            setStyle(errorDataModel.messageStyle)
        }
    }

    companion object {
        internal const val viewType = 0
    }
}
