/*
 * Abstract base that joins AbstractEncoder's encoding behaviour with the OidConstants identifiers
 * and adds no members of its own.
 */
package util.oid;

import util.cipher.AbstractEncoder;

public abstract class AbstractOid extends AbstractEncoder implements OidConstants {
}
