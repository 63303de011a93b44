/*
 * Shows one selectable filter row with a radio button, a picture, a title and a subtitle, all read
 * from a lazily inflated binding. The row starts hidden. bind() stores the Filter, fills every
 * part from it and then makes the row visible. A click on the row marks the radio button selected,
 * copies that state into the Filter, reports it through the callback given to bind() and announces
 * it for accessibility.
 */
package com.quanerex.android.autosuggest.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_face.O3
import com.google.android.material.card.MaterialCardView
import com.quanerex.android.andesui.StringResourceIds2
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.radiobutton.status.AndesRadioButtonStatus
import com.quanerex.android.autosuggest.LayoutIds
import com.quanerex.android.autosuggest.StringResourceIds
import com.quanerex.android.autosuggest.databinding.AutosuggestFilterRadiobuttonBinding
import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.accessibility.AccessibilityHelper
import com.quanerex.android.autosuggest.ui.accessibility.FilterRadioButtonAccessibilityDelegate
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.commons.model.widgets.Widget

internal class FilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STATE
) : ConstraintLayout(
    context,
    attrs,
    defStyle
) {

    /**
     * Each getter goes through the lazy binding, so the first access inflates the layout into this
     * view.
     */
    val radioButton: AndesRadioButton
        get() = binding.searchCoreAutosuggestFilterRadBtn

    val pictureComponent: ImageView
        get() = binding.searchCoreAutosuggestFilterImg

    val pictureComponentContainer: MaterialCardView
        get() = binding.searchCoreAutosuggestCardFilterImg

    val titleComponent: LabelTextView
        get() = binding.searchCoreAutosuggestFilterTitleLbl

    val subtitleComponent: LabelTextView
        get() = binding.searchCoreAutosuggestFilterSubtitleLbl

    /**
     * The row counts as checked only when the radio button's status is SELECTED, and the status
     * alone drives this.
     */
    fun isChecked(): Boolean {
        return radioButton.status == AndesRadioButtonStatus.SELECTED
    }

    private val accessibilityEventDispatcher: AccessibilityHelper by lazy {
        AccessibilityHelper()
    }

    // ui components
    private val binding: AutosuggestFilterRadiobuttonBinding by lazy {
        // inflate() attaches the layout to this view as the parent, and bind() wraps the inflated
        // views.
        AutosuggestFilterRadiobuttonBinding.bind(inflate(context, LayoutIds.autosuggest_filter_radiobutton, this))
    }

    /**
     * Set only in bind(). The click handler reads it, and that handler is installed in bind()
     * right after it is assigned.
     */
    private lateinit var filter: Filter

    init {
        // Setup Layout params
        val layoutParams = LinearLayout.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The top and bottom margins and the top and bottom padding all use the same O3.b()
            // value, while the left and right padding keep their current values.
            topMargin = O3.b()
            bottomMargin = O3.b()
        }

        // Set default style
        this.setPadding(
            /* left = */ paddingLeft,
            /* top = */ O3.b(),
            /* right = */ paddingRight,
            /* bottom = */ O3.b()
        )
        this.layoutParams = layoutParams
        // The row stays gone until bind() fills it in.
        this.isGone = true

    }

    /**
     * Bind properties with UI components.
     */
    fun bind(
        filter: Filter,
        onClick : (Filter, FilterView, Boolean) -> Unit
    ) {
        // This must be stored before setupPicture, which reads this.filter and not its argument.
        this.filter = filter
        setupRadioButton(checked = filter.checked)
        this.setupPicture(filter = this.filter)
        val componentWidget = filter.widget
        val title = filter.title
        // When the title matches the key, the fixed default string is shown. A non-blank title
        // shows the filter's own widget if it has one, or else the formatted title string. A null
        // or blank title leaves the title view unchanged.
        when {
            title.o(ALL_MELI_KEY) -> titleComponent.setWidget(
                Widget(
                    text = context.getString(StringResourceIds.search_suggestion_filter_default)
                )
            )
            !title.isNullOrBlank() -> {
                val widget = componentWidget ?: Widget(
                    text = context.getString(StringResourceIds.search_suggestion_filter, title)
                )
                titleComponent.setWidget(widget)
            }
        }
        // A null subtitle hides the subtitle view.
        subtitleComponent.setWidget(filter.subtitle)
        setOnCheckedListener(onClick = onClick)
        accessibilityDelegate = FilterRadioButtonAccessibilityDelegate(this)
        isVisible = true
    }

    private fun setupRadioButton(checked: Boolean) {
        when {
            // Any status set here is overwritten to SELECTED on click.
            checked -> radioButton.status = AndesRadioButtonStatus.SELECTED
            else -> radioButton.status = AndesRadioButtonStatus.UNSELECTED
        }

        // Let the container to consume the click action, don't need to do anything here.
        radioButton.isClickable = false
    }

    /**
     * Setup picture, falling back to a default icon when the filter has no logo.
     */
    private fun setupPicture(filter: Filter) {

        // A null or blank logo loads a bundled image name: "ic_radiobutton_all_meli" when filterId
        // equals ALL_MELI_KEY, otherwise "ic_radiobutton_default".
        when (filter.logo.isNullOrBlank()) {
            true  -> pictureComponent.canvasLoadImage(
                when (filter.filterId) {
                    ALL_MELI_KEY -> "ic_radiobutton_all_meli"
                    else -> "ic_radiobutton_default"
                }
            )
            else -> {
                pictureComponent.contentDescription = this.filter.logo
                // The logo is not null in this branch because the null-or-blank case was handled
                // above.
                pictureComponent.canvasLoadImage(this.filter.logo!!)
            }
        }
        pictureComponentContainer.isVisible = true
        // The logo URL is set as the content description, but the picture itself is excluded from
        // accessibility.
        pictureComponent.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun setOnCheckedListener(onClick: (Filter, FilterView, Boolean) -> Unit) {
        this.setOnClickListener { view ->
            onItemClicked(this, onClick, view)
        }
    }

    private fun onItemClicked(
        component: FilterView,
        onClick: (Filter, FilterView, Boolean) -> Unit,
        view: View
    ) {
        // The status is set to SELECTED before it is read, so filter.checked becomes true and the
        // callback always receives true. Clicking an already selected row does not unselect it.
        component.radioButton.status = AndesRadioButtonStatus.SELECTED
        component.filter.checked = component.isChecked()
        onClick(component.filter, component, component.isChecked())
        // The spoken text is the selected or unselected status string, chosen from the state just
        // written.
        component.accessibilityEventDispatcher?.let {
            view.announceForAccessibility(
                if (component.isChecked()) {
                    view.context.resources.getString(StringResourceIds2.andes_radiobutton_status_selected)
                } else {
                    view.context.resources.getString(StringResourceIds2.andes_radiobutton_status_unselected)
                }
            )
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val ALL_MELI_KEY = "all_mercadolibre"
    }
}
