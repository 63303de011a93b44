package com.quanerex.android.matt.core.repository.mock

/**
 * Where the mock tracker lives (InboundTrafficTracker keeps one for its mock scenarios).
 */
class MockRepository(val baseUrl: String)
