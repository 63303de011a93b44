/*
 * Login modes, each holding the flow name it stands for, e.g. TRANSACTIONAL is "reauth".
 */
package com.quanerex.android.login.shared.domain.model

enum class LoginMode(val flow: String) {
    LOGIN("login"),
    TRANSACTIONAL("reauth"),
    SCOPED("scoped")
}
