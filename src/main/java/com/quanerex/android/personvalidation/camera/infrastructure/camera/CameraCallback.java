/*
 * Marker interface that declares no methods, so implementers need no members.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.camera;

public interface CameraCallback {
}
