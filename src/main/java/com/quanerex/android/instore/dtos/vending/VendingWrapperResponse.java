/*
 * Vending-specific response that adds the session data, screen info, a dispatching time and a
 * machine-busy view to WrapperResponse. The constructor passes the raw response, the business
 * result and the tracking info to the superclass and keeps the four extra values in its own final
 * fields. The overridden getters return the same protected superclass fields, so they behave
 * exactly as the inherited ones do.
 */
package com.quanerex.android.instore.dtos.vending;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.AdditionalInfo;
import com.quanerex.android.instore.dtos.ScreensInfo;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.dtos.checkout.PaymentResponse;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;

@Model
public class VendingWrapperResponse extends WrapperResponse {

    /**
     * Separate from the superclass's version id. The inherited fields are serialized with the
     * superclass's own stream class.
     */
    private static final long serialVersionUID = -8797206728142753547L;

    private final VendingData vendingOperationContext;

    private final ScreensInfo screensInfo;

    /**
     * Primitive long, so it defaults to 0 when unset. The unit is not fixed by this class.
     */
    private final long dispatchingTime;

    private final AdditionalInfo machineBusyView;

    public VendingWrapperResponse(final PaymentResponse raw,
                                  final BusinessResult BusinessResult, final VendingData vendingOperationContext,
                                  final ScreensInfo screensInfo, final long dispatchingTime,
                                  final AdditionalInfo machineBusyView, final TrackingInfo trackingInfo) {
        // Must be called first in the constructor. After this call the inherited raw,
        // businessResult and trackingInfo can no longer be reassigned.
        super(raw, BusinessResult, trackingInfo);
        this.vendingOperationContext = vendingOperationContext;
        this.screensInfo = screensInfo;
        this.dispatchingTime = dispatchingTime;
        this.machineBusyView = machineBusyView;
    }

    /**
     * Returns the inherited field unchanged, the same value WrapperResponse's getter returns.
     */
    @Override
    public BusinessResult getBusinessResult() {
        return businessResult;
    }

    public long getDispatchingTime() {
        return dispatchingTime;
    }

    public AdditionalInfo getMachineBusyView() {
        return machineBusyView;
    }

    /**
     * Returns the inherited raw field, just as the superclass getter does.
     */
    @Override
    public PaymentResponse getPaymentResponse() {
        return raw;
    }

    public ScreensInfo getScreensInfo() {
        return screensInfo;
    }

    public VendingData getVendingOperationContext() {
        return vendingOperationContext;
    }

    /**
     * Unlike WrapperResponse's string, this one separates the fields and includes trackingInfo
     * along with the four vending fields.
     */
    @Override
    public String toString() {
        return "VendingWrapperResponse{" +
                "raw=" + raw +
                ", businessResult=" + businessResult +
                ", vendingOperationContext=" + vendingOperationContext +
                ", screensInfo=" + screensInfo +
                ", dispatchingTime=" + dispatchingTime +
                ", machineBusyView=" + machineBusyView +
                ", trackingInfo=" + trackingInfo +
                '}';
    }
}
