package com.quanerex.android.dynamic.exceptions

/**
 * An install session ended as failed; [errorCode] is the Play Core split install error code it
 * reported.
 */
class InstallationFailedCodeErrorException(val errorCode: Int) :
    PlayCoreException("Installation failed with error code $errorCode")
