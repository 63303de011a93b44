/*
 * Bundles an error modal's texts, image resource, button labels and click handlers; the second
 * button's label and handler are optional.
 */
package com.mercadopago.android.isp.point.commons.utils.errors

import com.mercadopago.android.isp.point.commons.R

data class ErrorDataModal(
    val title: String,
    val image: Int,
    val subtitle: String,
    val confirmButtonText: Int = R.string.core_try_again_button,
    val cancelButtonText: Int? = null,
    val onFirstOptionButton: () -> Unit,
    val onSecondOptionButton : () -> Unit = {}
)
