/*
 * Maps each feature to its lowercase string identifier in type.
 */
package com.quanerex.android.cash_rails.cash

enum class FeatureId(val type: String){
    REDBANC("redbanc")
}
