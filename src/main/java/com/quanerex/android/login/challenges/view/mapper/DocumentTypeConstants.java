/*
 * Singleton holding the two document-type codes as string constants, all set in the static
 * initializer; that initializer leaves both State fields at null.
 */
package com.quanerex.android.login.challenges.view.mapper;

import androidx.compose.runtime.State;

public final class DocumentTypeConstants {
    public static State DNI_STATE;
    public static State CPF_STATE;
    public static final DocumentTypeConstants INSTANCE;
    public static final String DNI;
    public static final String CPF;

    static {
        DocumentTypeConstants instance = new DocumentTypeConstants();
        INSTANCE = instance;
        DNI = "DNI";
        CPF = "CPF";
    }
}
