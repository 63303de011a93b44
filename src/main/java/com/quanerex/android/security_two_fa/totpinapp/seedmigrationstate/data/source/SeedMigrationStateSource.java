/*
 * Final class with no fields or methods; only the implicit constructor exists.
 */
package com.quanerex.android.security_two_fa.totpinapp.seedmigrationstate.data.source;

public final class SeedMigrationStateSource {
}
