/*
 * Builds analytics Track objects, passing the event data through addFlowAndJourneyIds in each of
 * the three builders. The money-out builder goes through TrackFactory with the "MONEY_OUT" tag,
 * the event builder creates a MELI_DATA-only event, and the view builder uses TrackFactory's view
 * track. TrackBuilders forwards to them with @JvmStatic so Java can call them statically.
 */
package com.mercadopago.android.moneyout.commons.tracking

import com.mercadopago.android.digital_accounts_components.track_handler.TrackFactory
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds

fun createMoneyOutTrack(path: String, eventData: HashMap<String, *>?): Track {
    return TrackFactory.createEventTrack(
        path,
        "MONEY_OUT",
        addFlowAndJourneyIds(eventData)
    )
}

fun createEventTrack(path: String, eventData: HashMap<String, *>?): Track {
    // Built directly instead of through TrackFactory, so the type is EVENT, the second argument is
    // null and MELI_DATA is the only tracker.
    return Track(
        Track.Type.EVENT,
        null,
        path,
        addFlowAndJourneyIds(eventData),
        listOf(Track.TrackerType.MELI_DATA),
    )
}

fun createTrack(path: String, eventData: HashMap<String, *>?): Track {
    return TrackFactory.createViewTrack(
        path,
        addFlowAndJourneyIds(eventData)
    )
}

/**
 * The builders above under one name, for callers (Kotlin and Java) that reach them as
 * TrackBuilders.createXxx(...).
 */
object TrackBuilders {
    /**
     * The fully qualified call matters because an unqualified name here resolves to this member
     * and would call itself forever.
     */
    @JvmStatic
    fun createMoneyOutTrack(path: String, eventData: HashMap<String, *>?): Track =
        com.mercadopago.android.moneyout.commons.tracking.createMoneyOutTrack(path, eventData)

    @JvmStatic
    fun createEventTrack(path: String, eventData: HashMap<String, *>?): Track =
        com.mercadopago.android.moneyout.commons.tracking.createEventTrack(path, eventData)

    @JvmStatic
    fun createTrack(path: String, eventData: HashMap<String, *>?): Track =
        com.mercadopago.android.moneyout.commons.tracking.createTrack(path, eventData)
}
