/*
 * Stand-in for the EMVCo 3DS SDK's invalid input exception (not served by any registry).
 */
package org.emvco.threeds.core.exceptions;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message) {
        super(message);
    }
}
