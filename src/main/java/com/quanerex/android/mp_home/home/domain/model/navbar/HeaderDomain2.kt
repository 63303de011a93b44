/*
 * Holds the parts of the home navigation header as one immutable value, with equality, hashing and
 * text form all covering the same seven properties in the same order, so headers with equal parts
 * compare and hash alike. The companion builds a new header that keeps every other property of the
 * given one and carries a different component list.
 */
package com.quanerex.android.mp_home.home.domain.model.navbar

import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel

class HeaderDomain2(
    val profile: ProfileModel,
    val search: SearchModel?,
    val buttons: List<NavButton>?,
    val pills: List<PillModel>?,
    val securityWidget: FujiSDUIComponentModel?,
    val pullToRefreshAction: PullToRefreshActionModel?,
    val components: List<ComponentModel2>?
) {

    companion object {
        /** Returns a copy of [header] whose components are replaced by [components]. */
        fun withComponents(
            header: HeaderDomain2,
            components: List<ComponentModel2>?
        ): HeaderDomain2 {
            // The other properties are passed along by reference rather than rebuilt, so the new
            // header shares its lists and models with header; passing null for components leaves
            // the result with no component list.
            return HeaderDomain2(
                header.profile,
                header.search,
                header.buttons,
                header.pills,
                header.securityWidget,
                header.pullToRefreshAction,
                components
            )
        }
    }
    override fun toString(): String {
        // The text starts with the label HeaderDomain rather than the class name, so logs show
        // that label.
        return "HeaderDomain(profile=$profile" +
            ", search=$search" +
            ", buttons=$buttons" +
            ", pills=$pills" +
            ", securityWidget=$securityWidget" +
            ", pullToRefreshAction=$pullToRefreshAction" +
            ", components=$components" +
            ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so only HeaderDomain2 instances get past this
        // check.
        if (other !is HeaderDomain2) return false

        if (profile != other.profile) return false
        if (search != other.search) return false
        if (buttons != other.buttons) return false
        if (pills != other.pills) return false
        if (securityWidget != other.securityWidget) return false
        if (pullToRefreshAction != other.pullToRefreshAction) return false
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        // Only profile is non-null and is hashed directly; each nullable property adds 0 when
        // null. For example, a header whose six nullable properties are all null hashes to
        // profile.hashCode() times 31 to the sixth power, wrapping on Int overflow.
        var result = profile.hashCode()
        result = 31 * result + (search?.hashCode() ?: 0)
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (pills?.hashCode() ?: 0)
        result = 31 * result + (securityWidget?.hashCode() ?: 0)
        result = 31 * result + (pullToRefreshAction?.hashCode() ?: 0)
        result = 31 * result + (components?.hashCode() ?: 0)
        return result
    }
}
