/*
 * A class with no members, only a private companion object.
 */
package com.quanerex.android.modalsengine.behaviours.utils

class BehaviourUtils {
    private companion object
}
