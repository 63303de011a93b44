/*
 * Holds a deeplink value that subclasses post through the mutable field and observers read through
 * the read-only view.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class ISBaseViewModel : ViewModel() {
    val mLaunchDeeplink = MutableLiveData<Any?>()

    internal val launchDeeplink: LiveData<Any?> = mLaunchDeeplink
}
