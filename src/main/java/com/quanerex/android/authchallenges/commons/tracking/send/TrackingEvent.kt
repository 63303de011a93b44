package com.quanerex.android.authchallenges.commons.tracking.send

/**
 * Something the challenge screens track. Each provider sends the kinds of event it knows and
 * drops the others.
 */
interface TrackingEvent
