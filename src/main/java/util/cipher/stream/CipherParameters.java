/*
 * Empty interface used as the parameter type of BlockCipher.init.
 */
package util.cipher.stream;

public interface CipherParameters
{
}
