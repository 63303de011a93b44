/*
 * Empty interface that declares no methods.
 */
package util.provisioning2;

public interface TaskMarker {
}
