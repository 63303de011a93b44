package com.quanerex.android.shippingaddress;

/**
 * Type 0 loads the store's preferences file; any other type clears it.
 */
public final class ShippingAddressCleanupTask implements Runnable {

    public final int taskType;

    public final ShippingAddressStore owner;

    /**
     * @param owner the store owner
     * @param i     the task type
     */
    public ShippingAddressCleanupTask(final ShippingAddressStore owner, final int i) {
        this.taskType = i;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final ShippingAddressStore shippingAddressStore = owner;
        switch (taskType) {
            case 0:
                // Called only for its side effect of opening and caching the preferences file off
                // the caller's thread.
                shippingAddressStore.getPreferences();
                return;
            default:
                // apply() queues the disk write and returns without waiting for it.
                shippingAddressStore.getPreferences().edit().clear().apply();
                return;
        }
    }
}
