/*
 * Holds the settings of a text field brick as a mutable, serializable model: texts, helper links,
 * counter, state, mask, focus and change events, side contents and keyboard type. Every property
 * defaults to null except counterIsVisible. update merges a newer instance into this one in place,
 * and equals and hashCode read the same set of properties.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.simple.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTextfieldBrickData(
    var label: String? = null,
    var placeholder: String? = null,
    var helper: String? = null,
    var helperLinks: List<HelperLinks>? = null,
    var counter: Int? = null,
    var counterIsVisible: Boolean = true,
    var state: String? = null,
    var mask: TextfieldMask? = null,
    var autofocus: Boolean? = null,
    var value: String? = null,
    var onFocus: FloxEvent<*>? = null,
    var onBlur: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var rightContent: RightContent? = null,
    var leftContent: LeftContent? = null,
    var keyboardType: String? = null,
): FormBaseData(), Serializable, Updatable<AndesTextfieldBrickData> {

    /**
     * Each non-null property of data overwrites the matching one here, and a null one leaves the
     * current value, so update can set values but never clear them. For example, if label here is
     * "Name" and the incoming data has label null and placeholder "Type", label stays "Name" and
     * placeholder becomes "Type". counterIsVisible is not merged and keeps its value.
     */
    override fun update(data: AndesTextfieldBrickData?) {
        // A null argument makes the whole call do nothing.
        data?.let { origin ->
            origin.label?.let { this.label = it }
            origin.placeholder?.let { this.placeholder = it }
            origin.helper?.let { this.helper = it }
            origin.helperLinks?.let { this.helperLinks = it }
            origin.counter?.let { this.counter = it }
            origin.state?.let { this.state = it }
            origin.mask?.let { this.mask = it }
            origin.autofocus?.let { this.autofocus = it }
            origin.value?.let { this.value = it }
            origin.onFocus?.let { this.onFocus = it }
            origin.onBlur?.let { this.onBlur = it }
            origin.rightContent?.let { this.rightContent = it }
            origin.leftContent?.let { this.leftContent = it }
            origin.onChange?.let { this.onChange = it }
            origin.keyboardType?.let { this.keyboardType = it }
        }
    }


    /**
     * Compares all sixteen constructor properties in turn and returns false at the first mismatch.
     * The identity check returns true without reading any property.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AndesTextfieldBrickData) return false

        if(this.label != other.label) return false
        if(this.placeholder != other.placeholder) return false
        if(this.helper != other.helper) return false
        if(this.helperLinks != other.helperLinks) return false
        if(this.counter != other.counter) return false
        if(this.counterIsVisible != other.counterIsVisible) return false
        if(this.state != other.state) return false
        if(this.mask != other.mask) return false
        if(this.autofocus != other.autofocus) return false
        if(this.value != other.value) return false
        if(this.onFocus != other.onFocus) return false
        if(this.onBlur != other.onBlur) return false
        if(this.onChange != other.onChange) return false
        if(this.rightContent != other.rightContent) return false
        if(this.leftContent != other.leftContent) return false
        if(this.keyboardType != other.keyboardType) return false

        return true
    }

    /**
     * Folds the same sixteen properties that equals reads, as result = 31 * result + hash, so
     * instances that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        // On a nullable receiver, Kotlin's hashCode returns 0 for null, so this line and the value
        // line match the ?: 0 form.
        var result = label.hashCode()
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (helper?.hashCode() ?: 0)
        result = 31 * result + (helperLinks?.hashCode() ?: 0)
        result = 31 * result + (counter?.hashCode() ?: 0)
        result = 31 * result + counterIsVisible.hashCode()
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (mask?.hashCode() ?: 0)
        result = 31 * result + (autofocus?.hashCode() ?: 0)
        result = 31 * result + (value.hashCode())
        result = 31 * result + (onFocus?.hashCode() ?: 0)
        result = 31 * result + (onBlur?.hashCode() ?: 0)
        result = 31 * result + (onChange?.hashCode() ?: 0)
        result = 31 * result + (rightContent?.hashCode() ?: 0)
        result = 31 * result + (leftContent?.hashCode() ?: 0)
        result = 31 * result + (keyboardType?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * A type identifier string for this model; nothing in this class reads it.
         */
        const val TYPE = "flox:andes_textfield"
    }
}
