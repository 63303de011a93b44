/*
 * Describes a whole component as optional props, body and footer lists of containers, and tracking
 * data, with value equality and hashing across all four fields.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

class ComponentModelUi(
    val props: ComponentProps?,
    val body: List<ShortcutComponentContainer>?,
    val footer: List<ShortcutComponentContainer>?,
    val track: TrackUi?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentModelUi) return false
        if (props != other.props) return false
        // Lists compare element by element in order, using each container's own equals, so
        // reordering the body makes two models unequal.
        if (body != other.body) return false
        if (footer != other.footer) return false
        if (track != other.track) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0 and each step multiplies by 31, so hashCode follows equals
        // field by field.
        var result = props?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (footer?.hashCode() ?: 0)
        result = 31 * result + (track?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComponentModelUi(props=$props, body=$body, footer=$footer, track=$track)"
    }

    /**
     * Props hold only a background color string, which is compared and hashed as plain text
     * without parsing.
     */
    class ComponentProps(val backgroundColor: String?) {
        override fun toString(): String {
            return "Props(backgroundColor=$backgroundColor)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComponentProps) return false
            if (backgroundColor != other.backgroundColor) return false
            return true
        }

        override fun hashCode(): Int {
            return backgroundColor?.hashCode() ?: 0
        }
    }
}
