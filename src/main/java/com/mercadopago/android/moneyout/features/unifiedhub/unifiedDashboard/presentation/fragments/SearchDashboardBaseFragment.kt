/*
 * Declares an open, empty Fragment subclass that the search dashboard fragments extend as a common
 * base type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

@StabilityInferred(parameters = 1)
open class SearchDashboardBaseFragment : Fragment()
