package com.welrotec.mfs.mwsdk.provisioning.exception;


import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

/**
 * The ExistingRetrySessionException signals an existing retry session.
 *
 */
public class ExistingRetrySessionException extends Exception {

  private static final long serialVersionUID = 8360700476772223687L;

  /**
   * Instantiates a new existing retry session exception.
   *
   * @param message
   */
  public ExistingRetrySessionException(String message) {
    super(message);
    SecureLogger.error(StringTable.EXISTING_RETRY_SESSION_TAG, message);
  }

  /**
   * Instantiates a new existing retry session exception.
   *
   * @param message
   * @param cause
   */
  public ExistingRetrySessionException(String message, Throwable cause) {
    super(message, cause);
    SecureLogger.error(StringTable.EXISTING_RETRY_SESSION_TAG, new StringBuilder(message).append(StringTable.CAUSE_SEPARATOR).append(Diagnostics.describe(cause)).toString());
  }

}
