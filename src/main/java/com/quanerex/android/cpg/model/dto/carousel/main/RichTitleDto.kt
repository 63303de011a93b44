package com.quanerex.android.cpg.model.dto.carousel.main

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty

/**
 * This class is the abstraction whose json property "type" selects the subtype on serialization / deserialization.
 *
 * @param type the type of object
 */
@Model
@TypeProperty(defaultImpl = RichTitleTextModel::class, property = "type")
@SubtypeMappings(
    value = [
        SubtypeMapping(
            name = "text", value = RichTitleTextModel::class
        ),
        SubtypeMapping(
            name = "image", value = RichTitleImageModel::class
        )
    ]
)
/**
 * The json "type" value picks the subclass: "text" gives RichTitleTextModel and "image" gives
 * RichTitleImageModel. defaultImpl makes RichTitleTextModel the fallback subtype.
 */
abstract class RichTitleDto(
    val type: String,
) : java.io.Serializable {
    /**
     * Applies this rich title part to the given presentation.
     */
    abstract fun apply(carouselRichTitlePresentation: CarouselCallback)
}
