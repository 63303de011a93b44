/*
 * Declares an interface with no members, so an implementer takes on no methods.
 */
package com.quanerex.android.instore.selling.pdv.congrats.data.listener;

public interface ActionListener {
}
