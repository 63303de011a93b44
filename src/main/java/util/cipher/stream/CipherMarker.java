/*
 * Empty marker interface that declares no methods for its implementors.
 */
package util.cipher.stream;

public interface CipherMarker
{
}
