/*
 * Redeclares ActionBarHost's shouldShowDrawer without a body, so each implementer must provide it.
 */
package com.quanerex.android.action.bar;

public interface DrawerAware extends ActionBarHost {

    @Override
    boolean shouldShowDrawer();
}
