package com.quanerex.android.mlwebkit.pagenativeactions.api

/**
 * The page's modal (snack bar) API, handed from the page to the components it hosts.
 */
interface ModalNativeApi
