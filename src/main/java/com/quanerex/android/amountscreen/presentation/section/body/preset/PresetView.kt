/*
 * Builds a horizontally scrolling row of tag chips from a Preset's items and sends each tap to the
 * shared AmountViewModel as the chosen preset item. addPresetItems wraps every chip in one linear
 * layout, which becomes this scroll view's single child. Once attached, the view listens to the
 * view model's preset events and rebuilds that row whenever a PresetChange arrives.
 */
package com.quanerex.android.amountscreen.presentation.section.body.preset

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.distinctUntilChanged
import com.quanerex.android.amountscreen.AmountScreenDimens
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.amountscreen.presentation.section.PresetEvent
import com.quanerex.android.andesui.tag.AndesTagSimple
import com.quanerex.android.andesui.tag.size.AndesTagSize
import com.quanerex.android.ccapcommons.extensions.createLinearLayout
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional

@SuppressLint("ViewConstructor")
internal class PresetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {
    /**
     * Built lazily and nullable; every use goes through ?. so while it is null, taps and preset
     * events are simply ignored.
     */
    private val viewModel: AmountViewModel? by lazy { buildViewModel<AmountViewModel>() }

    /**
     * The Context must be an AppCompatActivity or construction fails with a ClassCastException; it
     * serves as lifecycle owner and as chip/layout factory.
     */
    private val activity = context as AppCompatActivity

    init {
        id = generateViewId()
        isHorizontalScrollBarEnabled = false
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    }

    fun addPresetItems(preset: Preset) {
        // An empty preset adds no child at all, so the scroll view stays empty instead of holding
        // a blank row.
        if (preset.items.isEmpty()) return

        val horizontalLinearLayout = activity.createLinearLayout().apply {
            id = generateViewId()

            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        // With 3 items the check is index < 2, so chips 0 and 1 get the spacing and chip 2 ends
        // flush.
        preset.items.forEachIndexed { index, presetItem ->
            AndesTagSimple(
                context = activity, text = presetItem.text, size = AndesTagSize.LARGE
            ).apply {
                setOnClickListener {
                    viewModel?.selectedTagItem(presetItem)
                }
                // Each chip gets its own delegate holding this view and its item.
                accessibilityDelegate = PresetAccessibilityDelegate(this@PresetView, presetItem)
            }.also { itemTag ->
                horizontalLinearLayout.addView(itemTag)

                // every tag but the last one gets a right margin
                if (index < (preset.items.size - 1)) {
                    itemTag.setMarginsOptional(right = AmountScreenDimens.amount_screen_spacing_6)
                }
            }
        }

        // A HorizontalScrollView accepts only one direct child, so calling this again without
        // removeAllViews first throws IllegalStateException.
        addView(horizontalLinearLayout)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Consecutive equal events are dropped; the observer follows the activity's lifecycle, not
        // this view's.
        viewModel?.presetFieldEventLiveData?.distinctUntilChanged()?.observe(activity) { event ->
            // A new currency option brings its own preset: the old tags are replaced.
            if (event is PresetEvent.PresetChange) {
                removeAllViews()
                // A change with a null preset leaves the row cleared.
                event.preset?.let { addPresetItems(it) }
            }
        }
    }

    private fun selectItem(item: PresetItem) {
        viewModel?.selectedTagItem(item)
    }

    companion object { const val NO_INDEX = 0 }
}
