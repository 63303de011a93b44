/*
 * Holds the inputs for a medium banner as one immutable value: a header, link text, an image,
 * optional content before and after it, a background color and type, a click callback and an
 * optional close callback. copy builds a new instance with any chosen fields replaced and the rest
 * carried over. equals and hashCode cover every field, including both callbacks, so an instance
 * rebuilt with newly created lambdas can compare unequal to the previous one.
 */
package com.quanerex.android.mp3.components.banner

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiTextProperties

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
/**
 * Tells Compose that these values do not change after construction, so it may skip recomposition
 * when it receives an instance that is equal to the previous one.
 */
@Immutable
class FujiBannerMediumProperties @JvmOverloads constructor(
    val header: FujiTextProperties,
    val textLinkText: String,
    val image: FujiImageSource,
    val preContent: FujiBannerPreContent? = null,
    val afterContent: FujiBannerAfterContent? = null,
    val backgroundColor: FujiBannerBackgroundColor? = null,
    val backgroundType: FujiBannerBackgroundType = FujiBannerBackgroundType.DEFAULT,
    val onClick: () -> Unit,
    val onClose: (() -> Unit)? = null
) {
    /**
     * Java callers, who lack default arguments, get overloads that leave out trailing defaulted
     * parameters; Kotlin callers name only the fields they want changed.
     */
    @JvmOverloads
    fun copy(
        header: FujiTextProperties = this.header,
        textLinkText: String = this.textLinkText,
        image: FujiImageSource = this.image,
        preContent: FujiBannerPreContent? = this.preContent,
        afterContent: FujiBannerAfterContent? = this.afterContent,
        backgroundColor: FujiBannerBackgroundColor? = this.backgroundColor,
        backgroundType: FujiBannerBackgroundType = this.backgroundType,
        onClick: () -> Unit = this.onClick,
        onClose: (() -> Unit)? = this.onClose
    ): FujiBannerMediumProperties = FujiBannerMediumProperties(
        header,
        textLinkText,
        image,
        preContent,
        afterContent,
        backgroundColor,
        backgroundType,
        onClick,
        onClose
    )

    /**
     * Compares fields in declaration order and returns false at the first mismatch; nullable
     * fields match when both are null, and the callbacks are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FujiBannerMediumProperties) return false
        if (header != other.header) return false
        if (textLinkText != other.textLinkText) return false
        if (image != other.image) return false
        if (preContent != other.preContent) return false
        if (afterContent != other.afterContent) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundType != other.backgroundType) return false
        if (onClick != other.onClick) return false
        if (onClose != other.onClose) return false
        return true
    }

    /**
     * Folds the same fields in the same order as equals, so equal instances hash alike; each step
     * multiplies by 31 and adds the next field's hash, with null fields adding 0, so for two
     * fields a then b the result is 31 * hash(a) + hash(b).
     */
    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + textLinkText.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + (preContent?.hashCode() ?: 0)
        result = 31 * result + (afterContent?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + backgroundType.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + (onClose?.hashCode() ?: 0)
        return result
    }
}
