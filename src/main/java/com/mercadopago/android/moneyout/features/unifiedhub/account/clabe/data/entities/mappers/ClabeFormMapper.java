/*
 * Converts CLABE form response objects into the clabeV2 presentation models. toField is the
 * broadest method: it maps validations through toValidation and both accepted-option lists through
 * toAcceptedOption. It copies the tooltip and validation card field by field, then assembles a
 * Field. Any nested part that is null in the response stays null in the model, while an empty list
 * stays an empty list. Enum values are translated one case per constant, and a constant with no
 * matching case throws NoWhenBranchMatchedException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.mappers;

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.entities.FormResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.AcceptedOption;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Action;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Asset;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Field;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Tooltip;
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationCard;
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation;
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType;
import com.mercadopago.android.moneyout.features.unifiedhub.account.rut.AccountFormResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class ClabeFormMapper {

    /**
     * Copies the icon type, icon value and track one to one into a presentation Action. A null
     * action throws on its first getter call.
     */
    public static final Action toAction(FormResponse.Action action){
        return new Action(
                action.getIconType(),
                action.getIconValue(),
                action.getTrack()
        );
    }

    /**
     * Builds a presentation Field from a response field. Label, helper and placeholder pass
     * through unchanged, and every nested structure is mapped by the steps below.
     */
    public static final Field toField(FormResponse.Field field){
        List<Validation> validations = field.getValidations();
        // This stays null when the response has no validations, so absent validations reach the
        // Field as null. An empty input list yields an empty output list.
        ArrayList validationList = null;
        if (validations != null) {
            validationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validations, 10));
            for (Validation validation : validations) {
                validationList.add(ClabeFormMapper.toValidation(validation));
            }
        }

        // Main accepted options are mapped one by one with toAcceptedOption and follow the same
        // null-preserving rule as the validations.
        List<AccountFormResponse.Field.AcceptedOption> acceptedOptions = field.getAcceptedOptions();
        ArrayList aoList = null;
        if (acceptedOptions != null) {
            aoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(acceptedOptions, 10));
            for (AccountFormResponse.Field.AcceptedOption option : acceptedOptions) {
                aoList.add(ClabeFormMapper.toAcceptedOption(option));
            }
        }

        // Left-hand accepted options go through the same conversion separately, so each list keeps
        // its own order and contents.
        List<AccountFormResponse.Field.AcceptedOption> acceptedOptionsLeft = field.getAcceptedOptionsLeft();
        ArrayList aoLeftList = null;
        if(acceptedOptionsLeft != null){
            aoLeftList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(acceptedOptionsLeft, 10));
            for (AccountFormResponse.Field.AcceptedOption option : acceptedOptionsLeft) {
                aoLeftList.add(ClabeFormMapper.toAcceptedOption(option));
            }
        }

        // The tooltip's seven properties are copied in constructor order. A null tooltip leaves
        // tooltipModel null.
        AccountFormResponse.Field.Tooltip tooltip = field.getTooltip();
        Tooltip tooltipModel = null;
        if (tooltip != null) {
            tooltipModel = new Tooltip(
                    tooltip.getTitle(),
                    tooltip.getDescription(),
                    tooltip.getStyle(),
                    tooltip.getType(),
                    tooltip.getDismissible(),
                    tooltip.getIcon(),
                    tooltip.getButtonText()
            );
        }

        // Only the numbers and the card helper carry over into the presentation ValidationCard.
        AccountFormResponse.Field.ValidationCard validationCard = field.getValidationCard();
        ValidationCard valCard = null;
        if (validationCard != null) {
            valCard = new ValidationCard(
                    validationCard.getNumbers(),
                    validationCard.getCardHelper()
            );
        }

        // The first two parameters keep their default values (mask 3).
        return new Field(
                null,
                null,
                validationList,
                field.getLabel(),
                field.getHelper(),
                field.getPlaceholder(),
                aoList,
                aoLeftList,
                tooltipModel,
                valCard,
                3,
                null
        );
    }

    /**
     * Maps one accepted option field by field. The nested validation and the asset are converted
     * only when present, so either may be null in the result.
     */
    public static final AcceptedOption toAcceptedOption(AccountFormResponse.Field.AcceptedOption acceptedOption){
            String id = acceptedOption.getId();
            String description = acceptedOption.getDescription();
            String status = acceptedOption.getStatus();

            // An option carries a single account-number Validation rather than a list, and it is
            // converted with the same toValidation used by toField.
            Validation vals = acceptedOption.getAccountNumberValidations();
            com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Validation valV2 = null;
            if(vals != null){
                valV2 = toValidation(vals);
            }

            // Selected is a boxed Boolean and is passed on unchanged, so it may be null.
            Boolean selected = acceptedOption.getSelected();
            AccountFormResponse.Field.AcceptedOption.Asset assets = acceptedOption.getAsset();
            Asset assetV2 = null;
            if(assets != null){
                // ODR maps to ODR and URL maps to URL. A null type gives an Asset whose type is
                // null, but the name is still copied.
                AccountFormResponse.Field.AcceptedOption.Asset.Type type = assets.getType();
                Asset.Type type2 = null;
                if (type != null) {
                    switch (type) {
                        case ODR: {
                            type2 = Asset.Type.ODR;
                            break;
                        }
                        case URL: {
                            type2 = Asset.Type.URL;
                            break;
                        }
                        // Reached for any constant other than ODR and URL. It throws
                        // NoWhenBranchMatchedException, so every response asset type needs a case
                        // here.
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                assetV2 = new Asset(type2,assets.getName());
            }

            // The mask string is copied as is, with no check or default.
            String mask = acceptedOption.getMask();
            return new AcceptedOption(
                    id,
                    description,
                    status,
                    valV2,
                    selected,
                    assetV2,
                    mask
            );
    }

    /**
     * Translates a response Validation into the clabeV2 Validation. Value, error message and
     * helper message are copied unchanged, so only the type needs mapping.
     */
    public static final com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Validation toValidation(Validation validation){
            com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType type = null;
            ValidationType validationType = validation.getType();
            // A null type is kept as null instead of being rejected. Each of the seventeen listed
            // constants maps to the presentation constant with the same name; for example,
            // REGEX_NIT becomes REGEX_NIT with the same value and messages.
            if(validationType != null){
                switch(validationType){
                    case MAX_LENGTH:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MAX_LENGTH;
                        break;
                    case MIN_LENGTH:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MIN_LENGTH;
                        break;
                    case REGEX:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.REGEX;
                        break;
                    case VALIDATION_REGEX:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.VALIDATION_REGEX;
                        break;
                    case REQUIRED_LENGTH:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.REQUIRED_LENGTH;
                        break;
                    case DC_REQUIRED_LENGTH:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.DC_REQUIRED_LENGTH;
                        break;
                    case INVALID:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.INVALID;
                        break;
                    case INVALID_RUT:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.INVALID_RUT;
                        break;
                    case NOT_FOUND:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.NOT_FOUND;
                        break;
                    case CLABE:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.CLABE;
                        break;
                    case MAX_LENGTH_NIT:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MAX_LENGTH_NIT;
                        break;
                    case MAX_LENGTH_CARD:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MAX_LENGTH_CARD;
                        break;
                    case MIN_LENGTH_NIT:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MIN_LENGTH_NIT;
                        break;
                    case MIN_LENGTH_CARD:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.MIN_LENGTH_CARD;
                        break;
                    case REGEX_NIT:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.REGEX_NIT;
                        break;
                    case REGEX_CARD:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.REGEX_CARD;
                        break;
                    case INVALID_NIT:
                        type = com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.ValidationType.INVALID_NIT;
                        break;
                    // Any response constant outside the seventeen cases throws
                    // NoWhenBranchMatchedException, so each ValidationType constant needs its own
                    // case above.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Arguments follow the constructor order: type, value, error message, helper message.
            return new com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Validation(
                    type,
                    validation.getValue(),
                    validation.getErrorMessage(),
                    validation.getHelperMessage()
            );
    }
}
