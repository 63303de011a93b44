/*
 * Base activity that calls SplitCompat.installActivity right after its base context is attached;
 * the override is final so subclasses cannot skip it.
 */
package com.quanerex.android.dynamic.utils

import android.content.Context
import com.quanerex.android.commons.core.AbstractActivity
import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : AbstractActivity() {

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }
}
