/*
 * Supplies two byte arrays, primary and secondary, and either read may fail with
 * InternalComponentException.
 */
package util.h.xy.secure;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

public interface SecureBytesSource {
    byte[] readPrimaryBytes() throws InternalComponentException;

    byte[] readSecondaryBytes() throws InternalComponentException;
}
