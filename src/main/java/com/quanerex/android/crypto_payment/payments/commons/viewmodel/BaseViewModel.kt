/*
 * Shared open supertype for view models; adds nothing to ViewModel.
 */
package com.quanerex.android.crypto_payment.payments.commons.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
