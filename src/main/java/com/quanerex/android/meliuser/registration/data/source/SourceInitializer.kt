/*
 * Empty class whose only member is an empty companion object.
 */
package com.quanerex.android.meliuser.registration.data.source

class SourceInitializer {
  companion object
}
