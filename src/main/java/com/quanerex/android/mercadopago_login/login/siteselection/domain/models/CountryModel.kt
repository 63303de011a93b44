/*
 * Carries one country's display name and code, as listed for site selection.
 */
package com.quanerex.android.mercadopago_login.login.siteselection.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CountryModel(val name: String, val code: String)
