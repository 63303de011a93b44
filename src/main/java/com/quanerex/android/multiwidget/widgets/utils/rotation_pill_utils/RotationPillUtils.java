/*
 * Declares no members, so implementing it adds only the type itself.
 */
package com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils;

public interface RotationPillUtils {
}
