/*
 * Mutable container for what a payment result screen shows: title and texts, status and status
 * detail, an icon, one ActionResponse, a SubeComponentInfo block and the payment id. It is not
 * Parcelable, and its public non-final fields can be changed after construction.
 */
package com.mercadopago.paybills.checkout.dtos;

public class PXCongratsInfo {

    public String title;
    public String subtitle;
    public String nextStep;
    public String type;
    public String concept;
    public String status;
    public String statusDetail;

    public String icon;
    public ActionResponse actionResponse;
    public SubeComponentInfo subeComponentInfo;

    public String paymentId;

    /**
     * Every field is set positionally from the arguments; nine of the eleven are Strings, so
     * swapped arguments compile without any error.
     */
    public PXCongratsInfo(final String title, final String subtitle, final String nextStep,
        final String type, final String concept, final String status, final String statusDetail,
        final String icon, final ActionResponse actionResponse,
        final SubeComponentInfo subeComponentInfo, final String paymentId) {
        this.title = title;
        this.subtitle = subtitle;
        this.nextStep = nextStep;
        this.type = type;
        this.concept = concept;
        this.status = status;
        this.statusDetail = statusDetail;
        this.icon = icon;
        this.actionResponse = actionResponse;
        this.subeComponentInfo = subeComponentInfo;
        this.paymentId = paymentId;
    }
}
