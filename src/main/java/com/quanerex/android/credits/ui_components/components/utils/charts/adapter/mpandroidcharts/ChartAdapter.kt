/*
 * Base for adapters that own one MPAndroidChart chart. Construction makes the chart fill its
 * parent, blanks the no-data text, and attaches a gesture listener and a value-selection listener.
 * Every gesture callback passes its MotionEvent to emitGestureEvent, which builds a GestureEvent
 * from the event's x and y.
 */
package com.quanerex.android.credits.ui_components.components.utils.charts.adapter.mpandroidcharts

import android.view.MotionEvent
import android.view.ViewGroup
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.quanerex.android.credits.ui_components.components.utils.charts.event.GestureEvent
import com.quanerex.android.credits.ui_components.components.utils.charts.event.ValueEvent

/**
 * Base class of MPAndroidChart chart adapters.
 */
open class ChartAdapter<T : Chart<*>>(
    val chart: T
) {

    var gestureListeners: ArrayList<(GestureEvent) -> Unit> = ArrayList()
    var valueListeners: ArrayList<(ValueEvent) -> Unit> = ArrayList()

    init {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the chart fills
        // whatever container it is added to.
        chart.layoutParams = ViewGroup.LayoutParams(-1, -1)
        chart.setNoDataText("")
        gestureListeners = arrayListOf()
        this.chart.setOnChartGestureListener(ChartGestureListener())
        valueListeners = arrayListOf()
        this.chart.setOnChartValueSelectedListener(ChartValueListener(this))
    }

    companion object {
        /**
         * Only the event's x and y are used; the gesture type and the rest of the event are not
         * carried into the GestureEvent.
         */
        fun emitGestureEvent(event: MotionEvent) {
            GestureEvent(event.x, event.y)
        }
    }

    /**
     * A null MotionEvent throws NullPointerException at the !! in each callback.
     */
    inner class ChartGestureListener : OnChartGestureListener {

        override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            emitGestureEvent(me!!)
        }

        override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
            emitGestureEvent(me!!)
        }

        override fun onChartLongPressed(me: MotionEvent?) {
            emitGestureEvent(me!!)
        }

        override fun onChartDoubleTapped(me: MotionEvent?) {
            emitGestureEvent(me!!)
        }

        override fun onChartSingleTapped(me: MotionEvent?) {
            emitGestureEvent(me!!)
        }

        /**
         * A fling hands over both its events, first then second, so it produces two gesture
         * events.
         */
        override fun onChartFling(
            me1: MotionEvent?,
            me2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ) {
            emitGestureEvent(me1!!)
            emitGestureEvent(me2!!)
        }

        override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
            emitGestureEvent(me!!)
        }

        override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
            emitGestureEvent(me!!)
        }
    }
}
