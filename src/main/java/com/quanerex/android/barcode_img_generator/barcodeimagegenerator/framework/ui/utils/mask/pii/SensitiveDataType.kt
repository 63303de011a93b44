package com.quanerex.android.barcode_img_generator.barcodeimagegenerator.framework.ui.utils.mask.pii

/**
 * Kinds of personal data that a tracked QR payload may hold: [pattern] finds them, and
 * [defaultMaskPattern] is what each match is replaced with.
 */
enum class SensitiveDataType(val pattern: String, val defaultMaskPattern: String) {
    EMAIL("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}", "****@****"),
    PHONE("\\+?\\d{2,3}[ -]?\\(?\\d{2,3}\\)?[ -]?\\d{4,5}[ -]?\\d{4}", "**********"),
    DOCUMENT("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}", "***********")
}
