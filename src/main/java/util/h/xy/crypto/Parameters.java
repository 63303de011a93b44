/*
 * Marker interface that declares no methods.
 */
package util.h.xy.crypto;

public interface Parameters {
}
