/*
 * Lays out a tappable row with an asset in a start column and, in a weighted end column, a
 * title/value line above an optional subtitle/value-detail line. Children come from slots filled
 * by the builder and are read back through casting getters, so buildLayout and bindModel assume
 * every slot holds the right view type. A tap goes through the debouncer to runFeedbackAnimation,
 * which either animates a tint and shrink before calling the delegate's onRowSelected or calls it
 * straight away. bindModel rebinds an existing row to a new model.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.asset.asset_dual_detail_secondary_row

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.composite.basics.asset.AssetBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.Debouncer
import com.quanerex.android.credits.ui_components.components.utils.setMarginsWithDefaults
import com.quanerex.android.credits.ui_components.components.utils.animators.AnimationController
import java.lang.ref.WeakReference

class AssetDualSecondaryRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    model: AssetDualSecondaryRowModel
) : AbstractRowView<AssetDualSecondaryRowModel>(
    context,
    attrs,
    defStyle,
    model
) {
    override var model: AssetDualSecondaryRowModel = model
    /**
     * Set from the model: a null or false withFeedbackAnimation disables the animation, and
     * bindModel refreshes the flag.
     */
    var visualFeedbackEnabled = this.model.withFeedbackAnimation == true
    /**
     * Lazy, so neither helper exists before the first tap, although detaching creates both if they
     * were never used.
     */
    private val feedbackAnimator by lazy { AnimationController() }
    private val debouncer by lazy { Debouncer() }

    override fun buildLayout() {
        super.buildLayout()

        // Start column sized to its content; weight 0 keeps the asset from stretching.
        val startLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            asset.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0f
            )
            addView(asset)
        }
        rootViewGroup.addView(startLinearLayout)

        // Width 0 with weight 1 makes the end column take all the width left after the asset
        // column.
        val endLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            val linearLayoutTitleAndValue = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Leaves 2dp between the title/value line and the line below it.
                setMarginsWithDefaults(bottom = resources.getDimension(R.dimen.credits_ui_components_2dp).toInt())
                // Title gets width 0 and weight 1 while value keeps weight 0, so value keeps its
                // natural width and title wraps into the rest, up to two lines.
                title.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    maxLines = 2
                }
                value.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0f
                )
                addView(title)
                addView(value)
            }
            addView(linearLayoutTitleAndValue)

            // The second line is attached only when at least one optional field is present; with
            // both null, subtitle and valueDetail never enter the hierarchy.
            if (model.subtitle != null || model.valueDetail != null) {
                val linearLayoutSubtitleAndDetail = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Both cells get width 0 and weight 1, so when both are visible they split the
                    // line equally, e.g. a 300px line gives each cell 150px.
                    subtitle.apply {
                        matchParentWidth()
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1f
                        )
                    }
                    valueDetail.apply {
                        matchParentWidth()
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1f
                        )
                    }
                    addView(subtitle)
                    addView(valueDetail)
                }

                addView(linearLayoutSubtitleAndDetail)
            }
        }
        rootViewGroup.addView(endLinearLayout)
        // Each tap goes through the debouncer before the feedback animation or delegate call runs.
        rootViewGroup.setOnClickListener {
            debouncer.debounce { runFeedbackAnimation() }
        }

        // A GONE cell takes no space, so with only a subtitle the subtitle gets the whole line
        // width instead of half.
        subtitle.visibility = if (model.subtitle != null) VISIBLE else GONE
        valueDetail.visibility = if (model.valueDetail != null) VISIBLE else GONE
    }

    /**
     * Rebinds a reused row: applyModel runs first, then the feedback flag and each child are
     * updated, and each optional cell is shown or hidden according to its field.
     */
    fun bindModel(model: AssetDualSecondaryRowModel) {
        applyModel(model)
        visualFeedbackEnabled = model.withFeedbackAnimation == true
        asset.updateModel(model.asset)
        title.bindModel(model.title)
        value.bindModel(model.value)
        model.subtitle?.let {
            subtitle.bindModel(it)
            subtitle.visibility = VISIBLE
        } ?: run {
            subtitle.visibility = GONE
        }
        model.valueDetail?.let {
            valueDetail.bindModel(it)
            valueDetail.visibility = VISIBLE
        } ?: run {
            valueDetail.visibility = GONE
        }
    }

    /**
     * Cancels the debouncer and resets the animation controller before the usual detach handling
     * runs.
     */
    override fun onDetachedFromWindow() {
        debouncer.cancel()
        feedbackAnimator.reset()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Null when no delegate is set or when it is not an AssetDualSecondaryRowDelegate; taps then
     * notify no delegate.
     */
    private val localDelegate: AssetDualSecondaryRowDelegate?
        get() = delegate as? AssetDualSecondaryRowDelegate

    private fun runFeedbackAnimation() {
        // Delegate notification, run either after the animation or at once when feedback is
        // disabled.
        val feedbackActionToSend: () -> Unit = {
            localDelegate?.onRowSelected()
        }

        if (visualFeedbackEnabled) {
            // Tints the row background and shrinks it, then restores both and notifies the delegate
            feedbackAnimator.reset()
            // The controller is reset and reconfigured on every tap, so each animation starts from
            // fresh state.
            feedbackAnimator.isCancelled = false
            feedbackAnimator.completion = feedbackActionToSend
            feedbackAnimator.container = WeakReference(this)
            val highlightColor = ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_gray_250)
            // Only a ColorDrawable background yields a color to restore. Any other background
            // falls back to the highlight color, so the tint then animates from highlight to
            // highlight.
            val originalColor = (background as? ColorDrawable)?.color ?: highlightColor
            feedbackAnimator.originalColor = originalColor
            // Listeners hold the view weakly, so they paint only while the view still exists.
            val reference = WeakReference<View>(this)
            // Captured once so the end actions call this tap's completion.
            val completion = feedbackAnimator.completion
            val animationDuration = feedbackAnimator.duration
            feedbackAnimator.highlightAnimator = ValueAnimator.ofArgb(originalColor, highlightColor).apply {
                setDuration(animationDuration)
                addUpdateListener { animation ->
                    reference.get()?.setBackgroundColor(animation.animatedValue as Int)
                }
            }
            feedbackAnimator.restoreAnimator = ValueAnimator.ofArgb(highlightColor, originalColor).apply {
                setDuration(animationDuration)
                addUpdateListener { animation ->
                    reference.get()?.setBackgroundColor(animation.animatedValue as Int)
                }
            }
            // The shrink to feedbackAnimator.scale and the tint run together over one duration.
            // When they end, the tint reverses while the view scales back to 1 over another
            // duration, and only then is completion called, so onRowSelected fires about two
            // durations after the tap. If the view reference is gone at that point, completion
            // runs immediately.
            feedbackAnimator.scaleAnimator = reference.get()?.animate()?.also { animator ->
                val scale = feedbackAnimator.scale
                animator.scaleX(scale)
                animator.scaleY(scale)
                animator.setDuration(animationDuration)
                animator.withStartAction { feedbackAnimator.highlightAnimator?.start() }
                animator.withEndAction {
                    feedbackAnimator.restoreAnimator?.start()
                    if (reference.get() != null) {
                        animator.scaleX(1f).scaleY(1f).withEndAction { completion?.invoke() }.start()
                    } else {
                        completion?.invoke()
                    }
                }
                animator.start()
            }
        } else {
            // Without feedback the delegate is notified immediately.
            feedbackActionToSend.invoke()
        }
    }

    /**
     * Casting getters: each assumes the builder put the matching view type in its slot, otherwise
     * the cast throws.
     */
    private val asset: AssetBasicView
        get() = children[AssetDualSecondaryRowContent.ASSET] as AssetBasicView

    private val title: TextViewBasicView
        get() = children[AssetDualSecondaryRowContent.TITLE] as TextViewBasicView

    private val subtitle: TextViewBasicView
        get() = children[AssetDualSecondaryRowContent.SUBTITLE] as TextViewBasicView

    private val value: TextViewBasicView
        get() = children[AssetDualSecondaryRowContent.VALUE] as TextViewBasicView

    private val valueDetail: TextViewBasicView
        get() = children[AssetDualSecondaryRowContent.VALUE_DETAIL] as TextViewBasicView
}
