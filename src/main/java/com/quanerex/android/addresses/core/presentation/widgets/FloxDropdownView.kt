/*
 * Hosts an AndesDropDownForm and binds it from AndesDropdownData, exposing the selected
 * suggestion's title as the form value. bind merges new data into what is stored, installs a
 * DropdownSuggestionListener, preselects the suggestion whose id equals the value, and clears
 * initializing at the end. The error property maps validation text onto the form's helper and its
 * ENABLED/ERROR state, and a disabled form is never changed by it. Validation goes to
 * ConstraintEvaluator, and revalidate clears the error. The lifecycle callbacks do nothing.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.google.android.gms.internal.mlkit_vision_common.Y3
import com.quanerex.android.addresses.core.core.utils.TimedExecutor
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownOptionModel
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstraintSet
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.flox.engine.Flox

class FloxDropdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FormInput, LifecycleAware {
    var data: AndesDropdownData? = null
    val form = AndesDropDownForm(context, attrs)
    /**
     * Holds the selected suggestion's title, not its id; it changes only through
     * setSelectedSuggestion.
     */
    override var value: String? = null
        get
        private set
    override var errorMessages: Map<String, String>? = null
    override var constraints: ConstraintSet? = null
    override var isLoading: Boolean = false

    private var errorText: String? = null
    /**
     * Non-blank text is shown as the helper with ERROR state; null or blank restores the bound
     * helper with ENABLED. For example, " " gives ENABLED and the bound helper. The text is still
     * stored while the form is DISABLED, but the form is left untouched.
     */
    override var error: String?
        get() = errorText
        set(value) {
            errorText = value
            if (form.state == AndesDropdownState.DISABLED) return

            form.helper = error?.takeIf { it.isNotBlank() } ?: helper

            val newState = if (value.isNullOrBlank()) {
                AndesDropdownState.ENABLED
            } else {
                AndesDropdownState.ERROR
            }

            if (newState != state) {
                state = newState
            }

            // Pushed every time, so the form always matches this state even when the two had
            // drifted apart.
            form.state = state
        }

    private var helper: String? = null
    /**
     * Mirrors the form's state: bind sets DISABLED or ENABLED from data.disabled, and the error
     * setter moves it between ENABLED and ERROR.
     */
    private var state = AndesDropdownState.ENABLED

    /**
     * True from construction until the end of the first bind, and never set back to true here.
     * DropdownSuggestionListener reads it to suppress events.
     */
    var initializing = true

    init {
        addView(form, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun bindLifecycle(lifecycle: Lifecycle) {
        Y3.c(this, lifecycle)
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    /**
     * Always refuses focus requests and returns false.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean = false

    fun bind(flox: Flox, data: AndesDropdownData) {
        // The first bind stores the whole object. Later binds only replace suggestions on that
        // stored object, and only when the new data has some.
        if (this.data == null) {
            this.data = data
        } else {
            data.suggestions?.let { this.data?.suggestions = it }
        }

        // A null disabled leaves the current state unchanged.
        data.disabled?.let {
            val state = if (it) AndesDropdownState.DISABLED else AndesDropdownState.ENABLED
            this.state = state
            form.state = state
        }

        form.label = data.label
        form.placeholder = data.placeholder

        // Kept so the error setter can bring it back when the error is cleared.
        helper = data.helper

        form.helper = helper

        data.menuType?.let {
            // A menu type that the lookup rejects with IllegalArgumentException falls back to
            // FLOATINGMENU.
            val menuType = try {
                AndesDropdownMenuType.a.a(it)
            } catch (e: IllegalArgumentException) {
                AndesDropdownMenuType.FLOATINGMENU
            }
            form.menuType = menuType
        }

        // A new listener is made on each bind, so this call's data takes precedence when a
        // selection is resolved.
        val dropdownListener = DropdownSuggestionListener(data, this, flox)

        form.setDelegate(dropdownListener)

        // Missing suggestions or value fall back to the stored data. For example, with stored A(id
        // "1") and B(id "2") and a rebind carrying only value "2": position 1 is found, B's title
        // becomes the value, and B is shown as the default. If no id matches, the items are shown
        // with no preselection and the value is left unchanged.
        if (data.suggestions != null || data.value != null) {
            val suggestions = data.suggestions ?: this.data?.suggestions
            val value = data.value ?: this.data?.value

            suggestions?.let { suggestionsList ->
                if (value != null) {
                    val defaultPosition = suggestionsList.indexOfFirst { it.id == value }
                    when {
                        defaultPosition > -1 -> {
                            setSelectedSuggestion(suggestionsList[defaultPosition])
                            form.setItems(
                                toDropdownItems(suggestionsList), defaultPosition
                            )
                        }
                        else -> form.setItems(toDropdownItems(suggestionsList))
                    }
                } else {
                    form.setItems(toDropdownItems(suggestionsList))
                }
            }
        }

        data.spacing?.let {
            // Each side that is missing from spacing becomes a margin of 0.
            val margins = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                val start = it.left?.getDimensionPixelSize(context) ?: 0
                val top = it.top?.getDimensionPixelSize(context) ?: 0
                val end = it.right?.getDimensionPixelSize(context) ?: 0
                val bottom = it.bottom?.getDimensionPixelSize(context) ?: 0
                setMargins(start, top, end, bottom)
            }
            layoutParams = margins
        }

        // Cleared only after the items have been set, so any selection made during bind runs no
        // events.
        initializing = false
    }

    override fun revalidate() {
        // Goes through the error setter, which restores the helper and ENABLED unless the form is
        // disabled.
        error = null
    }

    override fun applyConstraints(
        flox: Flox,
        completeValidation: Boolean,
        executor: TimedExecutor
    ): Boolean = ConstraintEvaluator.evaluate(this, flox, completeValidation, executor)

    /**
     * Error display is handled through the error property.
     */
    override fun setErrorText(value: String?) {
        // no-op
    }

    internal fun setSelectedSuggestion(suggestion: AndesDropdownOptionModel?) {
        value = suggestion?.title
    }

    companion object {
        /**
         * Produces one item per suggestion in the same order, so list indexes match the indexes
         * the listener uses to look up suggestions. An item's text is left unset when the title is
         * null.
         */
        fun toDropdownItems(suggestions: List<AndesDropdownOptionModel>): ArrayList<d> {
            val options = suggestions.map { model ->
                d().apply {
                    model.title?.let { a = it }
                }
            } as ArrayList<d>
            return options
        }
    }
}
