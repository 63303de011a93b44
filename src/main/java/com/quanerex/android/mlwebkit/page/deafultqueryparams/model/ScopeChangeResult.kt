/*
 * Reports whether a scope change succeeded (SUCCESS) or failed (FAILURE).
 */
package com.quanerex.android.mlwebkit.page.deafultqueryparams.model

enum class ScopeChangeResult {
    SUCCESS,
    FAILURE,
}
