/*
 * Declares the operations a card component offers, most of them keyed by a card id. They cover
 * adding, enrolling and configuring cards, activation, suspension, deletion and state changes, OTP
 * requests and submission, and payment tokens, sessions and registration. A seed can be stored and
 * read, and a public key can be obtained. Most calls return a b value instead of a direct result,
 * and several declare InternalComponentException.
 */
package util.aid.tlv;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.sdkconfig.a;
import com.welrotec.mfs.mwsdk.utils.async.b;

import java.util.List;

public interface CardService extends a {

    void initialize() throws InternalComponentException;

    void reset();

    b deleteCard(String cardId);

    boolean hasCard(String cardId);

    b activateCard(String cardId);

    b addCard(String tokenId, PaymentType paymentType, boolean sync, boolean userInitiation);

    b submitOtp(String cardId, String otp, String reserved);

    b updateCard(String cardId, CardDetails2 card);

    /**
     * storeSeed, getSeed and loadSeed all pass the seed as a raw byte array.
     */
    void storeSeed(byte[] bArr);

    byte[] getSeed();

    b requestCards(PaymentType paymentType);

    b setCardState(String cardId, DigitalizedCardState state);

    b requestPaymentToken(String cardId, PaymentType paymentType) throws InternalComponentException;

    b encryptPayload(String reserved, byte[] payload);

    b sendSecureData(String cardId, byte[] data, byte[] commands);

    /**
     * Returns the card ids directly rather than through a b value.
     */
    List<String> listCardIds(String commands) throws InternalComponentException;

    byte[] getPublicKey();

    b requestCardStatus(PaymentType paymentType);

    b requestOtp(String reserved);

    b requestPaymentSession(String cardId, PaymentType paymentType) throws InternalComponentException;

    b finalizeRegistration(String cardId, PaymentType paymentType, String paymentToken, byte[] cryptogram) throws InternalComponentException;

    void loadSeed(byte[] bArr);

    b syncCards();

    b getCardInfo(String cardId);

    b updateState(String cardId, DigitalizedCardState state);

    b enrollCard(String commands, CardRecord card, CommandSet extra);

    b suspendCard(String cardId);

    b cancelRequest(String cardId);

    void closeSession() throws InternalComponentException;

    void releaseCard(String cardId) throws InternalComponentException;

    b startPayment(String cardId, PaymentType paymentType);

    b configureCard(String cardId, CardInfo2 cardConfig, boolean updateAid);
}
