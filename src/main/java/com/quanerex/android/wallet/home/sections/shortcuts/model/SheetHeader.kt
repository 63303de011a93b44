/*
 * Holds a reassignable header title that defaults to an empty string.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SheetHeader(var title: String = "")
