/*
 * Holds the snackbar's container view, scheduling handler and optional track event.
 */
package com.quanerex.android.cart.scp.congrats.view

import android.os.Handler
import android.view.View
import com.quanerex.android.cart.manager.model.tracking.TrackEvent

class SnackbarState(val containerView: View, val handler: Handler, val track: TrackEvent?)
