package com.quanerex.android.fuji.fintechui.title

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeIconSize
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.FintechTitleSecondLevelBadge
import com.quanerex.android.fuji.fintechui.utils.titlesecondlevel.SecondLevelVariant

/**
 * Sealed, with Implementation as the only concrete subclass; detail() and link() both return it
 * and never set its badge, so it stays null.
 */
sealed class FintechTitleSecondLevel {
    abstract val variant: SecondLevelVariant
    /**
     * Nullable even though the factories default to Position.below(); a caller may still pass null
     * explicitly.
     */
    abstract val position: Position?
    data class Implementation(
        override val variant: SecondLevelVariant,
        val badge: FintechTitleSecondLevelBadge? = null,
        override val position: Position?,
    ) : FintechTitleSecondLevel()

    companion object {
        /**
         * Creates a second level detail.
         * @param text The text to be displayed.
         * @param position The position of the detail.
         */
        @Composable
        @JvmOverloads
        fun detail(text: String, position: Position? = Position.below()): FintechTitleSecondLevel = Implementation(
            variant = SecondLevelVariant.Detail(text),
            position = position,
        )

        /**
         * Creates a second level link.
         * @param text The text to be displayed.
         * @param enabled Whether the link is enabled.
         * @param onClick The callback to be invoked when the link is clicked.
         * @param position The position of the link.
         */
        @Composable
        @JvmOverloads
        fun link(
            text: String,
            enabled: Boolean,
            onClick: () -> Unit,
            position: Position? = Position.below(),
        ): FintechTitleSecondLevel = Implementation(
            variant = SecondLevelVariant.Link(
                text = text,
                onClick = onClick,
                onClickEnabled = enabled,
            ),
            position = position,
        )

        /**
         * Creates a second level badge.
         * @param color The color of the badge.
         * @param hierarchy The hierarchy of the badge.
         * @param accessibilityText The accessibility text of the badge.
         */
        @Composable
        fun badge(
            color: AndesBadgeColor,
            hierarchy: AndesBadgeHierarchy = AndesBadgeHierarchy.HIGH,
            accessibilityText: String? = null,
        ): Badge = Badge.Implementation(
            FintechTitleSecondLevelBadge(
                size = AndesBadgeIconSize.medium(),
                hierarchy = hierarchy,
                color = color,
                accessibilityText = accessibilityText,
            ),
        )
    }

    /**
     * Inline is a singleton, so every inline position is the same instance. Below carries an
     * optional badge, so two Below values are equal only when their badges are equal.
     */
    sealed class Position {
        object Inline : Position()
        /**
         * A null badge means the below position shows no badge; this is what Position.below()
         * produces by default.
         */
        data class Below(val badge: Badge?) : Position()

        companion object {
            /**
             * Just a helper method for the inline position.
             */
            @Composable
            fun inline(): Position = Inline

            /**
             * Just a helper method for the below position.
             */
            @Composable
            @JvmOverloads
            fun below(badge: Badge? = null): Position = Below(badge)
        }
    }

    /**
     * Instances come from FintechTitleSecondLevel.badge(), which always fixes the icon size to
     * medium; only color, hierarchy and accessibility text vary.
     */
    sealed class Badge {
        abstract val badge: FintechTitleSecondLevelBadge

        data class Implementation(override val badge: FintechTitleSecondLevelBadge) : Badge()
    }
}
