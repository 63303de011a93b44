/*
 * An ArrayList tied to a LoginViewComponents instance that skips nulls: add returns false for
 * null, and otherwise appends the element and returns true.
 */
package com.quanerex.android.login;

import java.util.ArrayList;

class LoginViewComponents$1 extends ArrayList<Object> {
    final LoginViewComponents this$0;

    public LoginViewComponents$1(LoginViewComponents loginViewComponents) {
        this.this$0 = loginViewComponents;
    }

    @Override
    public boolean add(Object obj) {
        if (obj == null) {
            return false;
        }
        super.add(obj);
        return true;
    }
}
