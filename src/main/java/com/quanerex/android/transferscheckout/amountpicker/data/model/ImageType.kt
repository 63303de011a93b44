/*
 * Lists three image types: ODR, INITIALS and URL.
 */
package com.quanerex.android.transferscheckout.amountpicker.data.model

enum class ImageType {
    ODR, INITIALS, URL
}
