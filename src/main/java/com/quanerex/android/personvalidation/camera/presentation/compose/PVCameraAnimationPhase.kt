/*
 * Four animation phases of the camera screen, declared in this order.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

enum class PVCameraAnimationPhase { SCANNING, SUCCESS, SWAP, READY }
