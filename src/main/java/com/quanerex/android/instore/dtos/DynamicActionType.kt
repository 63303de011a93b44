/*
 * Model enum with two action kinds, DEEPLINK and BACK.
 */
package com.quanerex.android.instore.dtos

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class DynamicActionType {
    DEEPLINK,
    BACK
}
