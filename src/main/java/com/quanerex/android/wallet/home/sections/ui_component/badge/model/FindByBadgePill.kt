/*
 * Maps lowercase pill style keys to AndesBadgeType values: each constant stores its key and
 * overrides type() to return the matching badge type. The companion object is empty, so this enum
 * has no lookup from key to constant.
 */
package com.quanerex.android.wallet.home.sections.ui_component.badge.model

import com.quanerex.android.andesui.badge.typesealed.AndesBadgeType

enum class FindByBadgePill(val type: String?){
    NEUTRAL("neutral"){
        override fun type(): AndesBadgeType = AndesBadgeType.NEUTRAL
    },
    HIGHLIGHT("highlight"){
        override fun type(): AndesBadgeType = AndesBadgeType.HIGHLIGHT
    },
    WARNING("warning"){
        override fun type(): AndesBadgeType = AndesBadgeType.WARNING
    },
    SUCCESS("success"){
        override fun type(): AndesBadgeType = AndesBadgeType.SUCCESS
    },
    ERROR("error"){
    override fun type(): AndesBadgeType = AndesBadgeType.ERROR
    };
    companion object
    /**
     * Every constant must override this, so a new constant without a body will not compile.
     */
    abstract fun type(): AndesBadgeType
}
