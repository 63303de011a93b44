/*
 * Serves as the shared base of every remote view component, carrying a type tag, an optional
 * subtype and optional tracking info. The annotations map ten type names to concrete classes, and
 * nested lists such as those in ActionsDTO and CardComponentDTO are typed to this base, so one
 * payload can hold a tree of mixed components.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.PolymorphicSubtype
import com.quanerex.android.commons.serialization.annotations.PolymorphicSubtypes
import com.quanerex.android.commons.serialization.annotations.PolymorphicTypeInfo

// The "type" property picks the concrete component class; unknown types fall back to UnknownViewComponentDTO.
@PolymorphicSubtypes(
    PolymorphicSubtype(name = "LABEL", value = LabelComponentDTO::class),
    PolymorphicSubtype(name = "CARD", value = CardComponentDTO::class),
    PolymorphicSubtype(name = "ICON", value = IconComponentDTO::class),
    PolymorphicSubtype(name = "IMAGE", value = ImageComponentDTO::class),
    PolymorphicSubtype(name = "DIVIDER", value = DividerComponentDTO::class),
    PolymorphicSubtype(name = "TOPBAR", value = TopBarComponentDTO::class),
    PolymorphicSubtype(name = "BUTTON", value = ButtonComponentDTO::class),
    PolymorphicSubtype(name = "FORM", value = FormComponentDTO::class),
    PolymorphicSubtype(name = "INPUT", value = InputComponentDTO::class),
    PolymorphicSubtype(name = "LINK", value = LinkComponentDTO::class)
)
@PolymorphicTypeInfo(property = "type", defaultImpl = UnknownViewComponentDTO::class)
@Model
open class BaseComponentDTO(
    var type: String? = null,
    var subtype: String? = null,
    var trackInfo: TrackInfoDTO? = null
)
