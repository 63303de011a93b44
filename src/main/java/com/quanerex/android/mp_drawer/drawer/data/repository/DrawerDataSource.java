/*
 * Empty interface with no members, so implementers take on no methods.
 */
package com.quanerex.android.mp_drawer.drawer.data.repository;

public interface DrawerDataSource {
}
