/*
 * Pairs an optional card style with optional margin insets. As a data class, its equality and copy
 * cover both values.
 */
package com.quanerex.android.wallet.home.loading.local.storage

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.model.Insets
import com.quanerex.android.wallet.home.api.model.CardStyle

@Model
data class DecoratorsPersistence(val style: CardStyle?, val margin: Insets?)
