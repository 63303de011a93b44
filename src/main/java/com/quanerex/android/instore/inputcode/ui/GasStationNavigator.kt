/*
 * Holds the label and texts for the first-visit landing screen.
 */
package com.quanerex.android.instore.inputcode.ui

class GasStationNavigator (val firstButtonLabel: String,
                           val subtitle: String,
                           val message: String)
