/*
 * Builds an offer card by inflating a card layout into itself and exposing its child views through
 * lazily resolved properties that callers fill in. Construction forces the binding, so the layout
 * is attached before any accessor or setter runs. The setters then change the background color by
 * name, padding, image by name and the set of action buttons.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin.views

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
import com.quanerex.android.credits_mc_mia_admin_and.admin.AdminResourceIds
import com.quanerex.android.credits_mc_mia_admin_and.admin.databinding.AdminCardOfferBinding
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName

class CustomCardOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as parent but attachToRoot false applies the layout's layout_
     * attributes as LayoutParams and returns the inflated root, which is then added explicitly and
     * bound.
     */
    private val binding: AdminCardOfferBinding by lazy {
        val view = LayoutInflater.from(context).inflate(
            AdminResourceIds.credits_mc_mia_admin_and_admin_card_offer,
            this,
            false
        )
        addView(view)
        AdminCardOfferBinding.bind(view)
    }

    /**
     * Reading binding.root here triggers the lazy inflation during construction, so the content is
     * in the hierarchy even if no accessor is ever read.
     */
    init {
        AdminCardOfferBinding.bind(binding.root)
    }

    /**
     * Starts empty without calling the setter; only assignments pass the name to
     * setBackgroundColorByName.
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
     * Existing children are cleared before adding, so each call replaces the buttons, and an empty
     * list leaves the container empty.
     */
    fun setButtons(buttons: List<AndesButton>) {
        run {
            buttonContainer.removeAllViews()
            buttons.forEach { buttonContainer.addView(it) }
        } ?: buttonContainer.removeAllViews()
    }

    /**
     * getDimension converts the dp resource to pixels; for example 20dp at density 2.0 gives 40.0,
     * truncated by toInt to 40 and applied to all four sides.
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

    fun setImageResource(name: String) {
        image.loadDrawableByName(name)
    }
}
