/*
 * Maps each of two scopes to the lowercase string held in scope.
 */
package com.quanerex.android.mpoc.domain.model.keeper

enum class KeeperScope(val scope: String) {
    BETA(scope = "beta"),
    ALPHA(scope = "alpha")
}
