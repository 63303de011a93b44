package com.quanerex.android.smarttokenization.core.track.model

/** Who chose a fallback tokenization method: nobody, the backend, or the app. */
enum class Fallback(val description: String) {
    NONE("none"),
    BACKEND("backend"),
    FRONTEND("frontend"),
}
