package com.quanerex.android.mp3.components.button

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.button.action.FujiButtonActionSize
import com.quanerex.android.mp3.components.button.dropdown.FujiButtonDropdownOption
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupOrientation
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * The properties wrapper for Fuji Button components.
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
/**
 * This object only groups the property types of each button variant.
 */
object FujiButtonProperties {

    /**
     * The properties for a simple Fuji button.
     *
     * @property text The button text.
     * @property icon Optional image source for an icon.
     * @property hierarchy The hierarchy of the button.
     * @property disabled Whether the button is disabled.
     * @property size The button size.
     * @property width The button width.
     * @property backgroundType The button background type.
     * @property loading The optional loading state of the button.
     * @property onClick The action to be executed on click.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    @Immutable
    data class Simple(
        val text: String,
        val icon: FujiImageSource.Icon? = null,
        val hierarchy: FujiButtonSimpleHierarchy = FujiButtonSimpleHierarchy.LOUD,
        val disabled: Boolean = false,
        val size: FujiButtonSimpleSize = FujiButtonSimpleSize.MEDIUM,
        val width: FujiButtonSimpleWidth = FujiButtonSimpleWidth.WRAP,
        val backgroundType: FujiButtonSimpleBackgroundType = FujiButtonSimpleBackgroundType.BASIC,
        val loading: FujiButtonLoading? = null,
        val onClick: () -> Unit,
    )

    /**
     * The properties for a Fuji button with a dropdown.
     *
     * @property type The button type.
     * @property backgroundType The button background type.
     * @property disabled Whether the button is disabled.
     * @property options The menu options.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    /**
     * Unlike the other variants, there is no default for options, so every Dropdown must be given
     * a list.
     */
    @Immutable
    data class Dropdown(
        val type: FujiButtonType,
        val backgroundType: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
        val disabled: Boolean = false,
        val options: List<FujiButtonDropdownOption>,
    )

    /**
     * The properties for a Fuji action button.
     *
     * @property type The button type.
     * @property backgroundType The button background type.
     * @property disabled Whether the button is disabled.
     * @property onClick The action to be executed on click.
     * @property badge The optional badge style for the button.
     * @property size The button size.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    /**
     * Equality, hashing and copy are hand-written here rather than generated, so a new property
     * has to be added to all three and to toString.
     */
    @Immutable
    class Action(
        val type: FujiButtonType,
        val backgroundType: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
        val disabled: Boolean = false,
        val onClick: () -> Unit,
        val badge: FujiButtonBadgeStyle? = null,
        val size: FujiButtonActionSize = FujiButtonActionSize.MEDIUM,
    ) {

        // This overload leaves out badge and size and always passes null and MEDIUM, the same
        // values as the primary constructor's defaults.
        constructor(
            type: FujiButtonType,
            backgroundType: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
            disabled: Boolean = false,
            onClick: () -> Unit,
        ) : this(type, backgroundType, disabled, onClick, null, FujiButtonActionSize.MEDIUM)

        // This overload leaves out size and always passes MEDIUM, while badge is still passed
        // through.
        constructor(
            type: FujiButtonType,
            backgroundType: FujiButtonBackgroundType = FujiButtonBackgroundType.DEFAULT,
            disabled: Boolean = false,
            onClick: () -> Unit,
            badge: FujiButtonBadgeStyle? = null,
        ) : this(type, backgroundType, disabled, onClick, badge, FujiButtonActionSize.MEDIUM)

        // This copy mirrors a data-class copy: every omitted argument keeps the current value.
        // @JvmOverloads gives Java callers overloads that drop trailing arguments.
        @JvmOverloads
        fun copy(
            type: FujiButtonType = this.type,
            backgroundType: FujiButtonBackgroundType = this.backgroundType,
            disabled: Boolean = this.disabled,
            onClick: () -> Unit = this.onClick,
            badge: FujiButtonBadgeStyle? = this.badge,
            size: FujiButtonActionSize = this.size,
        ): Action = Action(type, backgroundType, disabled, onClick, badge, size)

        // Equality covers all six properties. onClick uses the lambda's own equals, which for a
        // plain lambda is usually identity, so a freshly created lambda makes otherwise matching
        // properties unequal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Action is final, so this check only passes for another Action and excludes null.
            if (javaClass != other?.javaClass) return false
            other as Action
            if (type != other.type) return false
            if (backgroundType != other.backgroundType) return false
            if (disabled != other.disabled) return false
            if (onClick != other.onClick) return false
            if (badge != other.badge) return false
            return size == other.size
        }

        // Hashes the same six properties as equals, so equal instances get equal hashes; a null
        // badge adds 0.
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + backgroundType.hashCode()
            result = 31 * result + disabled.hashCode()
            result = 31 * result + onClick.hashCode()
            result = 31 * result + (badge?.hashCode() ?: 0)
            result = 31 * result + size.hashCode()
            return result
        }

        // The click action is described by its class name only.
        override fun toString(): String =
            "Action(type=$type, backgroundType=$backgroundType, disabled=$disabled, " +
                "onClick=${onClick.javaClass.simpleName}, badge=$badge, size=$size)"
    }

    /**
     * The properties for a Fuji button group.
     *
     * @property primary The primary button.
     * @property secondary The optional secondary button.
     * @property tertiary The optional tertiary button.
     * @property size The buttons size.
     * @property orientation The button group orientation.
     */
    @Deprecated(
        message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
    )
    /**
     * Only primary is required; a null secondary or tertiary means that slot has no button.
     */
    @Immutable
    data class Group(
        val primary: FujiButtonGroupButton,
        val secondary: FujiButtonGroupButton? = null,
        val tertiary: FujiButtonGroupButton? = null,
        val size: FujiButtonSimpleSize = FujiButtonSimpleSize.MEDIUM,
        val orientation: FujiButtonGroupOrientation = FujiButtonGroupOrientation.VERTICAL,
    )
}
