/*
 * Registers ContactsPermissionCardPreview as a composable lambda under key -181175604, the key
 * that body also uses for its trace events; it is created once on class load.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContactsPermissionCardComposables {
    public static final ContactsPermissionCardComposables INSTANCE = new ContactsPermissionCardComposables();

    public static final ComposableLambda contactsPermissionCardLambda = ComposableLambdaKt.composableLambdaInstance(-181175604, false, ContactsPermissionCardPreview.INSTANCE);
}
