/*
 * Models the feedback variants a badge can take. Each subclass fixes one FujiBadgeStyle and
 * derives its icon from its own enum, so a caller picks only the variant and, optionally, the
 * icon. The icon is computed once, at construction, through a when that must cover every constant
 * of that enum, so adding a constant does not compile until it gets a branch. Because badgeStyle
 * and icon are declared in the class body, data class equality and hashing depend only on the
 * chosen enum value.
 */
package com.quanerex.android.mp3.components.badge

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.image.FujiImageSource

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
@Immutable
sealed class FujiBadgeFeedbackStyle {

    /**
     * Internal, so code outside the module sees only the icon enum, while module code reads this
     * and icon to draw the badge.
     */
    internal abstract val badgeStyle: FujiBadgeStyle
    internal abstract val icon: FujiImageSource.Icon

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    data class Caution(
        val cautionIcon: CautionIcon = CautionIcon.FEEDBACK_CAUTION,
    ) : FujiBadgeFeedbackStyle() {

        override val badgeStyle = FujiBadgeStyle.CAUTION

        /**
         * A single-branch when that stays exhaustive over CautionIcon, so Caution() always yields
         * a FeedbackCaution icon.
         */
        override val icon = when (cautionIcon) {
            CautionIcon.FEEDBACK_CAUTION -> FujiImageSource.Icon.FeedbackCaution()
        }
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class CautionIcon {
        FEEDBACK_CAUTION,
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    data class Informative(
        val informativeIcon: InformativeIcon = InformativeIcon.FEEDBACK_INFO,
    ) : FujiBadgeFeedbackStyle() {

        override val badgeStyle = FujiBadgeStyle.INFORMATIVE

        override val icon: FujiImageSource.Icon = when (informativeIcon) {
            InformativeIcon.FEEDBACK_INFO -> FujiImageSource.Icon.FeedbackInfo()
            // Informative(InformativeIcon.CLOCK) gives the INFORMATIVE style with a Clock icon,
            // while Informative() gives FeedbackInfo.
            InformativeIcon.CLOCK -> FujiImageSource.Icon.Clock()
        }
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class InformativeIcon {
        CLOCK,
        FEEDBACK_INFO,
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    data class Negative(
        val negativeIcon: NegativeIcon = NegativeIcon.FEEDBACK_NEGATIVE,
    ) : FujiBadgeFeedbackStyle() {

        override val badgeStyle = FujiBadgeStyle.NEGATIVE

        override val icon = when (negativeIcon) {
            NegativeIcon.FEEDBACK_NEGATIVE -> FujiImageSource.Icon.FeedbackNegative()
        }
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class NegativeIcon {
        FEEDBACK_NEGATIVE,
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    data class Neutral(
        val neutralIcon: NeutralIcon = NeutralIcon.ARROW_BACK,
    ) : FujiBadgeFeedbackStyle() {

        override val badgeStyle = FujiBadgeStyle.NEUTRAL

        /**
         * Neutral uses FeedbackInfo, as Informative does, but keeps the NEUTRAL style. Neutral()
         * with no argument picks ArrowBack, not the enum's first constant.
         */
        override val icon: FujiImageSource.Icon = when (neutralIcon) {
            NeutralIcon.FEEDBACK_INFO -> FujiImageSource.Icon.FeedbackInfo()
            NeutralIcon.ARROW_BACK -> FujiImageSource.Icon.ArrowBack()
        }
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class NeutralIcon {
        FEEDBACK_INFO,
        ARROW_BACK,
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    data class Positive(
        val positiveIcon: PositiveIcon = PositiveIcon.FEEDBACK_POSITIVE,
    ) : FujiBadgeFeedbackStyle() {

        override val badgeStyle = FujiBadgeStyle.POSITIVE

        /**
         * Any new PositiveIcon constant needs a matching branch here, as in the other subclasses.
         */
        override val icon = when (positiveIcon) {
            PositiveIcon.FEEDBACK_POSITIVE -> FujiImageSource.Icon.FeedbackPositive()
        }
    }

    @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.", level = DeprecationLevel.WARNING)
    enum class PositiveIcon {
        FEEDBACK_POSITIVE,
    }
}
