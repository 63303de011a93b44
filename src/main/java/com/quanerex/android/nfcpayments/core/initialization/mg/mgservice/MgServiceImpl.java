/*
 * Holds the one shared MgService instance; the class adds no behaviour of its own.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.mgservice;

public final class MgServiceImpl implements MgService {

    public static final MgServiceImpl INSTANCE = new MgServiceImpl();

    private MgServiceImpl() {

    }
}
