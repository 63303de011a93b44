package com.quanerex.android.authpasskeys.passkeys.infrastructure.passkeymanager.enrollmanager;

public interface PasskeyEnrollManager {
}
