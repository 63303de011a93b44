/*
 * Builds a row with text at the start and a badge pill at the end. The title sits in a weighted
 * vertical wrapper that takes the free width, which pushes the pill to the end. setupLayout places
 * both keyed children and sets the pill's first visibility from the model. Afterwards
 * updateBadgePill and setTitle change them in place.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_pill_row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.composite.basics.badge_pill.BadgePillBasicView
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeColorType

class TextPillRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: TextPillRowModel
) : AbstractRowView<TextPillRowModel>(context, attrs, defStyleAttr, model)  {

    companion object


    private fun setBadgePillVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the pill's space, so the title's width stays the same
        // when the pill is toggled.
        val visibility = if (visible) View.VISIBLE else View.INVISIBLE
        badgePill.visibility = visibility
    }

    private val title
        get() = children[TextPillRowContent.TEXT] as TextViewBasicView
    private val badgePill
        get() = children[TextPillRowContent.BADGE_PILL] as BadgePillBasicView

    override fun setupLayout() {
        super.setupLayout()

        title.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
        badgePill.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f)
        // A model pill text of "" starts the pill INVISIBLE, and any non-empty text starts it
        // VISIBLE.
        setBadgePillVisibility(model.badgePill.text.isNotEmpty())

        rootViewGroup.apply {
            addView(LinearLayout(this@TextPillRowView.context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width with weight 1 gives the wrapper all the width the pill does not use.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                addView(title)
            })
            addView(badgePill)
        }
    }

    /**
     * The pill is shown only when both values are non-null. If either is null, the outer let
     * yields null and the pill is hidden, keeping its old text and color. For example ("New",
     * null) hides it. An empty badgeText with a color still shows the pill, unlike the check in
     * setupLayout.
     */
    fun updateBadgePill(badgeText: String?, badgeColor: String?) {
        badgeText?.let { newText ->
            badgeColor?.let { color ->
                badgePill.apply {
                    pill.text = newText
                    pill.color = AndesBadgeColorType.fromString(color)
                }
                setBadgePillVisibility(true)
            }
        } ?: setBadgePillVisibility(false)
    }


    /**
     * Replaces the title text and always applies the fixed "andes-color-text-primary" color token,
     * whatever the model specified.
     */
    fun setTitle(text: String) = title.setText(text, "andes-color-text-primary")
}
