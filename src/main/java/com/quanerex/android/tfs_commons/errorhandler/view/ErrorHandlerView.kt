/*
 * Shows an error screen whose icon, title, subtitle and retry button are driven by assigning
 * config, and each assignment reruns the setter and redraws every part from the new value. Both
 * constructors inflate and bind the layout before a caller can assign config, and the setter
 * relies on that binding. The initial null is stored directly without running the setter, so an
 * unassigned view keeps what the layout declares.
 */
package com.quanerex.android.tfs_commons.errorhandler.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.H
import androidx.core.view.isVisible
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.tfs_commons.errorhandler.DrawableIds
import com.quanerex.android.tfs_commons.errorhandler.FontResourceIds
import com.quanerex.android.tfs_commons.errorhandler.LayoutIds
import com.quanerex.android.tfs_commons.errorhandler.configuration.ErrorHandlerConfiguration
import com.quanerex.android.tfs_commons.errorhandler.databinding.ErrorHandlerViewBinding
import com.quanerex.android.tfs_commons.imageutils.ImageProvider

/**
 * A view accepting a [ErrorHandlerConfiguration] to populate itself.
 */
@Deprecated("ErrorHandlerView is deprecated and library no longer supported. Will be deleted in Q1 2026. Use error-ux instead.")
class ErrorHandlerView : ConstraintLayout {

    /**
     * Configuration controlling the state of the view.
     */
    var config: ErrorHandlerConfiguration? = null
        set(newConfig) {
            // The value is stored first and every part below is rebuilt from newConfig, so
            // assigning null sets empty texts, shows the server icon and hides the button.
            field = newConfig

            // Image
            viewBinding.iconImageView.also { iconImageView ->
                when (newConfig?.type) {
                    ErrorHandlerConfiguration.Type.SERVER -> iconImageView.setImageResource(serverIconRes)
                    ErrorHandlerConfiguration.Type.NETWORK -> iconImageView.setImageResource(networkIconRes)
                    ErrorHandlerConfiguration.Type.CUSTOM -> {
                        val drawable: Drawable? = newConfig?.icon
                        val imageUrl: String? = newConfig?.message

                        // For CUSTOM the drawable wins over the message string, and when both are
                        // null the icon is hidden.
                        when {
                            drawable != null -> iconImageView.setImageDrawable(drawable)
                            // The message string is handed to ImageProvider.load as the image
                            // source, with the context taken from the icon view itself.
                            imageUrl != null -> ImageProvider.load(
                                iconImageView.context,
                                imageUrl,
                                ImageLoadListener(iconImageView, 20),
                                ImageLoadListener(iconImageView, 21)
                            )
                            else -> iconImageView.isVisible = false
                        }
                    }
                    else -> iconImageView.setImageResource(serverIconRes)
                }
            }

            // Title
            H.a(
                viewBinding.titleTextView,
                newConfig?.title.orEmpty(),
                20.0f,
                FontResourceIds.andes_font_semibold,
                4
            )

            // Message
            H.a(
                viewBinding.subtitleTextView,
                newConfig?.subtitle.orEmpty(),
                18.0f,
                0,
                12
            )

            // Action Button
            viewBinding.retryActionButton.run {
                // A null action hides the button; otherwise the button gets text and a click
                // listener built from the action.
                newConfig?.action
                    ?.apply {
                        // Inside apply the action is the innermost receiver, so the button must be
                        // reached through this@run.
                        this@run.text = text
                        this@run.setOnClickListener(ActionClickListener(this, 15))
                    }
                    ?: run { this.isVisible = false }
            }
        }

    // Resource Links
    private val networkIconRes: Int = DrawableIds.ui_components_errorhandler_view_network
    private val serverIconRes: Int = DrawableIds.ui_components_errorhandler_view_server

    // View binding
    private val viewBinding: ErrorHandlerViewBinding

    companion object {

        const val DEFAULT_VALUE = 0
    }

    /**
     * Constructor for the view.
     */
    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which is the view bind expects; addView then attaches it.
        val view = LayoutInflater.from(this.context).inflate(LayoutIds.errorhandler_view, this, false)
        addView(view)
        viewBinding = ErrorHandlerViewBinding.bind(view)
    }

    /**
     * Constructor for the view.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Same steps as the one-argument constructor, used when the view comes from XML;
        // viewBinding is a val, so each constructor must assign it exactly once.
        val view = LayoutInflater.from(this.context).inflate(LayoutIds.errorhandler_view, this, false)
        addView(view)
        viewBinding = ErrorHandlerViewBinding.bind(view)
    }
}
