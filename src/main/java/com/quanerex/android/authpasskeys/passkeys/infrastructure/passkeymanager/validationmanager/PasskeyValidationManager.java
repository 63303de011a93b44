package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.validationmanager;

public interface PasskeyValidationManager {
}
