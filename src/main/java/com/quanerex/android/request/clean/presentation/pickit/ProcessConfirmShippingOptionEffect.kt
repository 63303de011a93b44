/*
 * Carries one step of the confirm-shipping flow to the screen as an effect wrapping a Result2.
 */
package com.quanerex.android.request.clean.presentation.pickit

import com.quanerex.android.acquisition.commons.clean.presentation.ReasonsContract
import com.quanerex.android.acquisition.commons.clean.presentation.Result2

data class ProcessConfirmShippingOptionEffect(val resource: Result2): ReasonsContract
