/*
 * Empty class whose only member is an empty companion object.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.dispatcher

class DispatcherConfig {
    companion object
}
