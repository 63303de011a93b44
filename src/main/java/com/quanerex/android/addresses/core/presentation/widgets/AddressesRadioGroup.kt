/*
 * Builds a form input that shows a label, one radio button per option, and an error or helper line
 * with a warning icon. setOptions creates the buttons and an id-to-option map, which value,
 * checkOption and the saved state use to translate between the checked button id and an option
 * key. Setting error recolors the label, sets every button's state and calls updateVisibility,
 * which decides whether the error or the helper text shows. The check-change listener is attached
 * from init through onStart and detached by onStop, and setOnlyRadioButtonsStyle strips the text
 * and icon views so their setters stop having any effect.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.google.android.gms.internal.mlkit_vision_common.d4
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.addresses.core.R
import com.quanerex.android.addresses.core.core.utils.TimedExecutor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesRadioGroupSavedState
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.utils.K
import com.quanerex.android.flox.engine.Flox

class AddressesRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    StatefulView<AddressesRadioGroupSavedState>,
    FormInput,
    LifecycleAware {

    @get:VisibleForTesting
    var labelView: TextView? = null

    @get:VisibleForTesting
    var errorView: TextView? = null

    @get:VisibleForTesting
    var helperView: TextView? = null

    @get:VisibleForTesting
    val radioGroup: RadioGroup

    @get:VisibleForTesting
    var iconView: ImageView? = null

    /**
     * Starts true and is set to false only while setState or checkOption changes the selection in
     * code, then set back to true.
     */
    private var suppressCheckChange: Boolean = true

    init {
        id = d4.e(this)

        View.inflate(context, R.layout.addresses_view_radio_group, this)

        labelView = findViewById<TextView>(R.id.addresses_radio_group_label)

        errorView = findViewById<TextView>(R.id.addresses_radio_group_error).apply {
            // Falls back to the default typeface when getFont returns null.
            typeface = ResourcesCompat.getFont(context, com.quanerex.android.andesui.R.font.andes_font_semibold) ?: Typeface.DEFAULT
        }

        helperView = findViewById<TextView>(R.id.addresses_radio_group_helper)

        radioGroup = findViewById<RadioGroup>(R.id.addresses_radio_group)

        iconView = findViewById<ImageView>(R.id.addresses_radio_group_icon).apply {
            val drawable = com.quanerex.android.andesui.icons.a(context).a("andes_ui_feedback_warning_16")
            val icon = K.b(
                drawable as BitmapDrawable,
                context,
                AndesColor(com.quanerex.android.permission.R.color.andes_white),
                ContextCompat.getColor(context, com.quanerex.android.andesui.R.color.andes_red_500),
                context.resources.getDimension(com.quanerex.android.andesui.R.dimen.andes_textfield_icon_diameter).toInt()
            )

            // The warning icon is built once here; updateVisibility only shows or hides it.
            setImageDrawable(icon)
        }

        // Registers the check-change listener during construction, so selection changes are
        // reported before any lifecycle start.
        onStart()
    }

    /**
     * Children that are not AddressesRadioButton are skipped, so error and enabled changes reach
     * only AddressesRadioButton children.
     */
    private val radioButtons: Sequence<AddressesRadioButton>
        get() = radioGroup.children.filterIsInstance<AddressesRadioButton>()

    var label: String?
        get() = labelView?.text?.toString()
        set(value) {
            labelView?.run {
                text = value

                // A null or blank label hides the view as GONE, so it takes no space.
                isVisible = !value.isNullOrBlank()
            }
        }

    override var error: String?
        get() = errorView?.text?.toString()
        set(value) {
            errorView?.text = value

            updateVisibility()

            // Reads back the text just stored; after setOnlyRadioButtonsStyle errorView is null,
            // so this reads null and always picks the normal label color.
            val resId = if (error.isNullOrBlank()) {
                R.color.addresses_text_field_label_color
            } else {
                com.quanerex.android.andesui.R.color.andes_red_500
            }

            labelView?.setTextColor(ContextCompat.getColor(context, resId))

            // Every button gets ERROR for a non-empty message and NORMAL otherwise, even when
            // errorView has been removed.
            radioButtons.forEach {
                it.state = when (value.isNullOrEmpty()) {
                    true -> AddressesRadioButton.State.NORMAL
                    false -> AddressesRadioButton.State.ERROR
                }
            }
        }

    var helper: String?
        get() = helperView?.text?.toString()
        set(value) {
            helperView?.text = value
            updateVisibility()
        }

    override var constraints: ConstraintSet? = null

    override var errorMessages: Map<String, String>? = null

    var onCheckedChange: List<(String?) -> Unit> = emptyList()

    private var optionsById: Map<Int, AddressesRadioButton.Option> = emptyMap()

    override var isLoading: Boolean = false

    override val value: String?
        get() {
            val id: Int = radioGroup.checkedRadioButtonId
            // With nothing checked the group reports -1, which has no entry in the map, so value
            // is null; it is also null for any id not created by setOptions.
            return optionsById.get(id)?.key
        }

    override val state: AddressesRadioGroupSavedState
        get() = AddressesRadioGroupSavedState(value)

    override fun setState(state: AddressesRadioGroupSavedState) {
        // The selection is changed with the flag false and set back to true afterwards; a null
        // saved key leaves the current selection as it is.
        suppressCheckChange = false

        state.checked?.let(::checkOption)

        suppressCheckChange = true
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        radioButtons.forEach {
            it.isEnabled = enabled
        }

        // The label always stays disabled
        labelView?.isEnabled = false
    }

    override fun saveState(bundle: Bundle?) {
        Z3.c(bundle, this)
    }

    override fun restoreState(bundle: Bundle?) {
        Z3.b(bundle, this)
    }

    override fun applyConstraints(flox: Flox, includeOnView: Boolean, timedExecutor: TimedExecutor?): Boolean {
        return super.applyConstraints(flox, includeOnView, timedExecutor)
    }

    fun setOnlyRadioButtonsStyle() {
        // After removal the fields are nulled, so the label, error and helper setters do nothing
        // and their getters return null.
        removeView(labelView)
        removeView(errorView)
        removeView(iconView)
        removeView(helperView)

        labelView = null
        errorView = null
        iconView = null
        helperView = null

        setPadding(0, 0, 0, 0)

        (radioGroup.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Only the top margin is zeroed; left, right and bottom margins are kept, and
            // reassigning layoutParams requests a new layout.
            setMargins(leftMargin, 0, rightMargin, bottomMargin)

            radioGroup.layoutParams = this
        }

        radioGroup.setPadding(0, 0, 0, 0)
    }

    fun setOptions(options: List<AddressesRadioButton.Option>) {
        // Old buttons and their map entries are replaced wholesale; an empty list leaves the group
        // empty and value null.
        radioGroup.removeAllViews()

        optionsById = options.map { option ->
            AddressesRadioButton(context).apply {
                id = d4.e(this)
                tag = option.key
                text = option.text
                contentDescription = option.text

                // The indices 0 to 3 follow the left, top, right, bottom order of the option's
                // icon fields.
                loadIcon(option.iconLeft, RadioDrawableSetter(this, 0))
                loadIcon(option.iconTop, RadioDrawableSetter(this, 1))
                loadIcon(option.iconRight, RadioDrawableSetter(this, 2))
                loadIcon(option.iconBottom, RadioDrawableSetter(this, 3))

                radioGroup.addView(this)
            }.run {
                // The pairs are collected into an insertion-ordered map, so checkOption searches
                // the options in list order.
                id to option
            }
        }.toMap()
    }

    override fun revalidate() {
        error = null
    }

    override fun onStart() {
        radioGroup.setOnCheckedChangeListener(RadioGroupChangeListener(this))
    }

    override fun onStop() {
        radioGroup.setOnCheckedChangeListener(null)
    }

    @VisibleForTesting
    fun checkOption(key: String?) {
        // The first option with a matching key wins; for example, with keys "a" and "b", key "b"
        // checks the second button's id, while null or an unknown key such as "z" clears the
        // selection instead.
        optionsById
            .toList()
            .firstOrNull { (_, option) ->
                option.key == key
            }?.first
            ?.let(radioGroup::check)
            ?: run {
                suppressCheckChange = false

                radioGroup.clearCheck()

                suppressCheckChange = true
            }
    }

    @VisibleForTesting
    fun updateVisibility() {
        // Hidden views are made INVISIBLE rather than GONE, so the row keeps its height when the
        // message disappears.
        error.takeIf { !it.isNullOrBlank() }
            ?.let {
                errorView?.isVisible = true
                iconView?.isVisible = true
            }
            ?: run {
                errorView?.isInvisible = true
                iconView?.isInvisible = true
            }

        // Helper text shows only when there is no error; with error "Required" and helper "Pick
        // one", only the error and its icon are visible.
        helper.takeIf { error.isNullOrBlank() && !it.isNullOrBlank() }
            ?.let {
                helperView?.isVisible = true
            }
            ?: run {
                helperView?.isInvisible = true
            }
    }
}
