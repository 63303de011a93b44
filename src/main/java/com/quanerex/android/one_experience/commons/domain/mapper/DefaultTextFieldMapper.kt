/*
 * Builds a TextField entity from a remote component's configuration map, checking each key's
 * presence and type and filling in defaults for keys left out. Validations are mapped one by one
 * through the injected validation mapper, and left and right adornments go to the injected content
 * mapper. The keyboard type depends on both keyboard_type and the line limit, so max_lines is
 * resolved before it. Every MappingException thrown during mapping becomes a MAPPING failure from
 * the DOMAIN layer.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.domain.entity.LeftTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.RightTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.ValidationStrategy
import com.quanerex.android.one_experience.commons.domain.entity.components.KeyboardType
import com.quanerex.android.one_experience.commons.domain.entity.components.TextField
import com.quanerex.android.one_experience.commons.utils.MappingException
import com.quanerex.android.one_experience.simpleinput.domain.entity.validations.Validation
import com.quanerex.android.one_experience.simpleinput.domain.mapper.OptionMapper
import com.quanerex.android.one_experience.simpleinput.domain.mapper.ValidationMapper

/**
 * validationMapper must be a ValidationMapper and textFieldContentMapper a
 * DefaultTextFieldContentMapper, because both are cast to those types before use.
 */
class DefaultTextFieldMapper(
    val validationMapper: OptionMapper,
    val textFieldContentMapper: ListMapper
) : ResponseMapper, BaseMapper() {

    companion object {
        private const val KEYBOARD_TYPE_NUMERIC = "numeric"
        private const val KEYBOARD_TYPE_TEXT = "text"
        private const val VALIDATION_STRATEGY_ANY = "any"
        private const val VALIDATION_STRATEGY_ALL = "all"
    }

    override fun getTypeKey() = "text_field"

    fun mapTextField(remoteComponent: RemoteComponent): Result2<TextField> {
        return try {
            val configuration = remoteComponent.configuration ?: throw missingFieldException("configuration")
            // validations is mandatory, but an empty list passes and leaves the field with no
            // validations.
            if (configuration["validations"] == null) {
                throw missingFieldException("validations")
            }
            val validationMapList = try {
                // This cast checks only that the value is a List. Element types are erased, so the
                // entries are not verified as maps at this point.
                configuration["validations"] as List<Map<String, Any?>>
            } catch (e: ClassCastException) {
                throw wrongTypeException("validations")
            }
            val validationList: List<Validation> = validationMapList.map { validationMap ->
                unwrap((validationMapper as ValidationMapper).mapValidation(validationMap))
            }
            // An absent or null max_lines defaults to 1, which also makes the field single-line
            // further down.
            val maximumLines = (
                if (configuration["max_lines"] == null) null
                else parseNumber(configuration, "max_lines", Int::class)
                ) ?: 1
            // Optional strings follow one rule: an absent or null value gives null, and any
            // non-string value fails as the wrong type.
            val text = if (configuration["text"] == null) {
                null
            } else {
                try {
                    configuration["text"] as String?
                } catch (e: ClassCastException) {
                    throw wrongTypeException("text")
                }
            }
            val placeholder = if (configuration["placeholder"] == null) {
                null
            } else {
                try {
                    configuration["placeholder"] as String?
                } catch (e: ClassCastException) {
                    throw wrongTypeException("placeholder")
                }
            }
            val helperText = if (configuration["helper_text"] == null) {
                null
            } else {
                try {
                    configuration["helper_text"] as String?
                } catch (e: ClassCastException) {
                    throw wrongTypeException("helper_text")
                }
            }
            val keyboardTypeValue = if (configuration["keyboard_type"] == null) {
                null
            } else {
                try {
                    configuration["keyboard_type"] as String
                } catch (e: ClassCastException) {
                    throw wrongTypeException("keyboard_type")
                }
            }
            val singleline = maximumLines == 1
            // Matching is case-insensitive, so "Numeric" works. With no keyboard_type, or with
            // "text", the line limit decides: max_lines 1 (or absent) gives TEXT_SINGLELINE and
            // max_lines 3 gives TEXT_MULTILINE. Any other string fails as an invalid value.
            val keyboardType = when (keyboardTypeValue?.lowercase()) {
                KEYBOARD_TYPE_NUMERIC -> KeyboardType.NUMERIC
                KEYBOARD_TYPE_TEXT, null -> if (singleline) {
                    KeyboardType.TEXT_SINGLELINE
                } else {
                    KeyboardType.TEXT_MULTILINE
                }
                else -> throw invalidValueException(keyboardTypeValue, "keyboard_type")
            }
            // The right side accepts text or icon content but the left side only icon content, so
            // each side calls a different content-mapper method.
            val rightContent: RightTextFieldContent? = nullableMap("right_content", configuration)?.let {
                unwrap((textFieldContentMapper as DefaultTextFieldContentMapper).mapTextOrIconContent(it))
            }
            val leftContent: LeftTextFieldContent? = nullableMap("left_content", configuration)?.let {
                unwrap((textFieldContentMapper as DefaultTextFieldContentMapper).mapIconContent(it))
            }
            // Without max_characters, the field carries null as its character limit.
            val maxCharacters = if (configuration["max_characters"] == null) {
                null
            } else {
                parseNumber(configuration, "max_characters", Int::class)
            }
            // show_keyboard defaults to true. Only a real Boolean is accepted, so the string
            // "false" fails as the wrong type.
            val showKeyboard = (
                if (configuration["show_keyboard"] == null) {
                    null
                } else {
                    try {
                        configuration["show_keyboard"] as Boolean?
                    } catch (e: ClassCastException) {
                        throw wrongTypeException("show_keyboard")
                    }
                }
                ) ?: true
            val validationStrategyValue = if (configuration["validation_strategy"] == null) {
                null
            } else {
                try {
                    configuration["validation_strategy"] as String
                } catch (e: ClassCastException) {
                    throw wrongTypeException("validation_strategy")
                }
            }
            // An absent strategy means ANY, and "all" in any letter case means ALL. Anything else
            // fails as an invalid value.
            val validationStrategy = when (validationStrategyValue?.lowercase()) {
                VALIDATION_STRATEGY_ANY, null -> ValidationStrategy.ANY
                VALIDATION_STRATEGY_ALL -> ValidationStrategy.ALL
                else -> throw invalidValueException(validationStrategyValue, "validation_strategy")
            }

            Result2.Success(
                TextField(
                    text = text,
                    placeholder = placeholder,
                    helperText = helperText,
                    keyboardType = keyboardType,
                    rightContent = rightContent,
                    leftContent = leftContent,
                    maxCharacters = maxCharacters,
                    maxLines = maximumLines,
                    validations = validationList,
                    validationStrategy = validationStrategy,
                    showKeyboard = showKeyboard
                )
            )
        } catch (e: MappingException) {
            Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
        }
    }
}
