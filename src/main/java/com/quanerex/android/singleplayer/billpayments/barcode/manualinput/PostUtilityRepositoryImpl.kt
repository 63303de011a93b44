/*
 * Implements ManualInputContract around a PostUtilityService passed in and kept as an internal
 * property.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService

class PostUtilityRepositoryImpl(
    internal val postUtilityService: PostUtilityService
) : ManualInputContract
