/*
 * Looks up users through the remote UserService, by email, phone number or nickname.
 * validateMPUser tests the raw input against the email, phone and nickname validators in that
 * order. It normalizes the input for the first match and returns the matching request Observable.
 * The single eager instance holds no state. Each call builds its service from ApiClient's
 * Retrofit.
 */
package com.mercadopago.commons.repositories;

import android.net.Uri;

import com.mercadopago.commons.api.UserService;
import com.mercadopago.commons.util.validators.TextValidator;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.util.StringUtils;

import rx.Observable;

public final class UserRepository {

    private static final UserRepository INSTANCE = new UserRepository();

    private UserRepository() {

    }

    public static UserRepository getInstance() {
        return INSTANCE;
    }

    public Observable<User> getMPUserByEmail(String email) {
        return getUserService().getMPUserByEmail(email);
    }

    public Observable<User> getMPUserByPhoneNumber(String phoneNumber) {
        return getUserService().getMPUserByPhoneNumber(phoneNumber);
    }

    public Observable<User> getMPUserByNickname(String nickname) {
        return getUserService().getMPUserByNickname(nickname);
    }

    /**
     * The checks run in order, so input accepted both as an email and as a nickname is looked up
     * by email. If no validator accepts the input, this returns null instead of an Observable, and
     * callers must check for that.
     */
    public Observable<User> validateMPUser(String inputText) {
        Observable<User> searchRequest = null;

        if (TextValidator.isValidEmail(inputText)) {
            searchRequest = getMPUserByEmail(inputText);
        } else if (TextValidator.isValidPhone(inputText)) {
            // The phone lookup receives the value returned by StringUtils.onlyDigits, not the raw
            // text.
            String value = StringUtils.onlyDigits(inputText);
            searchRequest = getMPUserByPhoneNumber(value);
        } else if (TextValidator.isValidNickname(inputText)) {
            // Every '@' is removed and the rest is URI-encoded. For example, "@my name", if
            // accepted as a nickname, becomes "my%20name".
            String value = Uri.encode(inputText.replace("@", ""));
            searchRequest = getMPUserByNickname(value);
        }

        return searchRequest;
    }

    private UserService getUserService() {
        // A new service proxy is created on every call from ApiClient's shared Retrofit instance.
        return ApiClient.getInstance().getRetrofit().create(UserService.class);
    }

}
