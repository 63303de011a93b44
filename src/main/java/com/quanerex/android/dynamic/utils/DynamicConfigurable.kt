/*
 * Contract for objects that are set up with an Android context through configure.
 */
package com.quanerex.android.dynamic.utils

import android.content.Context
import com.google.android.gms.common.annotation.KeepName

@KeepName
interface DynamicConfigurable {

    fun configure(context: Context)
}
