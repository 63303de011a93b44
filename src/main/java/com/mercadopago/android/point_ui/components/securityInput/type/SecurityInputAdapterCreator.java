/*
 * Declares one factory method that builds a PinInputManager from an Android Context, a
 * SecurityInputViewConfiguration and the SecurityInput that will own it.
 */
package com.mercadopago.android.point_ui.components.securityInput.type;

import android.content.Context;

import com.mercadopago.android.point_ui.components.securityInput.SecurityInput;
import com.mercadopago.android.point_ui.components.securityInput.adapters.PinInputManager;
import com.mercadopago.android.point_ui.components.securityInput.factory.SecurityInputViewConfiguration;

public interface SecurityInputAdapterCreator {
    PinInputManager createAdapter(Context context, SecurityInputViewConfiguration securityInputViewConfiguration, SecurityInput securityInput);
}
