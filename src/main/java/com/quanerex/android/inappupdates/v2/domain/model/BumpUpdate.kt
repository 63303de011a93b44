/*
 * UpdateType variant that only forwards the force flag to its parent.
 */
package com.quanerex.android.inappupdates.v2.domain.model

import com.quanerex.android.inappupdates.core.domain.policy.UpdateType

internal class BumpUpdate(isForce: Boolean) : UpdateType(isForce)
