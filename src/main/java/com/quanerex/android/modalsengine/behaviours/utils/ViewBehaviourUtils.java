/*
 * Declares a final class with no members, fields or methods.
 */
package com.quanerex.android.modalsengine.behaviours.utils;

public final class ViewBehaviourUtils {
}
