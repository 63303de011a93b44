/*
 * Turns loosely typed action configurations, either a RemoteAction or a raw key-value map, into
 * typed Action objects wrapped in a Result. mapRemote checks a raw map's type and tracking, builds
 * a RemoteAction and hands it to mapAction, which branches on the type string and reads that
 * type's configuration keys. Modal buttons go through buildButton and snackbar click actions go
 * through mapRemote, so nested actions are mapped recursively by this same mapper. Helpers report
 * bad input by throwing MappingException, and each Result-returning method catches it and returns
 * Result.Failure, while unwrap turns a nested Failure back into an exception so the outer catch
 * also covers nested actions.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.data.entity.RemoteTracking
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.BackAction
import com.quanerex.android.one_experience.commons.domain.entity.DismissModalAction
import com.quanerex.android.one_experience.commons.domain.entity.MobileAction
import com.quanerex.android.one_experience.commons.domain.entity.Modal
import com.quanerex.android.one_experience.commons.domain.entity.PasteAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowModalAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowSnackbarAction
import com.quanerex.android.one_experience.commons.domain.entity.ShowTextFieldError
import com.quanerex.android.one_experience.commons.domain.entity.Snackbar
import com.quanerex.android.one_experience.commons.domain.entity.SubmitAction
import com.quanerex.android.one_experience.commons.domain.entity.Tracking
import com.quanerex.android.one_experience.commons.domain.entity.UrlAction
import com.quanerex.android.one_experience.commons.domain.entity.components.Button
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonSize
import com.quanerex.android.one_experience.commons.domain.entity.components.ButtonStyle
import com.quanerex.android.one_experience.commons.utils.MappingException
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteAction

/**
 * Each injected mapper returns a Result that is unwrapped and cast to Tracking, Snackbar or Modal,
 * so a Failure from any of them aborts the whole action with a mapping failure.
 */
class ActionMapper(
    val trackingMapper: ViewMapper,
    val snackbarMapper: ActionMapper2,
    val modalMapper: ItemMapper,
) : BaseMapper(), ModelMapper {
    /**
     * Supplies the section name used in every error message from castError, missingError and
     * unsupportedType, for example "Missing target in action".
     */
    override fun getTypeKey() = "action"

    /**
     * Required keys throw missingError when absent and castError when they hold the wrong type.
     * Optional flags fall back to defaults, and any MappingException raised here or by a nested
     * mapper becomes a Result.Failure.
     */
    fun mapAction(remote: RemoteAction): Result {
        try {
            // This runs before tracking is mapped, so an action lacking a type reports the missing
            // type even if its tracking is also malformed.
            if (remote.type == null) throw missingError("type")

            // Tracking is optional, but when present a Failure from trackingMapper is rethrown by
            // unwrap and ends in the catch below.
            val tracking = remote.tracking?.let { trackingMapper.mapTracking(it).unwrap() as Tracking }

            return when (remote.type) {
                "action" -> {
                    val configuration = remote.configuration ?: throw missingError("configuration")
                    // The presence check runs before the non-null cast so that an absent target
                    // gives the "Missing target" message instead of failing inside the cast.
                    configuration["target"] ?: throw missingError("target")
                    val target = try {
                        configuration["target"] as String
                    } catch (e: ClassCastException) {
                        throw castError("target")
                    }
                    // An absent loading flag defaults to false, so {"target": "home"} yields
                    // MobileAction("home", false, tracking), while a string such as "yes" is
                    // rejected with castError("loading").
                    val loading = if (configuration["loading"] == null) {
                        null
                    } else {
                        try {
                            configuration["loading"] as Boolean?
                        } catch (e: ClassCastException) {
                            throw castError("loading")
                        }
                    }

                    Result.Success(
                        MobileAction(
                            target,
                            loading ?: false,
                            tracking,
                        ),
                    )
                }

                "back" -> Result.Success(BackAction(tracking))

                "url" -> {
                    val configuration = remote.configuration ?: throw missingError("configuration")
                    configuration["target"] ?: throw missingError("target")
                    val target = try {
                        configuration["target"] as String
                    } catch (e: ClassCastException) {
                        throw castError("target")
                    }
                    // Same pattern as loading: remove_from_stack is optional and becomes false
                    // when absent.
                    val removeFromStack = if (configuration["remove_from_stack"] == null) {
                        null
                    } else {
                        try {
                            configuration["remove_from_stack"] as Boolean?
                        } catch (e: ClassCastException) {
                            throw castError("remove_from_stack")
                        }
                    }

                    Result.Success(
                        UrlAction(
                            target,
                            removeFromStack ?: false,
                            tracking,
                        ),
                    )
                }

                "submit" -> {
                    // Unlike most other types, submit accepts a missing configuration; both the
                    // flag and query_params then fall back to false and null.
                    val configuration = remote.configuration
                    val trackUserInput = if (configuration?.get("track_user_input") == null) {
                        null
                    } else {
                        try {
                            configuration["track_user_input"] as Boolean?
                        } catch (e: ClassCastException) {
                            throw castError("track_user_input")
                        }
                    } ?: false
                    val queryParams = remote.configuration?.getOptionalNestedMap("query_params")
                    Result.Success(SubmitAction(trackUserInput, queryParams, tracking))
                }

                "show_text_field_error" -> {
                    val configuration = remote.configuration ?: throw missingError("configuration")
                    configuration["message"] ?: throw missingError("message")
                    val message = try {
                        configuration["message"] as String
                    } catch (e: ClassCastException) {
                        throw castError("message")
                    }
                    Result.Success(
                        ShowTextFieldError(
                            message,
                            tracking,
                        ),
                    )
                }

                "show_modal" -> {
                    val configuration = remote.configuration ?: throw missingError("configuration")
                    // Each button present is fully built here, including its on_click action. A
                    // button map without configuration, text or on_click fails the whole modal.
                    val primaryButtonConfig = configuration.getOptionalMap("primary_button")?.let { buildButton(it) }
                    val secondaryButtonConfig = configuration.getOptionalMap("secondary_button")?.let { buildButton(it) }
                    // Absent buttons are dropped while the primary-then-secondary order is kept,
                    // so a configuration with only secondary_button gives a one-element list.
                    val buttons = listOfNotNull(primaryButtonConfig, secondaryButtonConfig)

                    // The modal mapper receives the built buttons together with the whole
                    // configuration, from which it reads the remaining modal fields.
                    val modal = (modalMapper.mapModal(buttons, configuration)).unwrap() as Modal
                    Result.Success(
                        ShowModalAction(
                            modal,
                            tracking,
                        ),
                    )
                }

                "paste" -> {
                    // Every paste field is optional: target and pasteParamKey stay null when
                    // absent, and both flags default to false, so a paste with no configuration
                    // still maps.
                    val configuration = remote.configuration
                    val target = if (configuration?.get("target") == null) {
                        null
                    } else {
                        try {
                            configuration["target"] as String?
                        } catch (e: ClassCastException) {
                            throw castError("target")
                        }
                    }
                    val removeFromStack = if (configuration?.get("remove_from_stack") == null) {
                        null
                    } else {
                        try {
                            configuration["remove_from_stack"] as Boolean?
                        } catch (e: ClassCastException) {
                            throw castError("remove_from_stack")
                        }
                    } ?: false
                    val trackUserPaste = if (configuration?.get("track_user_paste") == null) {
                        null
                    } else {
                        try {
                            configuration["track_user_paste"] as Boolean?
                        } catch (e: ClassCastException) {
                            throw castError("track_user_paste")
                        }
                    } ?: false
                    val pasteParamKey = if (configuration?.get("paste_param_key") == null) {
                        null
                    } else {
                        try {
                            configuration["paste_param_key"] as String?
                        } catch (e: ClassCastException) {
                            throw castError("paste_param_key")
                        }
                    }

                    Result.Success(
                        PasteAction(target, removeFromStack, trackUserPaste, tracking, pasteParamKey),
                    )
                }

                "dismiss_modal" -> Result.Success(DismissModalAction(tracking))

                "show_snackbar" -> {
                    val configuration = remote.configuration ?: throw missingError("configuration")

                    // The click action sits two levels deep, under action then on_click, and is
                    // mapped recursively through mapRemote; if either level is absent the snackbar
                    // gets a null action.
                    val gotoAction =
                        configuration.getOptionalMap("action")?.getOptionalMap("on_click")?.let { mapRemote(it).unwrap() as Action }

                    val snackbar =
                        (snackbarMapper.mapSnackbar(configuration, gotoAction)).unwrap() as Snackbar

                    Result.Success(
                        ShowSnackbarAction(snackbar, tracking),
                    )
                }

                else -> throw unsupportedType(remote.type)
            }
        } catch (e: MappingException) {
            // Failures from this method are always typed as mapping errors from the domain layer
            // and carry the exception's message as their description.
            return Result.Failure(
                FailureType.MAPPING,
                SourceLayer.DOMAIN,
                throwable = e,
                description = e.message,
            )
        }
    }

    /**
     * Entry point for raw maps, such as nested on_click values, which are first shaped into a
     * RemoteAction and then mapped by mapAction.
     */
    fun mapRemote(remote: Map<String, Any?>): Result {
        try {
            // Read first, so a tracking value that is not a map fails with castError("tracking")
            // before type is even checked.
            val trackingMap = remote.getOptionalMap("tracking")
            remote["type"] ?: throw missingError("type")
            val type = try {
                remote["type"] as String?
            } catch (e: ClassCastException) {
                throw castError("type")
            }
            val configuration = remote.getOptionalMap("configuration")
            // A tracking map is optional, but once present it must hold a string path; event_data
            // and experiments are passed on as optional maps.
            val tracking = trackingMap?.let { map ->
                map["path"] ?: throw missingError("path")
                val path = try {
                    map["path"] as String?
                } catch (e: ClassCastException) {
                    throw castError("path")
                }
                RemoteTracking(
                    path,
                    map.getOptionalMap("event_data"),
                    map.getOptionalNestedMap("experiments"),
                )
            }
            val remoteAction = RemoteAction(type, configuration, tracking)
            // mapAction catches its own errors, so its Failure is returned as is; only errors
            // raised while building the RemoteAction reach the catch below.
            return mapAction(remoteAction)
        } catch (e: MappingException) {
            return Result.Failure(
                FailureType.MAPPING,
                SourceLayer.DOMAIN,
                throwable = e,
                description = e.message,
            )
        }
    }

    /**
     * Throws MappingException instead of returning a Result, so callers must run it inside a try
     * that turns that exception into a Failure, as mapAction does for show_modal.
     */
    fun buildButton(remote: Map<String, Any?>): Button {
        val configuration = remote.getMap("configuration")
        configuration["text"] ?: throw missingError("text")
        val text = try {
            configuration["text"] as String
        } catch (e: ClassCastException) {
            throw castError("text")
        }
        val styleValue = if (configuration["style"] == null) {
            null
        } else {
            try {
                configuration["style"] as String
            } catch (e: ClassCastException) {
                throw castError("style")
            }
        }
        // Values are matched case-insensitively by uppercasing, so "loud" selects LOUD. An absent
        // or unknown style falls back to LOUD, but a style that is not a string is still a
        // castError.
        val style = try {
            ButtonStyle.valueOf(styleValue?.uppercase() ?: throw IllegalArgumentException())
        } catch (e: IllegalArgumentException) {
            ButtonStyle.LOUD
        }
        val sizeValue = if (configuration["size"] == null) {
            null
        } else {
            try {
                configuration["size"] as String
            } catch (e: ClassCastException) {
                throw castError("size")
            }
        }
        // Same rule as style, with MEDIUM as the fallback for an absent or unrecognised size.
        val size = try {
            ButtonSize.valueOf(sizeValue?.uppercase() ?: throw IllegalArgumentException())
        } catch (e: IllegalArgumentException) {
            ButtonSize.MEDIUM
        }
        val dismissesModal = if (configuration["dismisses_modal"] == null) {
            null
        } else {
            try {
                configuration["dismisses_modal"] as Boolean?
            } catch (e: ClassCastException) {
                throw castError("dismisses_modal")
            }
        }
        // Unlike the other flags in this mapper, an absent dismisses_modal defaults to true, so a
        // button closes its modal unless it is explicitly set to false.
        val dismisses = dismissesModal ?: true
        val onClick = configuration.getMap("on_click")
        // on_click is required, and a failure while mapping it is rethrown by unwrap as a
        // MappingException carrying the nested failure's description.
        val action = mapRemote(onClick).unwrap() as Action
        return Button(text, style, size, dismisses, action)
    }
}
