/*
 * Holds the scanner input screen's data as mutable nullable fields. Every field defaults to null
 * except isEnabled, which defaults to false.
 */
package com.mercadopago.android.prepaid.mvvm.scannerinput

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.InputValidations

class ScannerInputState(
    var title: Content? = null,
    var subtitle: Content? = null,
    var description: Content? = null,
    var legalText: Content? = null,
    var buttons: ArrayList<Button>? = null,
    var validations: InputValidations? = null,
    var placeholder: String? = null,
    var isEnabled: Boolean? = false,
    var helpText: String? = null
)
