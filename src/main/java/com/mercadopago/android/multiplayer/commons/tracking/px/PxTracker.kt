/*
 * A standalone class that holds only an empty companion object.
 */
package com.mercadopago.android.multiplayer.commons.tracking.px

class PxTracker {

    companion object {

    }
}
