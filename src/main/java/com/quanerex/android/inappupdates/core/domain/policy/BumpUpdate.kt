/*
 * Models a bump update, an UpdateType variant that carries only the force flag.
 */
package com.quanerex.android.inappupdates.core.domain.policy

class BumpUpdate(isForce: Boolean) : UpdateType(isForce)
