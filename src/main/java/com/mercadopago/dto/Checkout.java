/*
 * Holds the state of one checkout: the payment options offered, the chosen payment method, card,
 * payer cost and security code, the user's saved cards, and outcome fields such as the payment,
 * auth code and error message. Setters fill it in as the flow advances. The three query methods
 * read paymentOptions, and getAvailableUserCards also reads userCards, so their answers depend on
 * those being set first. Card filtering and method lookup are handed to CardTextFormatter.
 */
package com.mercadopago.dto;

import com.mercadopago.cards.dto.Card;
import com.mercadopago.payment.dto.PayerCost;
import com.mercadopago.payment.dto.Payment;
import com.mercadopago.payment.dto.PaymentMethod;
import com.mercadopago.payment.dto.PaymentOptions;
import com.mercadopago.utils.CardTextFormatter;

import java.io.Serializable;
import java.util.ArrayList;

public class Checkout implements Serializable {

    private PaymentOptions paymentOptions;
    private PaymentMethod selectedPaymentMethod;
    private PayerCost selectedPayerCost;
    private Card selectedCard;
    private boolean withSecondPass;
    private String errorMessage;
    private String authCode;
    private String securityCode;
    private Payment payment;
    private ArrayList<Card> userCards;

    /**
     * Starts with an empty PayerCost rather than null, so getSelectedPayerCost returns an object
     * until setSelectedPayerCost is given null.
     */
    public Checkout() {
        this.selectedPayerCost = new PayerCost();
    }


    public PaymentOptions getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(PaymentOptions paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public Card getSelectedCard() {
        return selectedCard;
    }

    public void setSelectedCard(Card selectedCard) {
        this.selectedCard = selectedCard;
    }

    public PayerCost getSelectedPayerCost() {
        return selectedPayerCost;
    }

    public void setSelectedPayerCost(PayerCost selectedPayerCost) {
        this.selectedPayerCost = selectedPayerCost;
    }

    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public boolean isWithSecondPass() {
        return withSecondPass;
    }

    public void setWithSecondPass(boolean withSecondPass) {
        this.withSecondPass = withSecondPass;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setUserCards(ArrayList<Card> userCards) {
        this.userCards = userCards;
    }

    public ArrayList<Card> getUserCards() {
        return userCards;
    }

    /**
     * Scans the accepted payment methods and returns true at the first whose id is exactly
     * "account_money". It returns false when paymentOptions or its accepted list is null, or when
     * nothing matches. For example, accepted ids [visa, account_money] give true, and [visa] gives
     * false.
     */
    public boolean hasMoney() {

        if (paymentOptions != null && paymentOptions.acceptedPaymentMethods != null) {
            for (PaymentMethod pm : paymentOptions.acceptedPaymentMethods) {
                if (pm.getId().equals("account_money")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the user's cards narrowed to those CardTextFormatter keeps for the accepted payment
     * methods. The result is null, not an empty list, when userCards is null or empty or
     * paymentOptions is null, so callers must check for null.
     */
    public ArrayList<Card> getAvailableUserCards() {

        ArrayList<Card> availableUserCards = null;

        //Filter user cards by the accepted payment methods, if both are present
        if (this.userCards != null && this.paymentOptions != null && this.userCards.size() > 0) {
            availableUserCards = CardTextFormatter.filterCardsByAcceptedMethods(
                    this.userCards,
                    this.paymentOptions.acceptedPaymentMethods);
        }

        return availableUserCards;
    }

    /**
     * True only when the method and paymentOptions are both non-null and
     * CardTextFormatter.findPaymentMethod finds an accepted method for the method's id. Because
     * the lookup uses the id, another PaymentMethod instance with the same id also counts as
     * available.
     */
    public boolean isAvailablePaymentMethod(PaymentMethod paymentMethod) {

        if (paymentMethod != null && paymentOptions != null && CardTextFormatter.findPaymentMethod(
                paymentOptions.acceptedPaymentMethods, paymentMethod.getId()) != null) {
            return true;
        } else {
            return false;
        }
    }
}
