/*
 * Pairs a package size with a package count as an immutable, serializable value used by both the
 * read and write parameter objects.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth;

import java.io.Serializable;

public class PackageInformation implements Serializable {

    private static final long serialVersionUID = 5765740829179186398L;
    private final int packageSize;
    private final int packageCount;

    /**
     * Neither value is checked, so zero or negative sizes and counts are accepted and passed on as
     * they are.
     */
    public PackageInformation(final int packageSize, final int packageCount) {
        this.packageSize = packageSize;
        this.packageCount = packageCount;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public int getPackageSize() {
        return packageSize;
    }
}
