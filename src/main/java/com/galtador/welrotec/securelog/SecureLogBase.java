/*
 * Empty abstract base type; subclasses gain no members from it.
 */
package com.galtador.welrotec.securelog;

public abstract class SecureLogBase {
}
