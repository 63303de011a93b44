/*
 * Builds an indefinite Snackbar on the target view as soon as this object is created, and replaces
 * the Snackbar's stock content with a custom floating dialog layout. The apply block fills in the
 * title, description, buttons and thumbnail from the data, hides each view whose field is null,
 * and sets the card margins in pixels derived from dp. Clicks go through SnackbarActionListener,
 * which gets this object and a code: 0 for close, 1 for the action button, 2 for the chevron. The
 * thumbnail image comes from the canvas image loader through ThumbnailImageLoadCallback.
 */
package com.quanerex.android.ml_qualtrics.ui.components

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.ml_qualtrics.ui.FloatingDialogIds
import com.quanerex.android.ml_qualtrics.ui.FloatingDialogLayoutIds
import com.quanerex.android.ml_qualtrics.ui.extension.ThumbnailImageLoadCallback
import com.quanerex.android.ml_qualtrics.ui.survey.MLQualtricsSurveyData

internal class FloatingDialogView(
    val data: MLQualtricsSurveyData.FloatingDialogData,
    val onDialogClicked: (Context) -> Unit,
    val onDialogDismissed: () -> Unit,
) {

    private val snackbar = Snackbar.make(data.target, data.description, Snackbar.LENGTH_INDEFINITE).apply {
        // The cast assumes the Snackbar's root view is a FrameLayout and throws ClassCastException
        // otherwise; every lookup below searches this layout.
        val snackbarLayout = (view as FrameLayout)

        // remove snackbar background
        view.setBackgroundColor(Color.TRANSPARENT)

        // getting custom floating dialog layout to snackbar
        val inflater = LayoutInflater.from(data.context)
        // With a non-null root and no attach flag, inflate attaches the layout to the new
        // ConstraintLayout and returns that ConstraintLayout, so the wrapper is what gets added to
        // the Snackbar.
        val layout = inflater.inflate(
            FloatingDialogLayoutIds.ml_qualtrics_ui_floating_dialog,
            ConstraintLayout(data.context)
        )

        // adding custom floating dialog layout to snackbar and remove default padding
        snackbarLayout.removeAllViews()
        // The default Snackbar children were removed just before, so the findViewById calls below
        // can only find views from the custom layout.
        snackbarLayout.addView(layout)
        snackbarLayout.setPadding(0, 0, 0, 0)

        // title configuration
        val titleView: AndesTextView = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_title)

        if (data.title != null) {
            titleView.text = data.title
        } else {
            titleView.visibility = View.GONE
        }

        // description configuration
        val textView: AndesTextView = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_text)
        textView.text = data.description

        // snackbar duration configuration
        setDuration(Snackbar.LENGTH_INDEFINITE)

        // action button configuration
        val actionButtonView: AndesButton = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_actionButton)

        // close button configuration
        val closeButtonView: ImageView = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_close)

        // chevron configuration
        val chevronView: ImageView = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_chevron)

        // The close listener is set even when there is no cta; in that case the close view is
        // hidden below and never receives taps.
        closeButtonView.setOnClickListener(SnackbarActionListener(this@FloatingDialogView, 0))

        if (data.cta != null) {
            actionButtonView.text = data.cta
            actionButtonView.setOnClickListener(SnackbarActionListener(this@FloatingDialogView, 1))
        } else {
            // Without a cta, the chevron replaces both the action button and the close view, so it
            // is the only click target shown.
            actionButtonView.visibility = View.GONE
            closeButtonView.visibility = View.GONE
            chevronView.visibility = View.VISIBLE
            chevronView.setOnClickListener(SnackbarActionListener(this@FloatingDialogView, 2))
        }

        // thumbnail configuration
        val imageView: AndesThumbnail = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_thumbnail)
        if (data.icon != null) {
            val context = data.context
            val icon = data.icon
            // The cast throws ClassCastException if the manager's loader does not implement
            // CanvasManagerLoaderInterface.
            val imageLoader = CanvasCoreModule.getManager().getLoader() as CanvasManagerLoaderInterface
            imageLoader.withCanvasImageLoadCallback(ThumbnailImageLoadCallback(context, imageView)).load(context, icon)
        } else {
            imageView.visibility = View.GONE
        }

        // margin configuration
        val cardView: AndesCard = snackbarLayout.findViewById(FloatingDialogIds.floatingDialog_card)

        val displayMetrics: DisplayMetrics = data.context.resources.displayMetrics

        // 8dp is converted to pixels and truncated by toInt; for example, density 2.0 gives 16 px
        // and density 1.5 gives 12 px.
        val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, displayMetrics).toInt()

        (cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            defaultMargin,
            defaultMargin,
            defaultMargin,
            if (data.customOffset != 8) {
                // The bottom margin treats customOffset as dp; for example, 24 at density 3.0
                // gives 72 px. The value 8 takes the other branch, which yields the same pixels as
                // the default.
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.customOffset.toFloat(), displayMetrics).toInt()
            } else {
                defaultMargin
            }
        )
    }

}
