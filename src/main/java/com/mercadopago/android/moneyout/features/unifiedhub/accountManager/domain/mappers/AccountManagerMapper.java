/*
 * Converts an account manager network response into the AccountSection2 domain model. Every null
 * string in the response becomes an empty string. Accounts, thumbnails, actions and the
 * confirmation-modal icons are rebuilt as their domain counterparts, and track responses go
 * through toTrackFromResponse. Only a null response yields null. A null account list stays null
 * rather than becoming empty.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.mappers;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track;
import com.mercadopago.android.moneyout.commons.extensions.TrackMappersKt;
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerResponse;
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model.AccountSection2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AccountManagerMapper {
    /**
     * Precondition: the confirmation modal icon and both of its delete icons must be non-null.
     * They are dereferenced without checks, so a null there throws a NullPointerException.
     */
    public static final AccountSection2 toDomain(AccountManagerResponse accountManagerResponse) {
        Track responseTrack;
        if (accountManagerResponse == null) {
            return null;
        }
        // A shared fallback for missing strings. Afterwards the only nullable values in the result
        // are the account list, the thumbnail type and the tracks.
        String empty = "";
        String title = accountManagerResponse.getTitle();
        if (title == null) {
            title = empty;
        }
        String name = accountManagerResponse.getName();
        if (name == null) {
            name = empty;
        }
        List<AccountManagerResponse.Account> accounts = accountManagerResponse.getAccounts();
        // Stays null when the response has no accounts, so the domain section receives null
        // instead of an empty list.
        List<AccountSection2.Account2> list = null;
        if (accounts != null) {
            Iterable<AccountManagerResponse.Account> iterable = accounts;
            // Presizes the list to the collection's size, or to 10 if the iterable is not a
            // Collection, so one element per account fits without regrowth.
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (AccountManagerResponse.Account account : iterable) {
                String id = account.getId();
                if (id == null) {
                    id = empty;
                }
                String title2 = account.getTitle();
                if (title2 == null) {
                    title2 = empty;
                }
                String firstSubtitle = account.getFirstSubtitle();
                if (firstSubtitle == null) {
                    firstSubtitle = empty;
                }
                String secondSubtitle = account.getSecondSubtitle();
                if (secondSubtitle == null) {
                    secondSubtitle = empty;
                }
                AccountManagerResponse.Account.Thumbnail thumbnail = account.getThumbnail();
                String thumbnailValue = null;
                // With no thumbnail, the type stays null while the value falls back to "". A
                // Thumbnail2 is built for every account either way.
                ImageType type = thumbnail != null ? thumbnail.getType() : null;
                if (thumbnail != null) {
                    thumbnailValue = thumbnail.getValue();
                }
                if (thumbnailValue == null) {
                    thumbnailValue = empty;
                }
                AccountSection2.Account2.Thumbnail2 thumbnail2 = new AccountSection2.Account2.Thumbnail2(type, thumbnailValue);
                AccountManagerResponse.Account.Action action = account.getAction();
                String text = action != null ? action.getText() : null;
                if (text == null) {
                    text = empty;
                }
                String deeplink = action != null ? action.getDeeplink() : null;
                if (deeplink == null) {
                    deeplink = empty;
                }
                // An Action2 is built even when the account has no action; its text and deeplink
                // are then "" and its track is null.
                TrackResponse track = action != null ? action.getTrack() : null;
                AccountSection2.Account2.Action2 action2 = new AccountSection2.Account2.Action2(text, deeplink, track != null ? TrackMappersKt.toTrackFromResponse(track) : null);
                // The constructor order differs from the order the values are read. For example,
                // an account with id A and title T becomes Account2(firstSubtitle, A,
                // secondSubtitle, thumbnail, T, action).
                list.add(new AccountSection2.Account2(firstSubtitle, id, secondSubtitle, thumbnail2, title2, action2));
            }
        }
        AccountManagerResponse.ConfirmationModalIcon confirmationModalIcon = accountManagerResponse.getConfirmationModalIcon();
        // Null type or value fall back to "". For example, a null type with value V gives
        // Icon2("", V).
        AccountManagerResponse.ConfirmationModalIcon.Icon deleteAccount = confirmationModalIcon.getDeleteAccount();
        String type2 = deleteAccount.getType();
        if (type2 == null) {
            type2 = empty;
        }
        String value = deleteAccount.getValue();
        if (value == null) {
            value = empty;
        }
        AccountSection2.ConfirmationModalIcon2.Icon2 icon2 = new AccountSection2.ConfirmationModalIcon2.Icon2(type2, value);
        // The delete-profile icon is mapped the same way as the delete-account icon.
        AccountManagerResponse.ConfirmationModalIcon.Icon deleteProfile = confirmationModalIcon.getDeleteProfile();
        String profileType = deleteProfile.getType();
        if (profileType == null) {
            profileType = empty;
        }
        String profileValue = deleteProfile.getValue();
        if (profileValue == null) {
            profileValue = empty;
        }
        // The delete-account icon goes first and the delete-profile icon second.
        AccountSection2.ConfirmationModalIcon2 confirmationModalIcon2 = new AccountSection2.ConfirmationModalIcon2(icon2, new AccountSection2.ConfirmationModalIcon2.Icon2(profileType, profileValue));
        // The section track is optional and stays null when the response has none.
        TrackResponse track2 = accountManagerResponse.getTrack();
        if (track2 != null) {
            responseTrack = TrackMappersKt.toTrackFromResponse(track2);
        } else {
            responseTrack = null;
        }
        return new AccountSection2(title, name, list, confirmationModalIcon2, responseTrack);
    }
}
