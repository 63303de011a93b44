/*
 * Groups the login operations. Email/password sessions, clearing the saved session mechanism and
 * smart-lock attempts are all delegated to the authentication manager singleton. Social login
 * takes two steps: the social token is first posted to a REST login service, and only on success
 * is a session created from the returned user's nickname and the same token. Callers learn results
 * only through the callbacks they pass.
 */
package com.mercadopago.login.model;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.interfaces.AuthenticationCallback;
import com.mercadopago.login.dto.SocialLogin;
import com.mercadopago.login.services.SocialLoginService;
import com.mercadopago.sdk.callback.ApiCallback;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.adapter.ApiCallbackAdapter;

public class SignInModel {

    /**
     * Attempts to log a user in with the given email and password.
     *
     * @param email    User email
     * @param password User password
     */
    public void createSession(String email, String password, AuthenticationCallback callback) {
        AuthenticationManager.getInstance().createSession(email, password, callback);
    }

    public void clearSession() {
        AuthenticationManager.getInstance().clearSaveMechanism();
    }

    public void createSessionFromSocialNetwork(final String token, final String socialNetwork, final String socialId,
                                               final ApiCallback<String> listener, final AuthenticationCallback authenticationCallback) {

        SocialLogin socialLogin = new SocialLogin(token, socialNetwork, socialId);

        // The social login service proxy is created on each call rather than kept in a field.
        ApiClient.getInstance().getRestAdapter()
                .create(SocialLoginService.class)
                .login(socialLogin)
                .enqueue(ApiCallbackAdapter.adapt(new ApiCallback<User>() {
                    @Override
                    public void success(User user) {
                        // The social token fills the password position, and the network name is
                        // passed along; from here on, outcomes go to authenticationCallback rather
                        // than listener.
                        AuthenticationManager.getInstance().createSession(user.getNickname(), token, socialNetwork, authenticationCallback);
                    }

                    @Override
                    public void failure(ApiError apiError) {
                        // Only a failed login request reaches listener; its success method is
                        // never called in this flow.
                        listener.failure(apiError);
                    }
                }));
    }

    public void attemptSmartLockLogin(AuthenticationCallback callback) {
        AuthenticationManager.getInstance().attemptSmartLockLogin(callback);
    }
}
