/*
 * Stand-in for the wallet push-provisioning SDK's result holder (not served by any registry):
 * the payload of a successful operation, typed by the operation.
 */
package com.galtador.tpcsdk.model;

public interface k {
    Object getResult();
}
