/*
 * Holds the settings of an amount input brick: its value, change and text-layout events, locale
 * and currency settings, display flags and the ids of linked label, suffix and helper bricks. The
 * class can be serialized, and `update` merges a partial update into an existing instance in
 * place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_amount_field.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every property is a nullable `var` so that a partial update can leave a field unset and `update`
 * can skip it.
 */
@Model
data class AndesAmountFieldBrickData(
    var value: String? = null,
    var onChange: FloxEvent<*>? = null,
    var country: String? = null,
    var currency: String? = null,
    var format: String? = null,
    var entryMode: String? = null,
    var caution: Boolean? = false,
    var error: Boolean? = false,
    var label: String? = null,
    var labelBrickId: String? = null,
    var size: String? = null,
    var suffixText: String? = null,
    var suffixBrickId: String? = null,
    var accessibilitySuffixLabel: String? = null,
    var helperText: String? = null,
    var helperBrickId: String? = null,
    var readOnly: Boolean? = false,
    var onTextLayout: FloxEvent<*>? = null
) : FormBaseData(), Serializable, Updatable<AndesAmountFieldBrickData>, ComposeBrickBuilder {

    companion object {
        /**
         * Type string for this brick.
         */
        const val TYPE = "flox:andes_x_amount_field"
    }

    // Copies every non-null field of updateData into this brick.
    override fun update(updateData: AndesAmountFieldBrickData?) {
        // A null update returns at once and leaves every field as it was.
        updateData ?: return
        // Inside `run`, bare names read the fields of `updateData`. The
        // `this@AndesAmountFieldBrickData` label is needed to write to the receiver; without it
        // each assignment would write back into `updateData`.
        updateData.run {
            value?.let { this@AndesAmountFieldBrickData.value = it }
            onChange?.let { this@AndesAmountFieldBrickData.onChange = it }
            country?.let { this@AndesAmountFieldBrickData.country = it }
            currency?.let { this@AndesAmountFieldBrickData.currency = it }
            format?.let { this@AndesAmountFieldBrickData.format = it }
            entryMode?.let { this@AndesAmountFieldBrickData.entryMode = it }
            // A non-null `false` still overwrites, so an update with caution = false clears an
            // earlier true. Only null leaves the current value.
            caution?.let { this@AndesAmountFieldBrickData.caution = it }
            error?.let { this@AndesAmountFieldBrickData.error = it }
            label?.let { this@AndesAmountFieldBrickData.label = it }
            labelBrickId?.let { this@AndesAmountFieldBrickData.labelBrickId = it }
            size?.let { this@AndesAmountFieldBrickData.size = it }
            suffixText?.let { this@AndesAmountFieldBrickData.suffixText = it }
            suffixBrickId?.let { this@AndesAmountFieldBrickData.suffixBrickId = it }
            accessibilitySuffixLabel?.let { this@AndesAmountFieldBrickData.accessibilitySuffixLabel = it }
            helperText?.let { this@AndesAmountFieldBrickData.helperText = it }
            helperBrickId?.let { this@AndesAmountFieldBrickData.helperBrickId = it }
            readOnly?.let { this@AndesAmountFieldBrickData.readOnly = it }
            onTextLayout?.let { this@AndesAmountFieldBrickData.onTextLayout = it }
            // `validation` is not declared in this class, so it comes from a supertype; it is
            // merged by the same non-null rule.
            validation?.let { this@AndesAmountFieldBrickData.validation = it }
        }
    }
}
