package com.quanerex.android.security.native_reauth.ui.infrastructure.business

/**
 * Use case of the traditional reauth screen's events. ReauthViewModel takes it as a dependency
 * (with this default) and calls no member of it.
 */
internal class GetTraditionalEventUseCase
