/*
 * Builds a rounded card and embeds it inside a Material Snackbar anchored to the given view,
 * swapping the snackbar's own content for the inflated clipboard layout. Constructor values go
 * into a ClipboardAttrs object that backs the public properties. Each property setter writes the
 * attribute and then refreshes the matching child view. Button clicks are forwarded to optional
 * host listeners.
 */
package com.quanerex.android.singleplayer.billpayments.clipboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.singleplayer.billpayments.ColorResources
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.ResourceColor
import com.quanerex.android.singleplayer.billpayments.clipboard.attrs.ClipboardAttrs
import com.quanerex.android.singleplayer.billpayments.clipboard.duration.ClipboardDuration
import com.quanerex.android.singleplayer.billpayments.databinding.ClipboardContainerBinding
import com.google.android.material.color.MaterialColors

class ClipboardView(
    context: Context,
    view: View,
    text: String,
    leftImage: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    duration: ClipboardDuration
) : CardView(context) {
    /**
     * Assigned in init right after inflation; every update method reads it, so it must exist
     * before setupComponents runs.
     */
    private val binding: ClipboardContainerBinding
    private val clipboardAttrs: ClipboardAttrs
    /**
     * Created once in setupComponents; internal visibility lets other code in the module reach it.
     */
    internal var snackbar: Snackbar? = null
    private var view: View? = null

    /**
     * Read when a click happens, so a host set after construction still receives clicks; while
     * null, clicks do nothing.
     */
    var secondaryListener: ClipboardSecondaryHost? = null
    var listener: ClipboardPrimaryHost? = null

    var text: String
        get() = clipboardAttrs.clipboardText
        set(value) {
            clipboardAttrs.clipboardText = value
            updateText()
        }

    var primaryButtonText: String
        get() = clipboardAttrs.clipboardPrimaryButtonText
        set(value) {
            clipboardAttrs.clipboardPrimaryButtonText = value
            updatePrimaryButton()
        }

    var secondaryButtonText: String
        get() = clipboardAttrs.clipboardSecondaryButtonText
        set(value) {
            clipboardAttrs.clipboardSecondaryButtonText = value
            updateSecondaryButton()
        }

    var leftImage: String
        get() = clipboardAttrs.clipboardLeftImage
        set(value) {
            clipboardAttrs.clipboardLeftImage = value
            loadImage()
        }

    /**
     * Setting this changes an existing snackbar's duration through the same conversion used when
     * the snackbar is made.
     */
    var duration: ClipboardDuration
        get() = clipboardAttrs.clipboardDuration
        set(value) {
            clipboardAttrs.clipboardDuration = value
            snackbar?.setDuration(clipboardAttrs.clipboardDuration.duration.duration())
        }

    /**
     * Reports the snackbar's state rather than this card's own visibility, and gives false when no
     * snackbar exists.
     */
    override fun isShown(): Boolean {
        return snackbar?.i() ?: false
    }

    init {
        // Inflating with this view as parent attaches the layout's children before bind(this)
        // looks them up, so these two steps must stay in this order.
        LayoutInflater.from(context).inflate(LayoutIds.billpayments_clipboard, this)
        binding = ClipboardContainerBinding.bind(this)
        // Must be built before setupComponents, which reads every attribute.
        clipboardAttrs = ClipboardAttrs(text, primaryButtonText, leftImage, secondaryButtonText, duration)

        setupComponents(view)
    }

    private fun setupComponents(view: View) {
        this.view = view
        snackbar = Snackbar.make(view, clipboardAttrs.clipboardText, clipboardAttrs.clipboardDuration.duration.duration())

        // Removes the card's own shadow and rounds its corners with the snackbar radius dimension.
        cardElevation = 0f
        radius = context.resources.getDimension(DimenRes.andes_snackbar_radius)

        // Resolves the transparent colour attribute against this view's theme
        val background = MaterialColors.getColor(this, ColorResources.andesColorTransparent)

        val snackView = snackbar!!.view
        snackView.setBackgroundColor(background)

        // Replaces the snackbar's default content with this view's layout
        val parent = snackbar!!.view as? ViewGroup?
        parent?.let {
            it.removeAllViews()
            it.addView(binding.root)
        }

        // Fills every child view from the current attributes, the same refreshes the setters
        // trigger.
        loadImage()
        updateText()
        updatePrimaryButton()
        updateSecondaryButton()
    }

    private fun loadImage() {
        val leftImage = clipboardAttrs.clipboardLeftImage
        with(binding.billpaymentsClipboardImage) {
            leftImage?.let { canvasLoadImage(it) }
        }
    }

    private fun updateText() {
        with(binding.billpaymentsClipboardText) {
            text = clipboardAttrs.clipboardText
            setTextColor(resources.getColor(ResourceColor.andes_white, null))
        }
    }

    private fun updatePrimaryButton() {
        with(binding.primaryButton.billpaymentsClipboardPrimaryButtonText) {
            text = clipboardAttrs.clipboardPrimaryButtonText
            // Each update replaces the previous click listener rather than adding another.
            setOnClickListener {
                listener?.onLinkOpenClicked()
            }
        }
    }

    private fun updateSecondaryButton() {
        with(binding.secondaryButton.billpaymentsClipboardSecondaryButtonText) {
            text = clipboardAttrs.clipboardSecondaryButtonText
            setOnClickListener {
                secondaryListener?.onButtonClicked()
            }
        }
    }
}
