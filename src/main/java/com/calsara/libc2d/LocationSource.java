/*
 * Joins Asn1Encodable and Openable into one type and adds no members.
 */
package com.calsara.libc2d;

public interface LocationSource extends Asn1Encodable, Openable {
}
