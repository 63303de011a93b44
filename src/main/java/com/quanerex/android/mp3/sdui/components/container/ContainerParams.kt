package com.quanerex.android.mp3.sdui.components.container

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIFrame
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues
import com.quanerex.android.mp3.sdui.cross.FujiSDUIRadiusValues
import kotlinx.serialization.Serializable

/**
 * Properties to create a container component.
 *
 * @property components The list of components that will be rendered inside the container.
 * @property orientation The orientation of the container. Possible values are [ContainerOrientation.HORIZONTAL] or
 * [ContainerOrientation.VERTICAL]. The default value is [ContainerOrientation.VERTICAL].
 * @property frame The frame of the container.
 * @property alignment The alignment of the container children. Defaults to [ContainerAlignment.TOP] for a
 * horizontal container and to [ContainerAlignment.LEFT] for a vertical one.
 * @property lazy The lazy behavior of the container.
 * @property scrollable The scrollable behavior of the container.
 * @property spacing The spacing between the container children.
 * @property contentPadding The padding of the container children.
 * @property backgroundColor The background color of the container.
 * @property radius The corner radius of the container.
 */
@Serializable
@Immutable
class ContainerParams(
    val components: List<FujiSDUIComponentModel>,
    val orientation: ContainerOrientation = ContainerOrientation.VERTICAL,
    val frame: FujiSDUIFrame? = null,
    val alignment: ContainerAlignment =
        when (orientation) {
            /**
             * This default reads orientation, which is declared earlier and so is already set.
             * When alignment is absent from the payload, it follows the decoded orientation.
             */
            ContainerOrientation.HORIZONTAL -> ContainerAlignment.TOP
            ContainerOrientation.VERTICAL -> ContainerAlignment.LEFT
        },
    val lazy: Boolean = false,
    val scrollable: Boolean = false,
    val spacing: FujiSpacingToken? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val backgroundColor: FujiColorToken? = null,
    val radius: FujiSDUIRadiusValues? = null,
) {
    // This must cover exactly the fields compared in equals. Each step is 31 * previous + field
    // hash, and a null field adds 0. For example, a components hash of 1 and an orientation hash
    // of 2 give 31 * 1 + 2 = 33.
    override fun hashCode(): Int {
        var result = components.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + (frame?.hashCode() ?: 0)
        result = 31 * result + alignment.hashCode()
        result = 31 * result + lazy.hashCode()
        result = 31 * result + scrollable.hashCode()
        result = 31 * result + (spacing?.hashCode() ?: 0)
        result = 31 * result + (contentPadding?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (radius?.hashCode() ?: 0)
        return result
    }

    // Components are compared as lists, element by element and in order, so reordering the
    // children makes two params unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerParams) return false

        if (components != other.components) return false
        if (orientation != other.orientation) return false
        if (frame != other.frame) return false
        if (alignment != other.alignment) return false
        if (lazy != other.lazy) return false
        if (scrollable != other.scrollable) return false
        if (spacing != other.spacing) return false
        if (contentPadding != other.contentPadding) return false
        if (backgroundColor != other.backgroundColor) return false
        if (radius != other.radius) return false

        return true
    }

    // Every field is printed, and nested components appear through their own toString.
    override fun toString(): String =
        "ContainerParams(" +
            "components=$components, " +
            "orientation=$orientation, " +
            "frame=$frame, " +
            "alignment=$alignment, " +
            "lazy=$lazy, " +
            "scrollable=$scrollable, " +
            "spacing=$spacing, " +
            "contentPadding=$contentPadding, " +
            "backgroundColor=$backgroundColor, " +
            "radius=$radius" +
            ")"
}
