/*
 * Parcelable display content for an error screen: an image string plus Int values for title,
 * subtitle and button texts, where the secondary button's value defaults to null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model.errors.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ErrorScreenData(
    val image: String,
    val title: Int,
    val subtitle: Int,
    val primaryButton: Int,
    val secondaryButton: Int? = null
) : Parcelable
