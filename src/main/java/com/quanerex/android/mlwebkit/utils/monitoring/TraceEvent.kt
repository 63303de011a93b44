package com.quanerex.android.mlwebkit.utils.monitoring

/**
 * An event a WebKit trace can record (WebkitTraceEventType lists the typed ones).
 */
interface TraceEvent
