/*
 * Builds a card view for a scheduled advance by inflating ScheduledCardOfferBinding into this
 * ConstraintLayout and exposing its child views as read-only properties. The binding is lazy, but
 * the init block reads it, so inflation happens during construction and every later view lookup is
 * a cached field read. Callers fill the card through the exposed views and the setters for
 * buttons, image, padding and background color, in any order after construction.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.badge.AndesBadgeIconPill
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.databinding.ScheduledCardOfferBinding
import kotlin.jvm.JvmOverloads

class ScheduledAdvanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAG
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent makes inflate attach the layout's views directly to this view
     * rather than returning a detached tree.
     */
    private val binding by lazy { ScheduledCardOfferBinding.inflate(LayoutInflater.from(context), this) }

    private val amountView by lazy { binding.amount }
    private val buttonContainerView by lazy { binding.buttonContainer }
    private val imageView by lazy { binding.image }
    private val stateView by lazy { binding.state.root }
    private val stateIconView by lazy { binding.state.stateIcon }
    private val stateTextView by lazy { binding.state.stateText }
    private val subtitleView by lazy { binding.subtitle }
    private val titleView by lazy { binding.title }
    private val constraintLayoutView by lazy { binding.constraintLayout }

    /**
     * Only the setter acts: the stored string is kept and handed to
     * ViewUtils.setGroupBackgroundColor together with this view, so assigning the same value again
     * repeats that call.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    init {
        // Reading binding.root here forces the lazy binding above to inflate at construction time
        // instead of on first property access.
        ScheduledCardOfferBinding.bind(binding.root)
    }

    val amount: TextView get() = amountView
    val buttonContainer: LinearLayout get() = buttonContainerView

    val constraintLayout: ConstraintLayout get() = constraintLayoutView

    val image: AppCompatImageView get() = imageView
    val state: ConstraintLayout get() = stateView
    val stateIcon: AndesBadgeIconPill get() = stateIconView
    val stateText: TextView get() = stateTextView
    val subtitle: TextView get() = subtitleView
    val title: TextView get() = titleView

    /**
     * Replaces all buttons, so calling it with an empty list leaves the container empty.
     */
    fun setButtons(buttons: List<AndesButton>) {
        buttonContainerView.removeAllViews()
        buttons.forEach { button -> buttonContainerView.addView(button) }
    }

    fun setImageResource(name: String) {
        ViewUtils.loadDrawableByName(imageView, name)
    }

    /**
     * true gives the 20dp dimension and false the 0dp one, applied equally to all four sides;
     * getDimension returns a float in pixels, and toInt truncates it, so 52.5px becomes 52.
     */
    fun setWithPadding(isPadding: Boolean) {
        val padding = when (isPadding) {
            true -> resources.getDimension(ComponentDimenIds.credits_ui_components_20dp).toInt()
            false -> resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
        }
        setPadding(padding, padding, padding, padding)
    }

    companion object {
        private const val DEFAULT_FLAG: Int = 0
    }
}
