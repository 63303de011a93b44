/*
 * Declares an empty final class with no declared members.
 */
package com.quanerex.android.facevalidation.obfuscated.slotcopiers;

public final class CameraNotStartedPlaceholder {
}
