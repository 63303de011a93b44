/*
 * Declares no fields or methods; only its implicit constructor exists.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.factories;

public final class ComponentFactory {
}
