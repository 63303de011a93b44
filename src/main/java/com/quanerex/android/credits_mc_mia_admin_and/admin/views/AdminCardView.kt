package com.quanerex.android.credits_mc_mia_admin_and.admin.views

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
import com.quanerex.android.credits_mc_mia_admin_and.admin.databinding.AdminCardOfferBinding

/**
 * class AdminCardView: card view with amount, title, subtitle, state, image and buttons
 */
class AdminCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the card layout directly to it. Because the
     * property is lazy, nothing is inflated until the binding is first read.
     */
    private val binding: AdminCardOfferBinding by lazy {
        AdminCardOfferBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * val amount: the amount view
     */
    val amount: TextView by lazy { binding.amount }

    /**
     * val button Container: the button container
     */
    val buttonContainer: LinearLayout by lazy { binding.buttonContainer }

    /**
     * val constraint layout: the constraint layout container
     */
    val constraintLayout: ConstraintLayout by lazy { binding.constraintLayout }

    /**
     * val Image: image view
     */
    val image: AppCompatImageView by lazy { binding.image }

    /**
     * val State: state view
     */
    val state: ConstraintLayout by lazy { binding.state.root }

    /**
     * val stateIcon: state icon view
     */
    val stateIcon: AndesBadgeIconPill by lazy { binding.state.stateIcon }

    /**
     * val stateText: state text view
     */
    val stateText: TextView by lazy { binding.state.stateText }

    /**
     * val subTitle: subtitle view
     */
    val subtitle: TextView by lazy { binding.subtitle }

    /**
     * val Title: the title view
     */
    val title: TextView by lazy { binding.title }

    /**
     * set Background Color: set the color of background
     */
    var backgroundColor: String = ""
        set(value) {
            // The value is stored first, so the getter returns the colour last passed to
            // ViewUtils.
            field = value
            ViewUtils.setGroupBackgroundColor(this, value)
        }

    init {
        // Reading the binding here forces the lazy inflation during construction, so every child
        // view exists before any property or setter is used.
        AdminCardOfferBinding.bind(binding.root)
    }

    /**
     * set buttons: basically, this set the buttons of this view
     */
    fun setButtons(buttons: List<AndesButton>) {
        // Clearing first makes each call replace the previous buttons instead of appending to
        // them. An empty list leaves the container empty, and buttons are added in list order.
        buttonContainer.removeAllViews()
        buttons.forEach {
            buttonContainer.addView(it)
        }
    }

    /**
     * set Image Resource: set the src of this image using his complete name
     */
    fun setImageResource(name: String) {
        ViewUtils.loadDrawableByName(image, name)
    }

    /**
     * set With Padding: the padding of this view
     */
    fun setWithPadding(emptyPadding: Boolean) {
        // true selects 20dp and false selects 0dp, applied to every side.
        val resId = if (emptyPadding) ComponentDimenIds.credits_ui_components_20dp else ComponentDimenIds.credits_ui_components_0dp
        // getDimension returns pixels as a float and toInt truncates, e.g. 20dp at density 2.625
        // gives 52.5, so 52px.
        val padding = resources.getDimension(resId).toInt()
        setPadding(padding, padding, padding, padding)
    }


    companion object {
        const val ZERO = 0
    }
}
