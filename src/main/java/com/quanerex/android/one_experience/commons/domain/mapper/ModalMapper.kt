/*
 * Builds a Modal from a remote map of modal settings plus an already-mapped list of actions.
 * mapModal reads modal_type, picks the card or full builder, and wraps the result in Result2,
 * turning any MappingException into a domain-layer mapping failure. Both builders read the same
 * keys with the same defaults and fill the same fields, differing only in whether a CardModal or a
 * FullModal is returned. parseVariation turns content_variation into a ModalVariation and is
 * shared by both builders.
 */
package com.quanerex.android.one_experience.commons.domain.mapper

import com.quanerex.android.one_experience.commons.FailureType
import com.quanerex.android.one_experience.commons.Result2
import com.quanerex.android.one_experience.commons.SourceLayer
import com.quanerex.android.one_experience.commons.domain.entity.Action
import com.quanerex.android.one_experience.commons.domain.entity.CardModal
import com.quanerex.android.one_experience.commons.domain.entity.FullModal
import com.quanerex.android.one_experience.commons.domain.entity.Modal
import com.quanerex.android.one_experience.commons.domain.entity.ModalContent
import com.quanerex.android.one_experience.commons.domain.entity.ModalVariation
import com.quanerex.android.one_experience.commons.utils.MappingException

class ModalMapper : BaseMapper(), ItemMapper {

    companion object

    override fun getType(): String = "modal"

    /**
     * actions may be null; it is not checked here and is handed to the chosen builder as given.
     */
    fun mapModal(
        actions: List<Action>?,
        remote: Map<String, Any>,
    ): Result2<Modal> = try {
        // A non-string modal_type, such as a number, is reported as an invalid type before any
        // builder runs.
        val modalType = if (remote["modal_type"] == null) {
            null
        } else {
            try {
                remote["modal_type"] as String
            } catch (e: ClassCastException) {
                throw invalidType("modal_type")
            }
        }

        // A missing modal type falls back to the card modal
        val modal: Modal = when (modalType) {
            // modal_type is compared without lowercasing, so "card" and "full" match only in lower
            // case; "Card" or "sheet" falls to the else branch and throws.
            null, "card" -> buildCardModal(actions, remote)
            "full" -> buildFullModal(actions, remote)
            else -> throw invalidValue("modal_type", null)
        }
        Result2.Success(modal)
    } catch (e: MappingException) {
        Result2.Failure(FailureType.MAPPING, SourceLayer.DOMAIN, e.message, e)
    }

    /**
     * Does not catch MappingException itself, so a direct caller gets the exception rather than a
     * Result2. Example: {content_variation: "Thumbnail", dismissible: false} gives variation
     * THUMBNAIL, fixedHeader false, fixedButtons false, dismissible false, and one ModalContent
     * per entry returned by contentList.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(MappingException::class)
    fun buildCardModal(
        actions: List<Action>?,
        data: Map<String, Any>,
    ): CardModal {
        val contentVariation = if (data["content_variation"] == null) {
            null
        } else {
            try {
                data["content_variation"] as String
            } catch (e: ClassCastException) {
                throw invalidType("content_variation")
            }
        }
        // An absent content_variation reaches parseVariation as null and becomes
        // LARGE_ILLUSTRATION.
        val variation = parseVariation(contentVariation)
        // The elvis default applies after the type check, so an absent fixed_header becomes false,
        // while a non-Boolean value still throws invalid type.
        val fixedHeader = if (data["fixed_header"] == null) {
            null
        } else {
            try {
                data["fixed_header"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("fixed_header")
            }
        } ?: false
        val fixedButtons = if (data["fixed_buttons"] == null) {
            null
        } else {
            try {
                data["fixed_buttons"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("fixed_buttons")
            }
        } ?: false
        // Unlike the two fixed flags, dismissible defaults to true when absent.
        val dismissible = if (data["dismissible"] == null) {
            null
        } else {
            try {
                data["dismissible"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("dismissible")
            }
        } ?: true

        // The cast is unchecked, so element types are not verified here; each entry is checked
        // only as its keys are read below. An empty list yields an empty content list.
        val contentItems = contentList(data) as List<Map<String, Any?>>

        // Each content entry maps to one ModalContent in the same order. All four fields are
        // optional and stay null when absent, but a present non-string value throws invalid type
        // naming that field.
        val content = contentItems.map { item ->
            val title = if (item["title"] == null) {
                null
            } else {
                try {
                    item["title"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("title")
                }
            }
            val subtitle = if (item["subtitle"] == null) {
                null
            } else {
                try {
                    item["subtitle"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("subtitle")
                }
            }
            val imageDescription = if (item["image_description"] == null) {
                null
            } else {
                try {
                    item["image_description"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("image_description")
                }
            }
            val image = if (item["image"] == null) {
                null
            } else {
                try {
                    item["image"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("image")
                }
            }

            ModalContent(
                title,
                subtitle,
                imageDescription,
                image,
            )
        }

        // Arguments are positional, so their order must match CardModal's constructor.
        return CardModal(
            variation,
            fixedHeader,
            fixedButtons,
            dismissible,
            content,
            actions,
        )
    }

    /**
     * Reads exactly the same keys, types and defaults as buildCardModal. A change to one builder's
     * parsing must be repeated in the other to keep card and full modals in step.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(MappingException::class)
    fun buildFullModal(
        actions: List<Action>?,
        data: Map<String, Any>,
    ): FullModal {
        val contentVariation = if (data["content_variation"] == null) {
            null
        } else {
            try {
                data["content_variation"] as String
            } catch (e: ClassCastException) {
                throw invalidType("content_variation")
            }
        }
        val variation = parseVariation(contentVariation)
        val fixedHeader = if (data["fixed_header"] == null) {
            null
        } else {
            try {
                data["fixed_header"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("fixed_header")
            }
        } ?: false
        val fixedButtons = if (data["fixed_buttons"] == null) {
            null
        } else {
            try {
                data["fixed_buttons"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("fixed_buttons")
            }
        } ?: false
        val dismissible = if (data["dismissible"] == null) {
            null
        } else {
            try {
                data["dismissible"] as Boolean?
            } catch (e: ClassCastException) {
                throw invalidType("dismissible")
            }
        } ?: true

        val contentItems = contentList(data) as List<Map<String, Any?>>

        val content = contentItems.map { item ->
            val title = if (item["title"] == null) {
                null
            } else {
                try {
                    item["title"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("title")
                }
            }
            val subtitle = if (item["subtitle"] == null) {
                null
            } else {
                try {
                    item["subtitle"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("subtitle")
                }
            }
            val imageDescription = if (item["image_description"] == null) {
                null
            } else {
                try {
                    item["image_description"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("image_description")
                }
            }
            val image = if (item["image"] == null) {
                null
            } else {
                try {
                    item["image"] as String?
                } catch (e: ClassCastException) {
                    throw invalidType("image")
                }
            }

            ModalContent(
                title,
                subtitle,
                imageDescription,
                image,
            )
        }

        return FullModal(
            variation,
            fixedHeader,
            fixedButtons,
            dismissible,
            content,
            actions,
        )
    }

    /**
     * The input is lowercased before matching, so "NONE" gives NONE. Null, meaning the key was
     * absent, gives LARGE_ILLUSTRATION, and any other string throws invalid value naming the modal
     * variation.
     */
    @Throws(MappingException::class)
    fun parseVariation(variation: String?): ModalVariation = when (
        variation?.lowercase()
    ) {
        "large_illustration" -> ModalVariation.LARGE_ILLUSTRATION
        "medium_illustration" -> ModalVariation.MEDIUM_ILLUSTRATION
        "small_illustration" -> ModalVariation.SMALL_ILLUSTRATION
        "thumbnail" -> ModalVariation.THUMBNAIL
        "none" -> ModalVariation.NONE
        null -> ModalVariation.LARGE_ILLUSTRATION
        else -> throw invalidValue(variation, "modal variation")
    }
}
