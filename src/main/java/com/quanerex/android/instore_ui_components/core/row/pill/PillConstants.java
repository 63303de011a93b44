/*
 * Final holder class for pill constants, so it cannot be subclassed.
 */
package com.quanerex.android.instore_ui_components.core.row.pill;

public final class PillConstants {

}
