package com.mercadopago.payment.flow.fcu.utils.enums;

/**
 * Declaration order isn't numeric (PC106 comes before PC100), and ordinal() follows this order.
 * PC145, PC150 and PC160 share a description but remain distinct constants.
 */
public enum PaymentErrorEnum {

    PC106, //Invalid payment method error
    PC100, //Not enough money
    PC102, //Payment declined (XXX) list of codes previously
    PC307, //Discount code error
    PC224, //Payment already opened
    PC314, //Security Code is invalid
    PC304, //Error getting payment data
    PC312, //Invalid Card
    PC205, //invalid_card_number
    PC208, //Card not found
    PC209, //Card with different issuer
    PC212, //Invalid card error
    PC213, //Invalid installment error
    PC214,
    PC221, //Invalid zip code
    PC400, //Bad webapp request
    PC315, //Installment error
    PC109, //Cancelled Payment Attempt
    PC129, //Payment cancelled by collector
    PC121, //Card Rejected
    PC126, //Payment Not Found
    PC145, //Cancelled(collector)
    PC150, //Cancelled(collector)
    PC151,
    PC160, //Cancelled (collector)
    PC204, //Invalid payment method
    PC801, //Error getting payment methods
    PC901, //General Error
    PC1067, //Cancel payment payment amount missmatch
    PC1078, //Cancel order CASH generic error
    PC1080, //Cancel order CASH generic error
    PC964 //cancel order CASH Generic error
}
