package com.quanerex.android.smarttokenization.mobileactions.data.repository

/** The "x-scope" header the tokenization gateway calls carry. */
internal const val SCOPE = "smart_tokenization"
