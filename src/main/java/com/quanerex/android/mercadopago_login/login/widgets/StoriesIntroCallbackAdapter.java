/*
 * Holds a reference to a StoriesIntroScreenView and presents it as a LoginNavigationListener; it
 * declares no methods of its own.
 */
package com.quanerex.android.mercadopago_login.login.widgets;

import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginNavigationListener;

public final class StoriesIntroCallbackAdapter implements LoginNavigationListener {
    public final StoriesIntroScreenView view;

    public StoriesIntroCallbackAdapter(StoriesIntroScreenView storiesIntroScreenView) {
        this.view = storiesIntroScreenView;
    }
}
