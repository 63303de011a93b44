/*
 * Maps five lowercase status names to icon resources from WalletHomeResources, one icon per
 * constant.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.activity_legacy.model

import com.quanerex.android.wallet.home.sections.WalletHomeResources

/**
 * status holds the lowercase name each constant stands for, such as "pending" for
 * ICON_STATUS_PENDING.
 */
enum class FindByIconStatusType(val status: String) {
    ICON_STATUS_REJECTED("rejected") {
        override val icon = WalletHomeResources.wallet_home_activities_ic_rejected
    },
    ICON_STATUS_WARNING("warning") {
        override val icon = WalletHomeResources.wallet_home_activities_ic_warning
    },
    ICON_STATUS_PENDING("pending") {
        override val icon = WalletHomeResources.wallet_home_activities_ic_pending
    },
    ICON_STATUS_CANCELED("canceled") {
        override val icon = WalletHomeResources.wallet_home_activities_ic_canceled
    },
    ICON_STATUS_REFUNDED("refunded") {
        override val icon = WalletHomeResources.wallet_home_activities_ic_refunded
    };

    /**
     * The type is nullable, but each of the five constants sets a resource, so reading it from any
     * constant gives a value.
     */
    abstract val icon: Int?

    companion object {}
}
