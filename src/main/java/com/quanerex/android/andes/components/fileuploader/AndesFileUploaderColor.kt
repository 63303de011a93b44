/*
 * Bundles the colors and button styles that a file uploader's dropzone, previews and dismiss
 * controls are drawn with, as seventeen read-only properties. Every property defaults to
 * Color.Unspecified or a DEFAULT constant, so the companion's Default value holds only those
 * placeholders. The composable default() instead reads each value from AndesTheme and CoreTokens,
 * so it can only be called during composition. The hand-written equals and hashCode both cover all
 * seventeen properties, which gives the class value equality like a data class. A new constructor
 * property has to be added to both, or instances that differ only in it would compare equal.
 */
package com.quanerex.android.andes.components.fileuploader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * @param dropzoneIconColor The color of the icon displayed in the dropzone.
 * @param dropzoneBackgroundColor The background color configuration for the dropzone.
 * @param dropzoneTextColor The text color for the dropzone title.
 * @param dropzoneSubtitleColor The text color for the dropzone subtitle.
 * @param dropzoneHoverColor The hover color for the dropzone.
 * @param dismissIconBackgroundColor The background color configuration for the dismiss icon.
 * @param dismissIconColor The color of the dismiss icon inside the button.
 * @param dismissIconBorderColor The color of the dismiss icon border.
 * @param previewColor The color of the preview text.
 * @param previewBorderColor The color of the preview border.
 * @param dropzoneIconButtonHierarchy The hierarchy of the dropzone action button.
 * @param previewDismissButtonBackgroundType The background type of the preview dismiss button.
 * */
class AndesFileUploaderColor(
    val dropzoneIconColor: Color = Color.Unspecified,
    val dropzoneBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dropzoneTextColor: Color = Color.Unspecified,
    val dropzoneSubtitleColor: Color = Color.Unspecified,
    val dropzoneHoverColor: Color = Color.Unspecified,
    val dismissIconBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val dismissIconColor: Color = Color.Unspecified,
    val dismissIconBorderColor: Color = Color.Unspecified,
    val previewColor: Color = Color.Unspecified,
    val previewBorderColor: Color = Color.Unspecified,
    val dropzoneIconButtonHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val previewDismissButtonBackgroundType: AndesDismissButtonBackgroundType = AndesDismissButtonBackgroundType.DEFAULT,
    val dropzoneBorderColor: Color = Color.Unspecified,
    val filePreviewTitleColor: Color = Color.Unspecified,
    val filePreviewDescriptionColor: Color = Color.Unspecified,
    val optionButtonColor: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val dismissButtonColor: AndesColorConfig = AndesColorConfig.DEFAULT,
) {
    /**
     * Companion object of [AndesFileUploaderColor].
     */
    companion object {

        /**
         * [AndesFileUploaderColor] with default values.
         * */
        val Default = AndesFileUploaderColor()

        /**
         * @return [AndesFileUploaderColor] with default values
         */
        @Composable
        internal fun default(): AndesFileUploaderColor = AndesFileUploaderColor(
            dropzoneIconColor = AndesTheme.colors.neutral.strong,
            dropzoneBackgroundColor = AndesColorConfig(
                AndesTheme.colors.accent.background.quiet.idle,
                AndesTheme.colors.accent.background.quiet.pressed,
                AndesTheme.colors.accent.background.quiet.hovered,
                CoreTokens.A0
            ),
            dropzoneTextColor = AndesTheme.colors.accent.foreground.primary,
            dropzoneSubtitleColor = AndesTheme.colors.text.secondary,
            dismissIconColor = AndesTheme.colors.content.primary,
            dropzoneHoverColor = AndesTheme.colors.neutral.subtle,
            dropzoneIconButtonHierarchy = AndesButtonHierarchy2.quiet(),
            dismissIconBorderColor = AndesTheme.colors.border.inverse,
            previewColor = AndesTheme.colors.content.primary,
            previewBorderColor = AndesTheme.colors.neutral.subtle,
            dismissIconBackgroundColor = AndesColorConfig(
                AndesTheme.colors.accent.background.loud.enabled,
                AndesTheme.colors.accent.background.loud.enabledPressed,
                AndesTheme.colors.accent.background.loud.enabledHovered,
                AndesTheme.colors.accent.background.loud.enabled
            ),
            previewDismissButtonBackgroundType = AndesDismissButtonBackgroundType.onFill(),
            dropzoneBorderColor = AndesTheme.colors.border.default,
            filePreviewTitleColor = AndesTheme.colors.text.primary,
            filePreviewDescriptionColor = AndesTheme.colors.text.secondary,
            optionButtonColor = AndesButtonHierarchy2.quiet(),
            dismissButtonColor = AndesColorConfig(
                AndesTheme.colors.accent.background.loud.enabled,
                AndesTheme.colors.accent.background.loud.enabledPressed,
                AndesTheme.colors.accent.background.loud.enabledHovered,
                AndesTheme.colors.accent.background.loud.enabled
            ),
        )
    }

    /**
     * Two instances are equal when each of the seventeen properties is equal under its own type's
     * equals, and the checks stop at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without checking any property.
        if (this === other) return true
        // Null or an object of another type is never equal. Past this line, the smart cast lets
        // other's properties be read directly.
        if (other == null || other !is AndesFileUploaderColor) return false

        // Compose Color values compare by their packed value, so two instances left at
        // Color.Unspecified match on that property.
        if (dropzoneBackgroundColor != other.dropzoneBackgroundColor) return false
        if (dropzoneTextColor != other.dropzoneTextColor) return false
        if (dropzoneSubtitleColor != other.dropzoneSubtitleColor) return false
        if (dismissIconBackgroundColor != other.dismissIconBackgroundColor) return false
        if (dismissIconColor != other.dismissIconColor) return false
        if (dismissIconBorderColor != other.dismissIconBorderColor) return false
        if (previewColor != other.previewColor) return false
        if (previewBorderColor != other.previewBorderColor) return false
        if (dropzoneHoverColor != other.dropzoneHoverColor) return false
        if (dropzoneIconColor != other.dropzoneIconColor) return false
        // The hierarchy, background-type and AndesColorConfig properties are compared with those
        // types' own equals.
        if (dropzoneIconButtonHierarchy != other.dropzoneIconButtonHierarchy) return false
        if (dropzoneBorderColor != other.dropzoneBorderColor) return false
        if (filePreviewTitleColor != other.filePreviewTitleColor) return false
        if (filePreviewDescriptionColor != other.filePreviewDescriptionColor) return false
        if (optionButtonColor != other.optionButtonColor) return false
        if (dismissButtonColor != other.dismissButtonColor) return false
        // The last property's comparison is the result, so reaching it means all sixteen earlier
        // checks matched.
        return previewDismissButtonBackgroundType == other.previewDismissButtonBackgroundType
    }

    /**
     * Folds the seventeen property hashes together as result = 31 * result + next, so instances
     * that equals treats as equal always get the same hash. Hash-based sets and map keys need
     * that. For example, with only two properties hashing to 2 and 5, the result would be 31 * 2 +
     * 5 = 67.
     */
    override fun hashCode(): Int {
        // Seeding with the first property's hash rather than zero keeps that property's
        // contribution multiplied through every later step.
        var result = dropzoneBackgroundColor.hashCode()
        // Int multiplication wraps silently on overflow, which changes only the number and never
        // breaks the equal-instances-equal-hash rule.
        result = 31 * result + dropzoneTextColor.hashCode()
        result = 31 * result + dropzoneSubtitleColor.hashCode()
        result = 31 * result + dismissIconBackgroundColor.hashCode()
        result = 31 * result + dismissIconColor.hashCode()
        result = 31 * result + dismissIconBorderColor.hashCode()
        result = 31 * result + previewColor.hashCode()
        result = 31 * result + previewBorderColor.hashCode()
        result = 31 * result + dropzoneHoverColor.hashCode()
        result = 31 * result + dropzoneIconColor.hashCode()
        result = 31 * result + dropzoneIconButtonHierarchy.hashCode()
        // The properties are hashed in a different order than equals checks them. This is
        // harmless, since order only changes the number and every property equals compares appears
        // here exactly once.
        result = 31 * result + previewDismissButtonBackgroundType.hashCode()
        result = 31 * result + dropzoneBorderColor.hashCode()
        result = 31 * result + filePreviewTitleColor.hashCode()
        result = 31 * result + filePreviewDescriptionColor.hashCode()
        result = 31 * result + optionButtonColor.hashCode()
        // A new property goes into this chain as well as into equals, or instances that differ
        // only in it would collide.
        result = 31 * result + dismissButtonColor.hashCode()
        return result
    }
}
