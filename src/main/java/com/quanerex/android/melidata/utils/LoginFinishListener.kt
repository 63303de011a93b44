/*
 * Reloads experiment feature flags after a successful login.
 */
package com.quanerex.android.melidata.utils

import com.quanerex.android.melidata.MeliDataExperiments

internal class LoginFinishListener {

    fun onLoginSuccess() {
        MeliDataExperiments.getInstance().refreshFF()
    }
}
