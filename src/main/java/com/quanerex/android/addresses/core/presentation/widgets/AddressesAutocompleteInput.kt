/*
 * Wraps an AndesAutosuggest as a Flox-driven address field that offers suggestions and can require
 * one of them to be chosen. bindData stores the original brick data, resets both suggestion lists,
 * opens or closes the list when focused, adds the caret and then runs the base binding. Each edit
 * clears the current choice and either filters the stored suggestions on a coroutine or drops
 * them. On focus loss a required choice is taken from an exact or single match, or else the text
 * is cleared. A chosen suggestion rebuilds the hidden brick with its data and writes its text
 * while listeners are off.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.content.Context
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.google.android.gms.internal.mlkit_vision_common.R3
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.HiddenBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.builders.IconBrickViewBuilder
import com.quanerex.android.addresses.core.framework.flox.bricks.data.AutoCompleteDataContract
import com.quanerex.android.addresses.core.framework.flox.bricks.data.BrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.HiddenBrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.IconBrickData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.InputAutoCompleteData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.InputAutoCompleteSuggestionData
import com.quanerex.android.addresses.core.framework.flox.core.scope
import com.quanerex.android.addresses.core.framework.flox.events.data.ProgrammaticEventData
import com.quanerex.android.addresses.core.framework.flox.events.data.programmaticEventData
import com.quanerex.android.addresses.core.framework.flox.events.performer.ProgrammaticEventPerformer
import com.quanerex.android.addresses.core.presentation.widgets.states.AddressesInputSavedState
import com.quanerex.android.andesui.textfield.AndesAutosuggest
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

internal class AddressesAutocompleteInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractFloxInputField(context, attrs, defStyleAttr) {

    // Selecting a suggestion copies its data into the hidden brick and writes its text.
    private var selectedSuggestion: InputAutoCompleteSuggestionData? = null
        set(value) {
            // The backing field is set first because the hidden-brick copy below reads the new
            // value through field.
            field = value
            // Setting null, as every edit does, only drops the reference: the hidden brick keeps
            // its last data and the text is left alone.
            if (value != null) {
                // Listeners stay off across both the brick update and the text write, and come
                // back on only after the text is set.
                shouldPerformListeners = false

                hiddenBrick?.let { brick ->
                    val builder = FloxBrick.a<HiddenBrickData>()
                    // copy keeps the brick's other fields and swaps only data; if the brick has no
                    // data the builder gets null.
                    builder.d = brick.data?.copy(data = field?.data)
                    flox.updateBricks(
                        listOf(builder.a(brick.id, Q3.c(HiddenBrickViewBuilder::class).keys().first()))
                    )
                }

                text = value.text.orEmpty()

                shouldPerformListeners = true
            }
        }
    /**
     * Holds the matches for the current text when filtering is automatic, otherwise the full list;
     * the focus-loss match searches this list, not suggestions.
     */
    private var filteredSuggestions = emptyList<InputAutoCompleteSuggestionData>()
    private var suggestions = emptyList<InputAutoCompleteSuggestionData>()

    /**
     * Assigned only in bindData, so reading it earlier, as onTextChanged, onFocusLost, hiddenBrick
     * or setCaretIcon would, throws UninitializedPropertyAccessException.
     */
    private lateinit var autocompleteData: InputAutoCompleteData
    /**
     * Kept so each new edit cancels the previous filtering coroutine before starting another.
     */
    private var autocompleteJob: Job? = null

    /**
     * The field is created and added before any override runs, since every override casts
     * textField to AndesAutosuggest.
     */
    init {
        textField = AndesAutosuggest(context)

        addView(
            textField,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        )

        with(textField as AndesAutosuggest) {
            setSuggestionsDelegate(AutocompleteSuggestionsAdapter(this@AddressesAutocompleteInput))

            setOnShowListener { setFloatingMenuVisible(true) }

            setOnDismissListener { setFloatingMenuVisible(false) }

            setOnTouch { _, event ->
                validateHidingKeyboardIfAction(event)
            }
        }
    }

    /**
     * Strips accents from both sides and ignores case, so title "Córdoba" matches typed "cordoba";
     * returns the first match in filteredSuggestions, or null when text is null or nothing
     * matches.
     */
    private val suggestionWithExactlyWrittenText
        get() = text?.let { text -> filteredSuggestions.firstOrNull { StringUtils.stripAccents(it.title).equals(StringUtils.stripAccents(text), true) } }

    private val hiddenBrick: FloxBrick<HiddenBrickData>?
        get() = autocompleteData.hiddenBrick?.let { id ->
            val brick: FloxBrick<HiddenBrickData>? = flox.getBrick(id)
            // With no hidden brick id this yields null, but an id whose brick is missing or holds
            // other data throws IllegalArgumentException.
            requireNotNull(brick.takeIf { it?.data is HiddenBrickData })
        }

    /**
     * Any earlier filtering is discarded: the filtered list starts again as the whole list.
     */
    private fun setSuggestions(suggestions: List<InputAutoCompleteSuggestionData>) {
        this.suggestions = suggestions
        filteredSuggestions = this.suggestions
    }

    override var textFieldState: AndesTextfieldState
        get() = (textField as AndesAutosuggest).state
        set(value) {
            (textField as AndesAutosuggest).state = value
        }

    override var textFilter: InputFilter?
        get() = (textField as AndesAutosuggest).textFilter
        set(filter) {
            (textField as AndesAutosuggest).textFilter = filter
        }

    override fun setTextWatcher(watcher: TextWatcher?) {
        (textField as AndesAutosuggest).textWatcher = watcher
    }

    override var text: String?
        get() = (textField as AndesAutosuggest).text
        set(text) {
            (textField as AndesAutosuggest).text = text
        }

    private fun setFloatingMenuVisible(visible: Boolean) {}

    override fun setMaxLines(maxLines: Int) {}

    override fun setCounter(counter: Int) {}

    override fun setHelper(text: String?) {
        (textField as AndesAutosuggest).helper = text
    }

    override fun setLabel(label: String) {
        (textField as AndesAutosuggest).label = label
    }

    override fun setPlaceholder(placeholder: String) {
        (textField as AndesAutosuggest).placeholder = placeholder
    }

    override fun setSelection(position: Int) {
        (textField as AndesAutosuggest).selection = position
    }

    override var inputType: Int
        get() = (textField as AndesAutosuggest).inputType
        set(value) {
            (textField as AndesAutosuggest).inputType = value
        }

    override val state: AddressesInputSavedState
        get() = AddressesInputSavedState(text, inputStatus)

    fun show() {
        (textField as AndesAutosuggest).y0()
        setFloatingMenuVisible(true)
    }

    fun bindData(
        flox: Flox,
        data: InputAutoCompleteData,
        originalData: InputAutoCompleteData
    ) {
        // Suggestions and the automatic-filter flag come from originalData, while the
        // open-or-close choice below reads data.suggestions.
        autocompleteData = originalData.also { setSuggestions(it.suggestions.orEmpty()) }

        // Only a focused field that is not auto-filtered is changed here: for example three
        // suggestions in data open the list, and none or null close it.
        if (hasFocus()) {
            if (autocompleteData.isAutomaticallyFiltered != true) {
                if (data.suggestions?.isNotEmpty() == true) {
                    show()
                } else {
                    (textField as AndesAutosuggest).w0()

                    setFloatingMenuVisible(false)
                }
            }
        }

        // setCaretIcon returns at once unless showCaret is true.
        setCaretIcon("andes_ui_chevron_down_24")

        // The base implementation is called directly; calling applyData here would re-enter
        // bindData through the override.
        super.applyData(flox, data, originalData)
    }

    override fun bindAutoCompleteData(
        flox: Flox,
        data: AutoCompleteDataContract,
        originalData: AutoCompleteDataContract
    ) {
        bindData(flox, data as InputAutoCompleteData, originalData as InputAutoCompleteData)
    }

    override fun applyData(flox: Flox, data: BrickData, originalData: BrickData) {
        bindData(flox, data as InputAutoCompleteData, originalData as InputAutoCompleteData)
    }

    override fun onTextChanged() {
        selectedSuggestion = null

        // A null flag counts as not filtered and takes the else branch.
        if (autocompleteData.isAutomaticallyFiltered == true) {
            autocompleteJob?.cancel()

            // When flox.scope is null nothing is launched, the job becomes null and no filtering
            // happens.
            autocompleteJob = flox.scope?.launch(Dispatchers.Main) {
                val query = text.orEmpty()
                // Case-insensitive contains without accent stripping: titles "Main St" and "Maple
                // Ave" with query "ma" both stay, "st" keeps only "Main St"; null titles never
                // match and an empty query keeps every titled suggestion.
                filteredSuggestions = suggestions.filter { it.title?.contains(query, true) == true }
                // An empty result does not close an open list here.
                if (filteredSuggestions.isNotEmpty()) {
                    show()
                }
            }
        } else {
            // Without automatic filtering the first edit empties both lists until the next
            // bindData supplies suggestions again.
            setSuggestions(emptyList())

            (textField as AndesAutosuggest).w0()
        }
    }

    override fun onFocusLost() {
        // Runs only when a choice is required and none is held, since any edit has already reset
        // it to null.
        if (autocompleteData.isSelectionRequired == true && selectedSuggestion == null) {
            // Exact match wins, otherwise a lone filtered suggestion: filtered ["Rosario"] with
            // typed "Ros" selects Rosario and rewrites the text to "Rosario".
            selectedSuggestion = suggestionWithExactlyWrittenText
                ?: filteredSuggestions.takeIf { it.size == 1 }?.first()

            if (selectedSuggestion == null) {
                // With no match the text is emptied with listeners off, like the text write in the
                // selection setter.
                shouldPerformListeners = false
                text = ""
                shouldPerformListeners = true
            }
        }
    }

    // Shows a caret icon on the right that focuses the field and opens the suggestions.
    fun setCaretIcon(iconId: String?) {
        // A null showCaret counts as false, so no right brick is built.
        if (autocompleteData.showCaret != true) return

        val builder = FloxBrick.a<IconBrickData>()
        val eventBuilder = FloxEvent.a<ProgrammaticEventData>()
        // WidgetAction kind 0 focuses this input and opens its list; it is cast to the () -> Unit
        // type that programmaticEventData takes.
        @Suppress("UNCHECKED_CAST")
        eventBuilder.c = programmaticEventData(WidgetAction(this, 0) as () -> Unit)
        builder.d = IconBrickData(
            icon = iconId,
            type = IconBrickData.Type.LOCAL,
            actions = listOf(
                eventBuilder.a(R3.b(ProgrammaticEventPerformer::class.java).key())
            )
        )
        val action = builder.a(
            "autocomplete_right_caret",
            Q3.c(IconBrickViewBuilder::class).keys().first()
        )

        // rightBrick must hold the new icon brick before updateRightComponent redraws the right
        // side.
        rightBrick = action

        updateRightComponent()
    }

    override fun setIconAction(icon: String, listener: View.OnClickListener?) {
        (textField as AndesAutosuggest).setRightIcon(icon, listener)
    }

    override fun showLoadingComponent() {
        (textField as AndesAutosuggest).setIndeterminate()
    }

    override fun clearRightComponent() {
        (textField as AndesAutosuggest).setRightContent(null)
    }

    companion object
}
