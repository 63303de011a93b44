/*
 * Two loading styles, SPINNER and SKELETON, with no data or behavior attached.
 */
package com.quanerex.android.cart.scp.cart.ui.animations

internal enum class CartLoadingType { SPINNER, SKELETON }
