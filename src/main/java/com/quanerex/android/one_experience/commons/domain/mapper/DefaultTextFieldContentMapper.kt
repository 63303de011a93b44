/*
 * Turns a raw text-field adornment map into domain content. mapIconContent builds the left side,
 * which can only be an icon. mapTextOrIconContent builds the right side, which can be a tappable
 * text or an icon. Both read type, configuration, optional tracking and on_click, send tracking to
 * the injected tracking mapper and actions to the injected action mapper, and then choose the
 * entity from the type string. Any MappingException raised along the way is caught and returned as
 * a MAPPING failure from the DOMAIN layer instead of being thrown.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.ActionTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.IconTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.LeftTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.RightTextFieldContent
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.utils.MappingException

/**
 * Both injected mappers are downcast to their Default implementations before use. The content
 * methods therefore need a DefaultTrackingMapper and a DefaultActionMapper, and any other
 * implementation fails that cast.
 */
class DefaultTextFieldContentMapper(
    val trackingMapper: ViewMapper,
    val actionMapper: ModelMapper
) : ListMapper, BaseMapper() {

    companion object {
        private const val TYPE_ICON = "icon"
        private const val TYPE_TEXT = "text"
    }

    override fun getTypeKey() = "text_field_content"

    fun mapIconContent(remoteComponent: Map<String, Any?>): Result2<LeftTextFieldContent> {
        return try {
            // A null value and an absent key are treated alike and reported as a missing type.
            if (remoteComponent["type"] == null) {
                throw missingFieldException("type")
            }
            val type = try {
                remoteComponent["type"] as String
            } catch (e: ClassCastException) {
                throw wrongTypeException("type")
            }
            val configuration = requiredMap("configuration", remoteComponent)
            val tracking: Tracking? = nullableMap("tracking", remoteComponent)?.let {
                unwrap((trackingMapper as DefaultTrackingMapper).parseTracking(it))
            }
            // The icon content reads on_click from the component itself, not from its configuration
            val action: Action? = nullableMap("on_click", remoteComponent)?.let {
                unwrap((actionMapper as DefaultActionMapper).map(it))
            }
            // The type value is checked only here, after configuration, tracking and on_click have
            // been read, so errors in those are reported first. Only "icon" is accepted for the
            // left side, so {type: "text"} with a valid configuration fails as an invalid type
            // value.
            if (type != TYPE_ICON) {
                throw invalidValueException(type, "type")
            }
            // A configuration map that lacks icon, or holds null for it, fails as a missing icon.
            // A non-string icon fails as the wrong type.
            if (configuration["icon"] == null) {
                throw missingFieldException("icon")
            }
            val icon = try {
                configuration["icon"] as String
            } catch (e: ClassCastException) {
                throw wrongTypeException("icon")
            }
            Result2.Success(
                IconTextFieldContent(
                    track = tracking,
                    icon = icon,
                    onClick = action
                )
            )
        } catch (e: MappingException) {
            Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
        }
    }

    fun mapTextOrIconContent(remoteComponent: Map<String, Any?>): Result2<RightTextFieldContent> {
        return try {
            if (remoteComponent["type"] == null) {
                throw missingFieldException("type")
            }
            val type = try {
                remoteComponent["type"] as String
            } catch (e: ClassCastException) {
                throw wrongTypeException("type")
            }
            val configuration = requiredMap("configuration", remoteComponent)
            val tracking: Tracking? = nullableMap("tracking", remoteComponent)?.let {
                unwrap((trackingMapper as DefaultTrackingMapper).parseTracking(it))
            }
            // Unlike mapIconContent, this looks up on_click inside configuration. It is parsed
            // before the type branch, so a malformed action fails the mapping even when the type
            // is an icon.
            val action: Action? = nullableMap("on_click", configuration)?.let {
                unwrap((actionMapper as DefaultActionMapper).map(it))
            }
            Result2.Success(
                when (type) {
                    // The type match is exact and case-sensitive, so "Text" falls to the else
                    // branch and fails as an invalid type value.
                    TYPE_TEXT -> {
                        if (configuration["text"] == null) {
                            throw missingFieldException("text")
                        }
                        val text = try {
                            configuration["text"] as String
                        } catch (e: ClassCastException) {
                            throw wrongTypeException("text")
                        }
                        ActionTextFieldContent(
                            track = tracking,
                            text = text,
                            onClick = action ?: throw missingFieldException("on_click")
                        )
                    }
                    TYPE_ICON -> {
                        if (configuration["icon"] == null) {
                            throw missingFieldException("icon")
                        }
                        val icon = try {
                            configuration["icon"] as String
                        } catch (e: ClassCastException) {
                            throw wrongTypeException("icon")
                        }
                        IconTextFieldContent(
                            track = tracking,
                            icon = icon,
                            onClick = action
                        )
                    }
                    else -> throw invalidValueException(type, "type")
                }
            )
        } catch (e: MappingException) {
            Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
        }
    }
}
