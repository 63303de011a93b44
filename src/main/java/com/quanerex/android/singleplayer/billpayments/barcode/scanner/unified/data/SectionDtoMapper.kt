/*
 * Turns a section DTO's untyped configuration map into one of two domain sections, an input button
 * or an icon carousel, checking every key for presence and runtime type. The nested paste_action
 * and tracking maps are handed to mapPasteAction and mapTracking. Those helpers throw
 * MappingException, which unwinds to the single catch in mapSection, so one bad nested field fails
 * the whole section. When called directly, the two helpers throw instead of returning an Error.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.data

import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BottomSheetTracking
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.SectionDto
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.IconCarouselItem
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.PasteAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.common.utils.BaseMapper
import com.quanerex.android.singleplayer.billpayments.common.utils.MappingException
import com.quanerex.android.singleplayer.billpayments.common.utils.RequestResult

/**
 * Mapper responsible for converting [SectionDto] (data layer) into [Section] (domain layer).
 *
 * This mapper uses the exception-based mapping pattern from [BaseMapper] for clean error handling:
 * - Internal mapping functions throw [MappingException] on errors
 * - The public API wraps calls in try-catch and returns [RequestResult.Success] or [RequestResult.Error]
 *
 */
object SectionDtoMapper : BaseMapper() {

    override val sourceName = "section"

    /**
     * Maps a [SectionDto] to a [Section].
     *
     * This is the public API that wraps exception-based mapping and returns [RequestResult].
     *
     *
     * @return [RequestResult.Success] containing the [Section] if mapping succeeds,
     *         or [RequestResult.Error] if mapping fails (e.g., unknown type, missing required fields)
     */
    fun mapSection(dto: SectionDto): RequestResult<Section> {
        return try {
            // Configuration is checked before the type, so a DTO with no configuration reports
            // missing configuration even if its type is unsupported.
            val config = dto.configuration
                ?: throw createMissingError("configuration")

            // Type strings are matched exactly, including the spelling icon_carrousel used by the
            // payload.
            val section: Section = when (dto.type) {
                "input_button" -> {
                    val id = dto.id ?: throw createMissingError("id")
                    // Optional-string pattern: Map.get returns null both for an absent key and for
                    // an explicit null, so both give a null title. A present value that is not a
                    // String fails the cast and becomes an invalid-type error.
                    val title = if (config["label"] == null) {
                        null
                    } else {
                        try {
                            config["label"] as String?
                        } catch (exception: ClassCastException) {
                            throw createInvalidTypeError("label")
                        }
                    }
                    // Required fields are null-checked before the cast, so an absent deeplink is
                    // reported as missing, while a non-String one is reported as an invalid type.
                    if (config["deeplink"] == null) throw createMissingError("deeplink")
                    val deeplink = try {
                        config["deeplink"] as String
                    } catch (exception: ClassCastException) {
                        throw createInvalidTypeError("deeplink")
                    }
                    // Optional flag that defaults to false below: absent gives false, true gives
                    // true, and a string such as "true" fails the Boolean cast and becomes an
                    // invalid-type error.
                    val removeFromStack = if (config["remove_from_stack"] == null) {
                        null
                    } else {
                        try {
                            config["remove_from_stack"] as Boolean
                        } catch (exception: ClassCastException) {
                            throw createInvalidTypeError("remove_from_stack")
                        }
                    }
                    // paste_action and tracking are mapped only when getMap yields a map. Any
                    // MappingException from either helper propagates to the catch at the end of
                    // mapSection.
                    Section.InputSection(
                        id = id,
                        title = title,
                        deeplink = deeplink,
                        removeFromStack = removeFromStack ?: false,
                        pasteAction = getMap("paste_action", config)?.let { pasteActionMap ->
                            mapPasteAction(pasteActionMap)
                        },
                        tracking = getMap("tracking", config)?.let { trackingMap ->
                            mapTracking(trackingMap)
                        }
                    )
                }

                "icon_carrousel" -> {
                    // Because generic element types are erased at runtime, this cast verifies only
                    // that items is a List. The shape of each element is read key by key in the
                    // mapping below.
                    if (config["items"] == null) throw createMissingError("items")
                    @Suppress("UNCHECKED_CAST")
                    val itemsList = try {
                        config["items"] as List<Map<String, Any?>>
                    } catch (exception: ClassCastException) {
                        throw createInvalidTypeError("items")
                    }

                    // id is checked after items, so a carousel missing both reports items as
                    // missing.
                    val id = dto.id ?: throw createMissingError("id")
                    val title = if (config["title"] == null) {
                        null
                    } else {
                        try {
                            config["title"] as String?
                        } catch (exception: ClassCastException) {
                            throw createInvalidTypeError("title")
                        }
                    }

                    Section.IconCarousel(
                        id = id,
                        title = title,
                        items = itemsList.map { item ->
                            if (item["id"] == null) throw createMissingError("id")
                            val itemId = try {
                                item["id"] as String
                            } catch (exception: ClassCastException) {
                                throw createInvalidTypeError("id")
                            }
                            if (item["label"] == null) throw createMissingError("label")
                            val label = try {
                                item["label"] as String
                            } catch (exception: ClassCastException) {
                                throw createInvalidTypeError("label")
                            }
                            if (item["icon"] == null) throw createMissingError("icon")
                            val icon = try {
                                item["icon"] as String
                            } catch (exception: ClassCastException) {
                                throw createInvalidTypeError("icon")
                            }
                            if (item["deeplink"] == null) throw createMissingError("deeplink")
                            val deeplink = try {
                                item["deeplink"] as String
                            } catch (exception: ClassCastException) {
                                throw createInvalidTypeError("deeplink")
                            }
                            val removeFromStack = if (item["remove_from_stack"] == null) {
                                null
                            } else {
                                try {
                                    item["remove_from_stack"] as Boolean
                                } catch (exception: ClassCastException) {
                                    throw createInvalidTypeError("remove_from_stack")
                                }
                            }
                            IconCarouselItem(
                                id = itemId,
                                label = label,
                                icon = icon,
                                deeplink = deeplink,
                                removeFromStack = removeFromStack ?: false,
                                tracking = getMap("tracking", item)?.let { trackingMap ->
                                    mapTracking(trackingMap)
                                }
                            )
                        }
                    )
                }

                else -> throw createUnsupportedTypeError("${dto.type}")
            }

            // Only reached when every required field was found and correctly typed.
            RequestResult.Success(section)
        } catch (exception: MappingException) {
            // The message of the MappingException thrown by the create*Error helpers becomes the
            // Error's message, with the exception attached.
            RequestResult.Error(exception.message, null, exception, null)
        }
    }

    /**
     * Mapping function that may throw [MappingException].
     *
     * Maps a paste_action configuration map to a [PasteAction].
     */
    fun mapPasteAction(config: Map<String, Any?>): PasteAction {
        // label and param_key are required, icon is optional, and tracking is mapped only when
        // present.
        if (config["label"] == null) throw createMissingError("label")
        val label = try {
            config["label"] as String
        } catch (exception: ClassCastException) {
            throw createInvalidTypeError("label")
        }
        if (config["param_key"] == null) throw createMissingError("param_key")
        val paramKey = try {
            config["param_key"] as String
        } catch (exception: ClassCastException) {
            throw createInvalidTypeError("param_key")
        }
        val icon = if (config["icon"] == null) {
            null
        } else {
            try {
                config["icon"] as String?
            } catch (exception: ClassCastException) {
                throw createInvalidTypeError("icon")
            }
        }
        return PasteAction(
            label = label,
            paramKey = paramKey,
            icon = icon,
            tracking = getMap("tracking", config)?.let { trackingMap ->
                mapTracking(trackingMap)
            }
        )
    }

    /**
     * Mapping function that may throw [MappingException].
     *
     * Maps a tracking configuration map to a [BottomSheetTracking].
     */
    fun mapTracking(config: Map<String, Any?>): BottomSheetTracking {
        // path is required. experiments is optional, and its unchecked cast confirms only that the
        // value is a Map, not that its keys and values are strings.
        if (config["path"] == null) throw createMissingError("path")
        val path = try {
            config["path"] as String
        } catch (exception: ClassCastException) {
            throw createInvalidTypeError("path")
        }
        @Suppress("UNCHECKED_CAST")
        val experiments = if (config["experiments"] == null) {
            null
        } else {
            try {
                config["experiments"] as Map<String, String>?
            } catch (exception: ClassCastException) {
                throw createInvalidTypeError("experiments")
            }
        }
        return BottomSheetTracking(
            path = path,
            experiments = experiments,
            eventData = getMap("event_data", config)?.filterValues { it != null }?.mapValues { it.value!! }
        )
    }


}
