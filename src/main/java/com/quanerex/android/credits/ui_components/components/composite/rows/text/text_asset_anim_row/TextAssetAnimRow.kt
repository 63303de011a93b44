/*
 * Builds a row holding a fading text view followed by a fading, clickable asset view, both read
 * from child views registered under TextAssetAnimRowContent keys. bindViews adds the two children,
 * starts the text at alpha 0 and fades it in, then fades the asset in after assetDelay unless
 * hideAsset is set. updateContent applies a later model: changed text fades out, is replaced when
 * that fade ends and fades back in, while the asset is updated at once and either faded out or
 * restarted from invisible. previousText carries the last bound text between these calls so
 * unchanged text is swapped without animation.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.interfaces.ViewTaggable
import com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_asset_anim_row.TextAssetAnimRowDelegate

class TextAssetAnimRow(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: TextAssetAnimRowModel
) : AbstractRowView<TextAssetAnimRowModel>(context, attributeSet, defStyleAttr, model), ViewTaggable {

    /**
     * Null when no delegate is set or it is not a TextAssetAnimRowEventDelegate, in which case the
     * asset click does nothing.
     */
    private val localDelegate: TextAssetAnimRowEventDelegate?
        get() = delegate as? TextAssetAnimRowEventDelegate

    /**
     * Looked up on every access; the cast throws if the TEXT child is missing or of another type,
     * so children must be registered before bindViews.
     */
    private val text: TextViewBasicView
        get() = (children[TextAssetAnimRowContent.TEXT] as TextViewBasicView)

    private val asset: AssetBasicView
        get() = (children[TextAssetAnimRowContent.ASSET] as AssetBasicView)

    /**
     * Text last bound to the view; updateContent compares the incoming text against it to decide
     * whether to fade.
     */
    private var previousText: String? = null

    private fun setupAssetView(rootView: LinearLayout) {
        rootView.addView(
            asset,
            LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_VERTICAL }
        )
    }

    private fun setupTextView(rootView: LinearLayout) {
        // Starts invisible so the fade posted in bindViews runs from 0 to 1.
        text.alpha = 0f

        rootView.addView(
            text,
            LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_VERTICAL }
        )
    }

    override fun getViewTagged(): View = asset

    override fun bindViews() {
        super.bindViews()

        rootViewGroup.apply {
            gravity = Gravity.CENTER_VERTICAL
            // Text is added before the asset, so it comes first in the row's child order.
            setupTextView(this)
            setupAssetView(this)
        }

        // Forwards the brick's event, if any, to the flox delegate
        asset.setOnClickListener {
            localDelegate?.let { eventDelegate ->
                val floxDelegate = eventDelegate as TextAssetAnimRowDelegate
                // Nothing is performed when the brick, its data or its event is null.
                floxDelegate.brick?.data?.event?.let { event ->
                    floxDelegate.eventHandler.performEvent(event)
                }
            }
        }

        // Records the initial text so the first updateContent can tell whether it changed.
        previousText = model.text.text

        // Posting with zero delay moves the fade to a later turn of the message queue instead of
        // running it inside bindViews; the duration is taken as seconds, so 0.4 becomes 400 ms.
        text.postDelayed(
            {
                text.animate()
                    .alpha(1f)
                    .setStartDelay(0L)
                    .setDuration((model.animationDuration * 1000).toLong())
                    .start()
            },
            0
        )

        // A hidden asset only has alpha 0; it keeps its place in the layout and its click listener
        // still fires.
        if (model.hideAsset) {
            asset.alpha = 0f
        } else {
            // The fade-in waits assetDelay seconds, e.g. 1.5 gives a 1500 ms delay before it
            // starts.
            asset.postDelayed(
                {
                    asset.animate()
                        .alpha(1f)
                        .setStartDelay(0L)
                        .setDuration((model.animationDuration * 1000).toLong())
                        .start()
                },
                (model.assetDelay * 1000).toLong()
            )
        }
    }

    fun updateContent(model: TextAssetAnimRowModel) {
        bindModel(model)

        // Compared with the text recorded at the previous bind, so repeated updates with the same
        // text skip the fade-out.
        if (previousText != model.text.text) {
            // Starts from the current alpha rather than 1, so an update arriving mid-fade
            // continues from where the text is.
            val animator = ObjectAnimator.ofFloat(text, View.ALPHA, text.alpha, 0f)
            animator.duration = (this.model.animationDuration * 1000).toLong()
            animator.addListener(
                AnimatorEndListener {
                    // The new text is only set once the old one is fully transparent, then faded
                    // back in on a later message.
                    text.updateModel(model.text)
                    text.postDelayed(
                        {
                            text.animate()
                                .alpha(1f)
                                .setStartDelay(0L)
                                .setDuration((this.model.animationDuration * 1000).toLong())
                                .start()
                        },
                        0
                    )
                }
            )
            animator.start()
        } else {
            text.updateModel(model.text)
        }

        // The asset model is applied immediately, without waiting for the text animation.
        asset.updateModel(model.asset)

        if (model.hideAsset) {
            val animator = ObjectAnimator.ofFloat(asset, View.ALPHA, asset.alpha, 0f)
            animator.duration = (this.model.animationDuration * 1000).toLong()
            animator.start()
        } else {
            // Reset to invisible first, so the asset fades in again after assetDelay on every
            // update, even when it was already showing.
            asset.alpha = 0f
            asset.postDelayed(
                {
                    asset.animate()
                        .alpha(1f)
                        .setStartDelay(0L)
                        .setDuration((this.model.animationDuration * 1000).toLong())
                        .start()
                },
                (this.model.assetDelay * 1000).toLong()
            )
        }

        // Stored immediately, before any fade-out ends, so a second update during the fade
        // compares against this newer text.
        previousText = model.text.text
    }
}
