package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * The page's UI configuration (swipe refresh, bottom navigation bar) as its native actions reach
 * it through WebKitPageNativeActionApi. Only the type is written so far: its members come with
 * the page and the actions that use them.
 */
class UiConfigurationNativeApi
