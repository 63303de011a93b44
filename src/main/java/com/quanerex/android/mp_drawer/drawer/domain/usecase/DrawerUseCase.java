/*
 * Final class with no members; it can only be instantiated through its implicit public
 * constructor.
 */
package com.quanerex.android.mp_drawer.drawer.domain.usecase;

public final class DrawerUseCase {
}
