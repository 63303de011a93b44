package com.quanerex.android.security.native_reauth.serverside.infrastructure.business

/**
 * Use case of the server-side reauth screen's events. ReportViewModel takes it as a dependency
 * (with this default) and calls no member of it.
 */
internal class GetEventUseCase
