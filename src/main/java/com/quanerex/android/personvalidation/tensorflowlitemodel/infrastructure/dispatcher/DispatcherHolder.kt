/*
 * Holds only an empty companion object, with no state or behaviour.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.dispatcher

internal class DispatcherHolder {
    companion object
}
