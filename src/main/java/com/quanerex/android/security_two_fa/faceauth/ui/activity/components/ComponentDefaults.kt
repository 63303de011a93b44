/*
 * Empty class whose only member is an unnamed companion object.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.activity.components

class ComponentDefaults {
    companion object
}
