/*
 * Adds no state or behaviour beyond BaseViewModel; the activity creates it.
 */
package com.quanerex.android.instore.calculator.ui

import com.quanerex.android.instore.commons.view.ui.BaseViewModel

class CalculatorViewModel(): BaseViewModel() {
}
