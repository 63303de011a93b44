/*
 * An empty class whose only member is a companion object, which extension functions can target.
 */
package com.quanerex.android.mp_home.home.stories.data.remote.service

class InstantActionServiceHolder {
    companion object
}
