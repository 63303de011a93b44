package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner

/** Um descritor de um builder de spans do [CustomSpannableBuilder]. */
open class SpanDescriptor(
    val builder: SpanBuilder2,
)
