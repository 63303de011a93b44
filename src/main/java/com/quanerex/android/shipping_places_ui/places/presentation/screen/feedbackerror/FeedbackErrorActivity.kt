/*
 * Shows an error feedback screen built from intent extras. init() first reads two optional texts
 * and an optional Action into fields. It then colours the status bar red and fills the warning
 * icon, both text views and the action button from those fields. The fields must be read before
 * the views are configured, because each view setup uses them.
 */
package com.quanerex.android.shipping_places_ui.places.presentation.screen.feedbackerror

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_barcode.qa
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.d
import com.quanerex.android.shipping_places_ui.places.PlacesColor
import com.quanerex.android.shipping_places_ui.places.PlacesDrawable
import com.quanerex.android.shipping_places_ui.places.databinding.FeedbackErrorBinding
import com.quanerex.android.shipping_places_ui.places.domain.model.Action
import com.quanerex.android.shipping_places_ui.places.presentation.architecture.base.BaseActivity

internal class FeedbackErrorActivity : BaseActivity<FeedbackErrorBinding>() {

    private var primaryText: String? = null
    private var secondaryText: String? = null
    private var mainAction: Action? = null
    /**
     * Lazy, so inflateViewBinding() and init() share one binding instance, inflated on first
     * access.
     */
    private val viewBinding: FeedbackErrorBinding by lazy { FeedbackErrorBinding.inflate(layoutInflater) }

    override fun inflateViewBinding() = viewBinding

    override fun init() {
        // getStringExtra and getParcelableExtra return null for a missing key, so any absent extra
        // leaves its field null.
        intent.let {
            primaryText = it.getStringExtra("primary_text")
            secondaryText = it.getStringExtra("secondary_text")
            mainAction = it.getParcelableExtra("main_action")
        }

        // Passing a null theme resolves the colour without theme attributes.
        window.statusBarColor = ResourcesCompat.getColor(
            resources,
            PlacesColor.andes_red_600,
            null,
        )

        // Configures each view with its possibly null data
        qa.b(
            qa.g(PlacesDrawable.andes_ui_feedback_warning_40, PlacesColor.andes_white, baseContext),
            viewBinding.icon,
        ) { imageView: ImageView, drawable: Drawable -> imageView.setImageDrawable(drawable) }

        qa.b(primaryText, viewBinding.primaryText) { textBody: AndesTextView, text: String ->
            textBody.setTextColor(d.b)
            textBody.text = text
        }

        qa.b(secondaryText, viewBinding.secondaryText) { textBody: AndesTextView, text: String ->
            textBody.setTextColor(d.b)
            textBody.text = text
        }

        qa.b(mainAction, viewBinding.mainAction) { button: AndesButton, action: Action ->
            button.text = action.text
            // Falls back to a transparent button style when the action has no hierarchy.
            button.hierarchy = action.hierarchy ?: AndesButtonHierarchy.TRANSPARENT
            // Each tap goes to an ActionClickListener built with this activity.
            button.setOnClickListener(ActionClickListener(this))
        }
    }
}
