/*
 * Builds a Snackbar from a remote map of snackbar settings and an optional dismiss Action supplied
 * by the caller. mapSnackbar reads the required message, the optional duration and style strings,
 * and the text of an optional action map. It returns Result2.Success, or a Result2.Failure marked
 * as a domain-layer mapping failure when a MappingException is thrown. parseDuration turns
 * duration strings into enum values, ignoring case.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.Snackbar
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarDuration
import com.quanerex.android.one_experience.commons.domain.entity.components.SnackbarStyle
import com.quanerex.android.one_experience.commons.utils.MappingException

class SnackbarMapper : BaseMapper(), ActionMapper2 {

    companion object

    override fun getType(): String = "snackbar"

    fun mapSnackbar(
        remote: Map<String, Any>,
        onDismiss: Action?,
    ): Result2<Snackbar> = try {
        if (remote["message"] == null) {
            throw missingField("message")
        }
        val message = try {
            remote["message"] as String
        } catch (e: ClassCastException) {
            throw invalidType("message")
        }

        val durationString = if (remote["duration"] == null) {
            null
        } else {
            try {
                remote["duration"] as String
            } catch (e: ClassCastException) {
                throw invalidType("duration")
            }
        }
        // Duration stays null when absent; "Long" lowercases to "long" and gives LONG, while an
        // unknown word such as "brief" throws invalid value.
        val duration = durationString?.let { parseDuration(it) }

        val styleString = if (remote["style"] == null) {
            null
        } else {
            try {
                remote["style"] as String
            } catch (e: ClassCastException) {
                throw invalidType("style")
            }
        }
        // Style is matched in lower case against only success and neutral; any other string throws
        // rather than falling back to a default.
        val style = styleString?.let {
            when (it.lowercase()) {
                "success" -> SnackbarStyle.SUCCESS
                "neutral" -> SnackbarStyle.NEUTRAL
                else -> throw invalidValue(it, "snackbar style")
            }
        }

        // Only the action map's text is used. An absent action map or absent text leaves
        // actionText null, and a non-string text is reported as an invalid type under the name
        // text.
        val action = optionalMap("action", remote)
        val actionText = if (action != null && action["text"] != null) {
            try {
                action["text"] as String?
            } catch (e: ClassCastException) {
                throw invalidType("text")
            }
        } else {
            null
        }

        // onDismiss is not read here and is placed in the snackbar as given, even when it is null.
        Result2.Success(Snackbar(message, duration, style, actionText, onDismiss))
    } catch (e: MappingException) {
        Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
    }

    @Throws(MappingException::class)
    fun parseDuration(duration: String): SnackbarDuration = when (duration.lowercase()) {
        "short" -> SnackbarDuration.SHORT
        "normal" -> SnackbarDuration.NORMAL
        "long" -> SnackbarDuration.LONG
        "infinite" -> SnackbarDuration.INFINITE
        else -> throw invalidValue(duration, "snackbar duration")
    }
}
