/*
 * Provides an offer card for scheduled advances: it inflates its card layout into itself at
 * construction and exposes the child views, including the nested state badge, as lazily resolved
 * properties. Callers set text and state on those views directly. They use the setters to replace
 * buttons, toggle padding, load an image by name or recolor the background by name.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.ScheduledResourceIds
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.databinding.ScheduledCardOfferBinding
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

class CustomCardOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated against this view so its LayoutParams match a ConstraintLayout
     * parent, and it is not attached by the inflater. addView attaches it here instead, before
     * binding.
     */
    private val binding: ScheduledCardOfferBinding by lazy {
        val view = LayoutInflater.from(context).inflate(
            ScheduledResourceIds.credits_mc_mia_scheduled_and_schedule_advances_card_offer,
            this,
            false
        )
        addView(view)
        ScheduledCardOfferBinding.bind(view)
    }

    /**
     * Touching binding.root forces the lazy block above to run now, so inflation and addView
     * happen once, during construction.
     */
    init {
        ScheduledCardOfferBinding.bind(binding.root)
    }

    /**
     * The initial empty value is stored without invoking the setter; the background changes only
     * when a name is assigned.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            setBackgroundColorByName(value)
        }

    val amount: TextView by lazy {
        binding.amount
    }

    val buttonContainer: LinearLayout by lazy {
        binding.buttonContainer
    }

    val constraintLayout: ConstraintLayout by lazy {
        binding.constraintLayout
    }

    val image: AppCompatImageView by lazy {
        binding.image
    }

    /**
     * The state accessors resolve through the nested state binding: root for the whole badge row,
     * plus its icon and text.
     */
    val state: ConstraintLayout by lazy {
        binding.state.root
    }

    val stateIcon: AndesBadgeIconPill by lazy {
        binding.state.stateIcon
    }

    val stateText: TextView by lazy {
        binding.state.stateText
    }

    val subtitle: TextView by lazy {
        binding.subtitle
    }

    val title: TextView by lazy {
        binding.title
    }

    /**
     * Each call removes all current children first, then adds the buttons in list order.
     */
    fun setButtons(buttons: List<AndesButton>) {
        run {
            buttonContainer.removeAllViews()
            buttons.forEach { buttonContainer.addView(it) }
        } ?: buttonContainer.removeAllViews()
    }

    /**
     * Either the 20dp or the 0dp resource is read in pixels and truncated, so turning padding off
     * sets all four sides to zero.
     */
    fun setWithPadding(hasPadding: Boolean) {
        val paddingSize = resources.getDimension(
            if (hasPadding) {
                DimenResources.credits_ui_components_20dp
            } else {
                DimenResources.credits_ui_components_0dp
            }
        ).toInt()
        setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
    }

    /**
     * Loading is delegated to loadDrawableByName on the image view.
     */
    fun setImageResource(name: String) {
        image.loadDrawableByName(name)
    }
}
