/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.quanerex.android.personvalidation.shared.infrastructure.restyling;

public final class RestylingHelper {
}
