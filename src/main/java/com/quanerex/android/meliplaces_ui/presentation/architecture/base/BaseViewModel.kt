/*
 * View model base exposing a single LiveData, whose observers BaseActivity removes on back press.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    abstract val liveData: LiveData<*>
}
