/*
 * Holds a Context for an ActivityFactory and exposes an ActivityContractF object that overrides
 * nothing.
 */
package com.quanerex.android.uicomponents.activities.factory

import android.content.Context
import com.quanerex.android.uicomponents.activities.ActivityContractF

class ActivityFactory2(
    val context: Context
) : ActivityFactory {

    val callbacks = object : ActivityContractF {

    }
}
