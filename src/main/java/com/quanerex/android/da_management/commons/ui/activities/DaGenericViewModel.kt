/*
 * Abstract, empty ViewModel base that screen view models extend to get lifecycle-scoped state.
 */
package com.quanerex.android.da_management.commons.ui.activities

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 1)
abstract class DaGenericViewModel : ViewModel()
