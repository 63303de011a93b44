/*
 * Has no usable instances; only its empty named companion object can be reached.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils

class CardWidgetConstants private constructor() {

    companion object ConstantsCompanion
}
