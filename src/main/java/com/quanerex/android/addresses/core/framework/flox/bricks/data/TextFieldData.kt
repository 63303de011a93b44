/*
 * Holds the state of a text field: its texts, limits, flags, event lists and constraints, all as
 * nullable mutable properties. update merges a newer TextFieldData into this one. It hands the
 * work to the base constraints and the autocomplete contract before settling helper links. The
 * nested Type enum names Android input type bits.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import android.text.InputType
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Each property is a nullable var defaulting to null, so null stands for a value not supplied;
 * helperLinks is the only property not declared by a parent type.
 */
@Model
data class TextFieldData(
    override var label: String? = null,
    override var placeholder: String? = null,
    override var helper: String? = null,
    override var maxLength: Int? = null,
    override var maxLines: Int? = null,
    override var threshold: Int? = null,
    override var debounceMillis: Long? = null,
    override var error: String? = null,
    override var accessibilityError: String? = null,
    override var value: String? = null,
    override var trimValue: Boolean? = null,
    override var isLoading: Boolean? = null,
    override var disabled: Boolean? = null,
    override var onFocusIn: List<FloxEvent<*>>? = null,
    override var onFocusOut: List<FloxEvent<*>>? = null,
    override var onTextChanged: List<FloxEvent<*>>? = null,
    override var constraints: ConstraintsDTO? = null,
    override var name: String? = null,
    override var types: List<String>? = null,
    override var avoidDoubleSpacing: Boolean? = null,
    override var leftComponent: String? = null,
    override var rightComponent: String? = null,
    override var storageKey: String? = null,

    var helperLinks: LinksData? = null

) : BrickConstraints(), AutoCompleteDataContract, ConstrainedData<TextFieldData>, Serializable {

    /**
     * Each constant wraps an android.text.InputType constant; the CAPITALIZE, MULTI_LINE and
     * NO_SUGGESTIONS entries are flags and the URI through FILTER and NUMBER_PASSWORD entries are
     * variations, which carry meaning only when OR-ed with a class such as TEXT or NUMBER.
     */
    enum class Type(val type: Int) {
        TEXT(InputType.TYPE_CLASS_TEXT),
        CAPITALIZE_CHARACTERS(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS),
        CAPITALIZE_SENTENCES(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES),
        CAPITALIZE_WORDS(InputType.TYPE_TEXT_FLAG_CAP_WORDS),
        MULTI_LINE(InputType.TYPE_TEXT_FLAG_MULTI_LINE),
        NO_SUGGESTIONS(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS),
        URI(InputType.TYPE_TEXT_VARIATION_URI),
        EMAIL_ADDRESS(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
        EMAIL_SUBJECT(InputType.TYPE_TEXT_VARIATION_EMAIL_SUBJECT),
        SHORT_MESSAGE(InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE),
        LONG_MESSAGE(InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE),
        PERSON_NAME(InputType.TYPE_TEXT_VARIATION_PERSON_NAME),
        PASSWORD(InputType.TYPE_TEXT_VARIATION_PASSWORD),
        VISIBLE_PASSWORD(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD),
        FILTER(InputType.TYPE_TEXT_VARIATION_FILTER),
        NUMBER(InputType.TYPE_CLASS_NUMBER),
        NUMBER_PASSWORD(InputType.TYPE_NUMBER_VARIATION_PASSWORD),
        PHONE(InputType.TYPE_CLASS_PHONE);

        companion object
    }

    override fun update(data: TextFieldData?) {
        super.update(data)

        // The cast picks the AutoCompleteDataContract overload; with the static type
        // TextFieldData? the call would resolve to this method again and recurse.
        update(data as AutoCompleteDataContract?)

        // Keep the current helper links when the update carries none
        helperLinks = if (data?.helperLinks != null) {
            data.helperLinks
        } else {
            // For example, an update whose helperLinks is null, or a null data, leaves the current
            // links untouched.
            helperLinks
        }
    }
}
