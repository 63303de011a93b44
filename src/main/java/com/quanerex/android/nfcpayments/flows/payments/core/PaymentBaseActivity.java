/*
 * Abstract binding-based activity base that adds a wake lock field for payment subclasses.
 */
package com.quanerex.android.nfcpayments.flows.payments.core;

import android.os.PowerManager;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm;

public abstract class PaymentBaseActivity<B extends ViewBinding> extends BaseActivityMvvm<B> {

    /**
     * Public and never set here, so subclasses must assign and manage it.
     */
    public PowerManager.WakeLock wakeLock;
}
