/*
 * Measures wall-clock time between tagStart and tagStop, in milliseconds.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.measuretime

class ElapsedTimer : MeasureTimeTracker {

    private var startTime: Long = -1
    private var stopTime: Long = 0
    override var elapsedTime: Long = 0
        get() {
            // Any assigned value is added to stopTime minus startTime, so tagStart and then
            // tagStop must both run before reading.
            return field + stopTime - startTime
        }

    override fun tagStart() {
        startTime = System.currentTimeMillis()
    }

    override fun tagStop() {
        stopTime = System.currentTimeMillis()
    }
}
