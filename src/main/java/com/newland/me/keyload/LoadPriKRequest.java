/*
 * Serializes a private-key load command, code {0x1a, 0x1c}. The constructor fills the key parts,
 * and each field's serializer writes that field at the slot given by its index attribute. The
 * response carries one two-byte result code, which its nested EnumCodec subclass decodes to an
 * enum. LoadPriKKeyType converts the key type enum in the same way.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.BcdSerializer;
import com.newland.mtype.module.common.pin.LoadPriKResultCode;
import com.newland.mtype.module.common.pin.LoadPriKType;
import com.newland.mtypex.codec.EnumCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.spec.AbstractResponse;
import com.newland.mtypex.spec.CommandEntity;
import com.newland.mtypex.spec.CommandField;
import com.newland.mtypex.spec.ResponseEntity;

@CommandEntity(commandCode = {0x1a, 0x1c}, responseClass = LoadPriKRequest.LoadPriKResponse.class)
public class LoadPriKRequest extends AbstractCommand {

	@CommandField(description = "", index = 1, maxLength = 1, minLength = 1, serializer = IntegerSerializer.class)
	private int prikIndex;

	// This field is declared after prikIndex but carries index 0, so its index value, not its
	// place in the source, puts it ahead of prikIndex at index 1.
	@CommandField(description = "", index = 0, maxLength = 1, minLength = 1, serializer = LoadPriKKeyType.class)
	private LoadPriKType keytype;

	@CommandField(description = "", index = 2, maxLength = 1, minLength = 1, serializer = IntegerSerializer.class)
	private int pkIndex;

	// This two-byte BCD length field has the same layout as pkLength in LoadPKRequest.
	@CommandField(description = "", index = 3, maxLength = 2, minLength = 2, serializer = BcdSerializer.class)
	private String pkLength;

	// Each of the six key-part arrays from here to prikCoefficient sets only a maximum of 0x400
	// bytes and no minLength.
	@CommandField(description = "", index = 4, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikExponent;

	@CommandField(description = "", index = 5, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikPrime1;

	@CommandField(description = "", index = 6, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikPrime2;

	@CommandField(description = "私钥的Prime Exponent1", index = 7, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikPrimeExponent1;

	@CommandField(description = "私钥的Prime Exponent2", index = 8, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikPrimeExponent2;

	@CommandField(description = "", index = 9, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] prikCoefficient;

	// The trailing index and mac fields are capped at one byte and eight bytes.
	@CommandField(description = "", index = 10, maxLength = 1, serializer = ByteArrayCodec.class)
	private byte[] index;

	@CommandField(description = "", index = 11, maxLength = 8, serializer = ByteArrayCodec.class)
	private byte[] mac;

	// Each array reference is stored as passed, with no copy, so the caller must not change the
	// arrays before the command is encoded.
	public LoadPriKRequest(LoadPriKType keytype, int pkIndex, String pkLength, byte[] prikExponent, byte[] prikPrime1,
			byte[] prikPrime2, byte[] prikPrimeExponent1, byte[] prikPrimeExponent2, byte[] prikCoefficient,
			byte[] index, byte[] mac) {
		super();
		this.keytype = keytype;
		this.pkIndex = pkIndex;
		this.pkLength = pkLength;
		this.prikExponent = prikExponent;
		this.prikPrime1 = prikPrime1;
		this.prikPrime2 = prikPrime2;
		this.prikPrimeExponent1 = prikPrimeExponent1;
		this.prikPrimeExponent2 = prikPrimeExponent2;
		this.prikCoefficient = prikCoefficient;
		this.index = index;
		this.mac = mac;
	}

	@ResponseEntity
	public static class LoadPriKResponse extends AbstractResponse {

		@CommandField(description = "", index = 0, maxLength = 2, minLength = 2, serializer = LoadPriKResultCodeType.class)
		private LoadPriKResultCode resultCode;

		public LoadPriKResponse() {

		}

		public LoadPriKResultCode getResultCode() {
			return resultCode;
		}

		public static class LoadPriKResultCodeType extends EnumCodec {

			public LoadPriKResultCodeType() {
				super(LoadPriKResultCode.class, new byte[][] {});
			}
		}
	}

	public static class LoadPriKKeyType extends EnumCodec {

		public LoadPriKKeyType() {
			// Unlike LoadPKKeyType, this codec is given a table of two one-byte codes for
			// LoadPriKType.
			super(LoadPriKType.class, new byte[][] { new byte[] { 0x02 }, new byte[] { 0x04 } });
		}
	}
}
