/*
 * Lists modal actions for serialization; Dismiss is the only value.
 */
package com.quanerex.android.wallet.home.growth.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ActionModal {
    Dismiss;
}
