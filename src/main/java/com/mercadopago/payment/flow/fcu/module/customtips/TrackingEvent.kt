/*
 * Closed set of tracking events published through CustomTipsViewModel.sendTrackingEvent. The
 * nested TrackingSubEvent group lets an observer match its three events with a single type check.
 */
package com.mercadopago.payment.flow.fcu.module.customtips

sealed class TrackingEvent {
    object TrackingEventFirst: TrackingEvent()
    sealed class TrackingSubEvent: TrackingEvent() {
        object TrackingSubEventFirst: TrackingSubEvent()
        object TrackingSubEventSecond: TrackingSubEvent()
        object TrackingSubEventThird: TrackingSubEvent()
    }
    object TrackingEventSecond: TrackingEvent()
    object TrackingEventThird: TrackingEvent()
    object TrackingEventFourth: TrackingEvent()
}
