/*
 * Declares a final class with no members, so it holds no state.
 */
package com.quanerex.android.modalsengine.behaviours.utils;

public final class ContextBehaviourUtils {

}
