package com.quanerex.android.acquisition.commons.storiesview.domain.enums

import com.google.gson.annotations.SerializedName

/**
 * Kind of footer a story declares
 */
enum class StoryFooterType {
    /**
     * Gson reads footer types by these names; other values become null.
     */
    @SerializedName("footer_default") DEFAULT,
    @SerializedName("footer_onboarding_product_legacy") ONBOARDING_PRODUCT_LEGACY
}
