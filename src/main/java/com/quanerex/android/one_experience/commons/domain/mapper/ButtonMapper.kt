/*
 * Turns a remote button component's configuration map into a Button wrapped in Result2. Any
 * MappingException thrown while reading fields becomes a Result2.Failure marked as a domain-layer
 * mapping failure. mapButton reads the on_click map, the required text, and the optional style,
 * size and dismisses_modal entries. It then hands the on_click map to the injected action mapper
 * to build the button's Action. parseStyle and parseSize turn strings into enum values, ignoring
 * letter case.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonSize
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonStyle
import com.quanerex.android.one_experience.commons.utils.MappingException

/**
 * actionMapper must be a DefaultModelMapper at run time, because mapButton casts it to that type
 * before mapping the click action.
 */
class ButtonMapper(private val actionMapper: ModelMapper) : BaseMapper(), DtoMapper {

    companion object

    override fun getType(): String = "button"

    fun mapButton(remote: RemoteComponent): Result2<Button> = try {
        // A missing configuration fails before any field is read, and on_click is fetched through
        // requireMap before text is checked, so a failure there is reported first.
        val configuration = remote.configuration ?: throw missingField("configuration")

        val jsonAction = requireMap("on_click", configuration)

        // Null is checked before the cast, so an absent text reports a missing field, while a
        // present non-string value reports an invalid type.
        if (configuration["text"] == null) {
            throw missingField("text")
        }
        val text = try {
            configuration["text"] as String
        } catch (e: ClassCastException) {
            throw invalidType("text")
        }
        val style = if (configuration["style"] == null) {
            null
        } else {
            try {
                configuration["style"] as String
            } catch (e: ClassCastException) {
                throw invalidType("style")
            }
        }?.let { parseStyle(it) }
        val size = if (configuration["size"] == null) {
            null
        } else {
            try {
                configuration["size"] as String
            } catch (e: ClassCastException) {
                throw invalidType("size")
            }
        }?.let { parseSize(it) }
        // A non-Boolean value such as the string "true" fails the cast and is reported as an
        // invalid type; an absent key leaves dismissesModal null rather than defaulting it.
        val dismissesModal = if (configuration["dismisses_modal"] == null) {
            null
        } else {
            try {
                configuration["dismisses_modal"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("dismisses_modal")
            }
        }

        val nextAction: Action = unwrap((actionMapper as DefaultModelMapper).map(jsonAction))

        val button = Button(
            text,
            style,
            size,
            dismissesModal,
            nextAction,
        )
        Result2.Success(button)
    } catch (e: MappingException) {
        Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
    }

    /**
     * For example "Quiet" lowercases to "quiet" and yields QUIET; any string outside the three
     * names throws invalid value.
     */
    @Throws(MappingException::class)
    fun parseStyle(style: String): ButtonStyle = when (style.lowercase()) {
        "loud" -> ButtonStyle.LOUD
        "quiet" -> ButtonStyle.QUIET
        "transparent" -> ButtonStyle.TRANSPARENT
        else -> throw invalidValue(style, "button style")
    }

    @Throws(MappingException::class)
    fun parseSize(size: String): ButtonSize = when (size.lowercase()) {
        "large" -> ButtonSize.LARGE
        "medium" -> ButtonSize.MEDIUM
        "small" -> ButtonSize.SMALL
        else -> throw invalidValue(size, "button size")
    }
}
