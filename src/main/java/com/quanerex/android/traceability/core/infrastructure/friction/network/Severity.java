/*
 * Three package-private levels whose declaration order gives ordinals LOW 0, MEDIUM 1, HIGH 2.
 */
package com.quanerex.android.traceability.core.infrastructure.friction.network;

enum Severity {
    LOW,
    MEDIUM,
    HIGH
}
