/*
 * Marks the action types that can be passed inside a Parcel.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcelable

interface CustomAction : Parcelable
