package com.quanerex.android.mp3.sdui.core

/**
 * The action a component runs when it is tapped: the SDUI action built from the tap's model.
 */
typealias TapAction = SDUIAction
