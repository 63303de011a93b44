/*
 * Reloads experiment feature flags after a country update succeeds.
 */
package com.quanerex.android.melidata.utils

import com.quanerex.android.melidata.MeliDataExperiments

class CountryUpdateListener {

    fun onCountryUpdateSuccess() {
        MeliDataExperiments.getInstance().refreshFF()
    }
}
