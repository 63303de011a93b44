package com.quanerex.android.inappupdates.core.domain.policy

import java.io.Serializable

/**
 * Class to represent the possible configurations for update behaviour.
 */
sealed class UpdateType(val isForce: Boolean) : Serializable
