/*
 * Creates a GoToActionPreference backed by the sharedPreferences entry of CommonsDependencies;
 * this object is public, and the preference class comes from the calculator business component
 * package.
 */
package com.quanerex.android.cash_rails.cashin.ticket.di

import com.quanerex.android.cash_rails.business_component.calculator.data.preference.GoToActionPreference
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies

object GoToActionPreferenceProvider : () -> GoToActionPreference {
    override operator fun invoke(): GoToActionPreference {
        val sharedPreferences = CommonsDependencies.sharedPreferences.value
        return GoToActionPreference(sharedPreferences)
    }
}
