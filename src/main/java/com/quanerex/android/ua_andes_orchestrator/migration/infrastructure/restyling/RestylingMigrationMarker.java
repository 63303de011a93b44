/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.restyling;

public final class RestylingMigrationMarker {
}
