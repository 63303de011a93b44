package com.quanerex.android.instore.commons.view.ui

import androidx.lifecycle.ViewModel

/**
 * Base ViewModel used by [BaseViewModelActivity].
 */
open class BaseViewModel : ViewModel()
