/*
 * Value holder with no logic of its own: a context, optional coach mark steps, a container view
 * and an optional callback for when the coach mark finishes.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.content.Context
import android.view.View
import com.mercadopago.android.multiplayer.commons.dto.coachmark.CoachMarkStep

class CoachMarkData2(
  val context: Context,
  val steps: List<CoachMarkStep>?,
  val container: View,
  val onFinished: (() -> Unit)?)
