/*
 * Extends the sign-in model with registration. Application-token requests go straight to the
 * authentication manager singleton. User creation goes through a REST user service that is built
 * once in the constructor and run asynchronously, so results arrive only through the callbacks
 * passed in.
 */
package com.mercadopago.login.model;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.interfaces.AuthenticationCallback;
import com.mercadopago.commons.api.UserService;
import com.mercadopago.sdk.dto.User;
import com.mercadopago.sdk.network.callback.ResponseCallback;
import com.mercadopago.sdk.network.ApiClient;

public class RegisterModel extends SignInModel {

    private final UserService userService;

    public RegisterModel() {
        super();
        // The user service is kept in a final field so each registration reuses one proxy.
        this.userService = ApiClient.getInstance().getRestAdapter().create(UserService.class);
    }

    public void requestApplicationToken(AuthenticationCallback callback) {
        AuthenticationManager.getInstance().requestApplicationToken(callback);
    }

    /**
     * The call is enqueued, not executed, so this method returns at once and the callback later
     * receives the created user or the error.
     */
    public void registerUser(User user, String password, ResponseCallback<User> callback) {

        userService
                .createUser(user, password)
                .enqueue(callback);
    }
}
