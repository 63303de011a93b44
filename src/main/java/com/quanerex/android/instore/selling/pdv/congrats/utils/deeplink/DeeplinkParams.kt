/*
 * Mutable holder for title, subtitle and footer text, each starting as an empty string.
 */
package com.quanerex.android.instore.selling.pdv.congrats.utils.deeplink

class DeeplinkParams{
    companion object
    var title: String = ""
    var subtitle: String = ""
    var footer: String = ""
}
