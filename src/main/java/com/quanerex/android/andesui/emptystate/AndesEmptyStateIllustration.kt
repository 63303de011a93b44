package com.quanerex.android.andesui.emptystate

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.emptystate.size.AndesEmptyStateIllustrationSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * An empty state: an illustration, a title, a description and an optional action, centred in a
 * column. The illustration may be loaded asynchronously ([setAssetDrawableAsync]); an empty title
 * or description is hidden.
 */
class AndesEmptyStateIllustration @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val actionContainer = FrameLayout(context)
    private var sizeValue: AndesEmptyStateIllustrationSize = AndesEmptyStateIllustrationSize.SMALL
    private var scope: CoroutineScope? = null
    private var loadJob: Job? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val gap = dp(16)
        imageView.visibility = View.GONE
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(imageView)
        titleView.gravity = Gravity.CENTER
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_primary))
        titleView.visibility = View.GONE
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = gap })
        descriptionView.gravity = Gravity.CENTER
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        descriptionView.setTextColor(ContextCompat.getColor(context, R.color.andes_text_color_secondary))
        descriptionView.visibility = View.GONE
        addView(descriptionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = gap / 2 })
        actionContainer.visibility = View.GONE
        addView(actionContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = gap })
        applySize()
    }

    fun setSize(size: AndesEmptyStateIllustrationSize) {
        sizeValue = size
        applySize()
    }

    var title: CharSequence?
        get() = titleView.text
        @JvmName("assignTitle") set(value) = setTitle(value)

    fun setTitle(title: CharSequence?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    var description: CharSequence?
        get() = descriptionView.text
        @JvmName("assignDescription") set(value) = setDescription(value)

    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
        descriptionView.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Shows [drawable] as the illustration; null hides it. */
    fun setAssetDrawable(drawable: Drawable?) {
        loadJob?.cancel()
        showDrawable(drawable)
    }

    /** Loads the illustration with [loader] (on the main thread's scope) and shows what it gives. */
    fun setAssetDrawableAsync(loader: suspend () -> Drawable?) {
        loadJob?.cancel()
        val viewScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope = it }
        loadJob = viewScope.launch {
            val drawable = runCatching { loader() }.getOrNull()
            showDrawable(drawable)
        }
    }

    /** Puts [action] (typically an AndesButton) under the texts, replacing any earlier one. */
    fun setAction(action: View?) {
        actionContainer.removeAllViews()
        if (action != null) actionContainer.addView(action)
        actionContainer.visibility = if (action == null) View.GONE else View.VISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope?.cancel()
        scope = null
        loadJob = null
    }

    private fun showDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
        imageView.visibility = if (drawable == null) View.GONE else View.VISIBLE
    }

    private fun applySize() {
        val side = dp(sizeValue.imageDp)
        imageView.layoutParams = LayoutParams(side, side)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeValue.titleSp)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
