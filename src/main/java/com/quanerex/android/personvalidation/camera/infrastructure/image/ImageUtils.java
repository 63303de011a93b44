/*
 * Empty final class that defines no state and no behavior.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.image;

public final class ImageUtils {
}
