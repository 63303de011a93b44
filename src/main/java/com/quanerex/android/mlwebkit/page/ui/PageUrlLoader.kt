package com.quanerex.android.mlwebkit.page.ui

/**
 * Marker interface for components that load page URLs.
 */
internal interface PageUrlLoader
