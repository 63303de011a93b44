package com.quanerex.android.behavioral_sdk.behavioral.model

/**
 * One touch as the predictions count it: its total length as x and its touched area as y, so a
 * batch can give the mean length and the size range of its touches.
 */
class AuxTrace(trace: TouchGesture) {
    val displacement: Displacement = Displacement(
        trace.totalLength,
        trace.touchedAreaSize,
        0f,
        0f,
        trace.touchedAreaSize
    )
}
