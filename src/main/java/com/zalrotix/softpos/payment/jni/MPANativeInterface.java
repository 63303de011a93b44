package com.zalrotix.softpos.payment.jni;

import java.io.IOException;

/**
 * The native library is loaded in the static initializer, so a load failure is raised on first use
 * of this class, before INSTANCE exists; the private constructor keeps INSTANCE as the only
 * object.
 */
public class MPANativeInterface {

  public static final MPANativeInterface INSTANCE;

  static {
    System.loadLibrary("ZalrotixNativePayment");
    INSTANCE = new MPANativeInterface();
  }

  private MPANativeInterface() {
  }

  /**
   * Opens the connection.
   */
  public native int open(String connectionConfig)
      throws IOException;

  /**
   * Closes the connection.
   */
  public native int close()
      throws IOException;

  /**
   * Injects a key.
   */
  public native int injectKey(int indexOfKey, byte[] key);

  /**
   * Sends a command.
   */
  public native int sendCommand(byte[] data, int length)
      throws IOException;

  /**
   * Receives a command into the given array.
   */
  public native int receiveCommand(byte[] byteArray, int position, int offset)
      throws IOException;

  /**
   * Configures the native library.
   */
  public native void register(String connectionType, String availableConnections, String loggerType,
      int simulate);

}
