/*
 * Final class with no members, holding no state or behavior.
 */
package com.quanerex.android.home.core.utils.odr;

public final class OdrPlaceholder {

}
