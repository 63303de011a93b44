/*
 * UpdateType variant that pairs an optional primary update with a banner flag.
 */
package com.quanerex.android.inappupdates.core.domain.policy

class CombinedUpdate(isForce: Boolean, val primaryUpdate: UpdateType?, val showBanner: Boolean) :
    UpdateType(isForce)
