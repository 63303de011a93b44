/*
 * One-method command contract: execute takes no arguments and returns nothing.
 */
package com.quanerex.android.cart.scp.itemviewholder.informationrow.freeshippingprogressbaritem.command;

public interface FreeShippingProgressBarCommand {
    void execute();
}
