/*
 * Final class with no fields or methods beyond the implicit default constructor.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.drawableresources;

public final class DrawableResources {
}
