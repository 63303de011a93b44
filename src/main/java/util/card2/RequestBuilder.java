/*
 * Turns raw byte arrays from storage into SDK result objects. submitRequest builds a
 * PersonalizationRequest and buildRequest a CardRecord. Both decode numeric fields with
 * BinaryCodec.bytesToInt32 and return a result b. Validation failures come back as DCM error
 * results, not exceptions.
 */
package util.card2;

import com.welrotec.mfs.mwsdk.dcm.DCMErrorCodes;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.welrotec.mfs.mwsdk.dcm.c;
import com.welrotec.mfs.mwsdk.dcm.sdkconfig.ProfileChannel;
import com.welrotec.mfs.mwsdk.utils.async.b;

import util.codec2.BinaryCodec;
import util.wallet.task.ResultFactory;
import util.aid.tlv.AuthMethod;
import util.aid.tlv.CardRecord;
import util.aid.tlv.PersonalizationRequest;

public class RequestBuilder {

    public static b submitRequest(
            boolean cardAlreadyPersonalised,
            byte[] cardId, byte[] tlvKind, byte[] panAlias, byte[] groupAlias,
            byte[] dgiData,
            byte[] deviceExpiry, byte[] mdsTimeout, byte[] type) {

        // The expiry check applies only to an already personalised card.
        if (cardAlreadyPersonalised) {
            if (deviceExpiry == null) {
                return ResultFactory.newDcmErrorResult(
                        DCMErrorCodes.KEY_EXPIRY_DATE_NULL,
                        c.h0);
            } else if (deviceExpiry.length == 0) {
                return ResultFactory.newDcmErrorResult(
                        DCMErrorCodes.KEY_EXPIRY_DATE_NULL,
                        c.h0);
            }
        }

        // FIRST is kept when no kind matches the code
        PersonalizationRequest.TlvKind tlvKindEnumVal = PersonalizationRequest.TlvKind.FIRST;

        // The kind code is matched against each TlvKind code in turn.
        int tlvKindInt = BinaryCodec.bytesToInt32(tlvKind);
        // groupAlias is decoded with the platform default charset.
        String walletId = new String(groupAlias);

        if (PersonalizationRequest.TlvKind.FIRST.getCode() == tlvKindInt) {
            tlvKindEnumVal = PersonalizationRequest.TlvKind.FIRST;
        } else if (PersonalizationRequest.TlvKind.SECOND.getCode() == tlvKindInt) {
            tlvKindEnumVal = PersonalizationRequest.TlvKind.SECOND;
        } else if (PersonalizationRequest.TlvKind.THIRD.getCode() == tlvKindInt) {
            tlvKindEnumVal = PersonalizationRequest.TlvKind.THIRD;
        } else if (PersonalizationRequest.TlvKind.FOURTH.getCode() == tlvKindInt) {
            tlvKindEnumVal = PersonalizationRequest.TlvKind.FOURTH;
        } else if (PersonalizationRequest.TlvKind.FIFTH.getCode() == tlvKindInt) {
            tlvKindEnumVal = PersonalizationRequest.TlvKind.FIFTH;
        }

        ProfileChannel profileChannelEnumVal = ProfileChannel.getProfileChannel(type);

        PersonalizationRequest PersonalizationRequest =
                new PersonalizationRequest(
                        BinaryCodec.bytesToInt32(cardId),
                        tlvKindEnumVal,
                        panAlias,
                        walletId,
                        dgiData,
                        new String(deviceExpiry),
                        BinaryCodec.bytesToInt32(mdsTimeout),
                        profileChannelEnumVal);

        // The result is built before the wipe below, and the request holds only int copies of
        // cardId and tlvKind, so clearing those arrays leaves it intact.
        b result = ResultFactory.newSuccessResult(PersonalizationRequest);

        // Only cardId and tlvKind are wiped, while panAlias, groupAlias and dgiData are left to
        // the caller.
        byte[] array[] = new byte[][]{
                cardId,
                tlvKind
        };
        BinaryCodec.wipeAll(array);
        return result;
    }


    public static b buildRequest(
            byte[] cardId, byte[] tlvKind, byte[] cardStateValue, byte[] cardAuthValue, byte[] panAlias, byte[] cardPresentationSupport,
            byte[] payCredsNumberValue, byte[] pinSizeValue, byte[] lastUsedUdolValue, byte[] dbSlotIndexValue, byte[] luksValue, byte[] lukPayRemaining) {

        // Checks run in a fixed order and the first missing or empty input decides the error code,
        // so reordering them changes what callers receive. cardPresentationSupport is not checked
        // here.
        if (cardId == null || cardId.length == 0) {
            return ResultFactory.newDcmResult(DCMErrorCodes.ATC_NULL,
                    c.f0);
        }

        if (tlvKind == null) {
            return ResultFactory.newDcmResult(DCMErrorCodes.NUMBER_OF_CREDS_NULL,
                    c.x);
        }

        if (tlvKind.length == 0) {
            return ResultFactory.newDcmResult(DCMErrorCodes.NUMBER_OF_CREDS_NULL,
                    c.x);
        }

        if (cardStateValue == null || cardStateValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.WRONG_DIGITALIZED_CARD_STATE,
                    c.X);
        }

        if (cardAuthValue == null || cardAuthValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.MINIMUM_PAYMENT_CREDS_NULL,
                    c.y);
        }

        if (panAlias == null || panAlias.length == 0) {
            return ResultFactory.newDcmResult(DCMErrorCodes.CARD_HAS_PROVISIONED_NULL,
                    c.Y);
        }

        if (payCredsNumberValue == null) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.MINDAY_NULL,
                    c.b0);
        }

        if (payCredsNumberValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.MINDAY_NULL,
                    c.b0);
        }

        if (pinSizeValue == null || pinSizeValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.NEXT_ATC_INDEX_NULL,
                    c.Z);
        }

        if (dbSlotIndexValue == null || dbSlotIndexValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.ATC_START_INDEX_NULL,
                    c.c0);
        }

        if (lastUsedUdolValue == null || lastUsedUdolValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.CACHED_ATC_NULL,
                    c.a0);
        }

        if (luksValue == null) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.REP_COUNTER_NULL,
                    c.d0);
        }

        if (luksValue.length == 0) {
            return ResultFactory.newDcmResult(
                    DCMErrorCodes.REP_COUNTER_NULL,
                    c.d0);
        }

        // The remaining LUK payment count is only required for the PRIMARY method.
        if (CardDataHelper.getCardStatus(cardPresentationSupport) ==
                AuthMethod.PRIMARY) {
            // For other methods lukPayRemaining may be null or empty and still goes to
            // bytesToInt32 below.
            if (lukPayRemaining == null) {
                return ResultFactory.newDcmResult(
                        DCMErrorCodes.LUK_PAY_REMAINING_NULL,
                        c.e0);
            }

            if (lukPayRemaining.length == 0) {
                return ResultFactory.newDcmResult(
                        DCMErrorCodes.LUK_PAY_REMAINING_NULL,
                        c.e0);
            }
        }

        boolean cardStatus = false;
        // panAlias is known to be non-empty at this point, so index 0 exists. Any non-zero first
        // byte sets the flag.
        if (panAlias != null) {
            if (panAlias[0] != 0) {
                cardStatus = true;
            }
        }

        int cardTitleText = BinaryCodec.bytesToInt32(pinSizeValue);
        int cardLocationText = BinaryCodec.bytesToInt32(lastUsedUdolValue);
        int cardGtidText = BinaryCodec.bytesToInt32(dbSlotIndexValue);
        int fidoRefId = BinaryCodec.bytesToInt32(luksValue);
        int deviceInfoRefId = BinaryCodec.bytesToInt32(lukPayRemaining);

        int digitizedCardId = BinaryCodec.bytesToInt32(cardId);
        int tokenUniqueReferenceText = BinaryCodec.bytesToInt32(tlvKind);
        int panReferenceId = BinaryCodec.bytesToInt32(cardAuthValue);
        DigitalizedCardState cardState =
                CardDataHelper.getCardState(cardStateValue);

        int cardAliasLength = BinaryCodec.bytesToInt32(payCredsNumberValue);

        // Constructor slots are filled from cardId, tlvKind, cardAuthValue, the decoded state,
        // cardStatus, the auth method from cardPresentationSupport, then payCredsNumberValue,
        // pinSizeValue, lastUsedUdolValue, dbSlotIndexValue, luksValue and lukPayRemaining. Unlike
        // submitRequest, no input array is wiped.
        CardRecord CardRecord = new CardRecord(digitizedCardId,
                tokenUniqueReferenceText, panReferenceId, cardState, cardStatus,
                CardDataHelper.getCardStatus(cardPresentationSupport),
                cardAliasLength, cardTitleText, cardLocationText,
                cardGtidText, fidoRefId, deviceInfoRefId);

        b result = ResultFactory.newSuccessResult(CardRecord);

        return result;
    }

}
