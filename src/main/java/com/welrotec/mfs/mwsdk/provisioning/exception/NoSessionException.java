package com.welrotec.mfs.mwsdk.provisioning.exception;


import util.codec.Diagnostics;
import util.codec.StringTable;
import util.store.SecureLogger;

/**
 * The NoSessionException signals that no valid session exists.
 *
 */
public class NoSessionException extends Exception {

  private static final long serialVersionUID = 6904741591998915718L;

  /**
   * Instantiates a new no session exception.
   *
   * @param message
   */
  public NoSessionException(String message) {
    super(message);
    SecureLogger.error(StringTable.NO_SESSION_TAG, message);

  }

  /**
   * Instantiates a new no session exception.
   *
   * @param message
   * @param cause
   */
  public NoSessionException(String message, Throwable cause) {
    super(message, cause);
    SecureLogger.error(StringTable.NO_SESSION_TAG, new StringBuilder(message).append(StringTable.CAUSE_SEPARATOR).append(Diagnostics.describe(cause)).toString());
  }

}
