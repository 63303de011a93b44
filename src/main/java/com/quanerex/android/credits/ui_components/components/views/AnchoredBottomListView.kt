/*
 * Hosts a scrollable body and a footer frame inflated from a layout binding, with a plain shadow
 * view and a preset shadow view beside them. Callers fill the footer by assigning initialView, and
 * switchFooterView later swaps between initialView and replacementView. The shadow setter shows
 * exactly one of the two shadow views and styles it, while the backgroundColor setter recolours
 * the scroll container.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.quanerex.android.credits.ui_components.components.databinding.AnchoredBottomListBinding
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.interfaces.ValidationAwareView

class AnchoredBottomListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ValidationAwareView {

    /**
     * The layout is inflated into this view on first access, and the shadowView initializer below
     * makes that happen during construction.
     */
    private val binding: AnchoredBottomListBinding by lazy {
        AnchoredBottomListBinding.inflate(LayoutInflater.from(context), this)
    }

    val container: NestedScrollView by lazy {
        binding.container
    }

    val bodyView: LinearLayoutCompat by lazy {
        binding.anchoredBottomListBody
    }

    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(container, value)
        }

    var fixed: Boolean = false

    /**
     * Assigning a view appends it to the footer without removing what is already there, so only
     * switchFooterView clears the frame.
     */
    var initialView: View? = null
        set(value) {
            field = value
            value?.let {
                footer.addView(it)
            }
        }

    var replacementView: View? = null

    val shadowView: View = binding.anchoredBottomListShadow

    val presetShadowView: View = binding.anchoredBottomListPresetShadow

    private val footer: FrameLayout = binding.anchoredBottomListFooter

    var shadow: ShadowModel? = null
        set(value) {
            field = value
            // A null model changes nothing, so the shadow view that was last shown and its applied
            // style stay as they were.
            value?.run {
                if (preset != null)  {
                    shadowView.visibility = View.GONE
                    presetShadowView.visibility = View.VISIBLE
                } else {
                    presetShadowView.visibility = View.GONE
                    shadowView.visibility = View.VISIBLE
                }
                // The view passed here is the same one made visible above, so the style never
                // lands on the hidden view.
                ViewUtils.applyShadow(if (preset != null) presetShadowView else shadowView, value)
            }
        }

    init {
        AnchoredBottomListBinding.bind(binding.root)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * When the chosen view is null, the footer keeps its current content. Otherwise removeAllViews
     * runs first, so the footer holds just one child.
     */
    fun switchFooterView(shouldReplaceView: Boolean) {
        if (shouldReplaceView) {
            replacementView?.let { view ->
                footer.removeAllViews()
                footer.addView(view)
            }
        } else {
            initialView?.let { view ->
                footer.removeAllViews()
                footer.addView(view)
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
