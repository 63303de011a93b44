/*
 * Describes a device command, code {0x1a, 0x18}, as annotated fields. The constructor fills every
 * request field, and the serializer named on each field turns it into bytes at the slot given by
 * its index attribute. The nested response is filled from the reply and exposes one decoded result
 * code. The two EnumCodec subclasses convert enum constants to and from their wire bytes.
 */
package com.newland.me.keyload;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.BcdSerializer;
import com.newland.mtype.module.common.pin.LoadPKResultCode;
import com.newland.mtype.module.common.pin.LoadPKType;
import com.newland.mtypex.codec.EnumCodec;
import com.newland.mtypex.command.AbstractCommand;
import com.newland.mtypex.spec.AbstractResponse;
import com.newland.mtypex.spec.CommandEntity;
import com.newland.mtypex.spec.CommandField;
import com.newland.mtypex.spec.ResponseEntity;

@CommandEntity(commandCode = {0x1a, 0x18}, responseClass = LoadPKRequest.LoadPKResponse.class)
public class LoadPKRequest extends AbstractCommand {

	@CommandField(description = "", index = 0, maxLength = 1, minLength = 1, serializer = LoadPKKeyType.class)
	private LoadPKType keytype;

	@CommandField(description = "", index = 1, maxLength = 1, minLength = 1, serializer = IntegerSerializer.class)
	private int pkIndex;

	// Sent as exactly two bytes through BcdSerializer, so the string is packed as binary-coded
	// decimal, not as characters: two bytes hold four decimal digits, such as "0128".
	@CommandField(description = "", index = 2, maxLength = 2, minLength = 2, serializer = BcdSerializer.class)
	private String pkLength;

	// Neither pkModule nor pkExponent sets a minLength, and each may be up to 0x400 (1024) bytes.
	@CommandField(description = "", index = 3, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] pkModule;

	@CommandField(description = "", index = 4, maxLength = 0x400, serializer = ByteArrayCodec.class)
	private byte[] pkExponent;

	// The last two fields, index and mac, set only a maximum length: 1 byte and 8 bytes.
	@CommandField(description = "", index = 5, maxLength = 1, serializer = ByteArrayCodec.class)
	private byte[] index;

	@CommandField(description = "", index = 6, maxLength = 8, serializer = ByteArrayCodec.class)
	private byte[] mac;

	public LoadPKRequest(LoadPKType keytype, int pkIndex, String pkLength, byte[] pkModule, byte[] pkExponent,
			byte[] index, byte[] mac) {
		super();
		this.keytype = keytype;
		this.pkIndex = pkIndex;
		this.pkLength = pkLength;
		this.pkModule = pkModule;
		this.pkExponent = pkExponent;
		this.index = index;
		this.mac = mac;
	}

	@ResponseEntity
	public static class LoadPKResponse extends AbstractResponse {

		/**
		 * The result code is read from exactly two reply bytes and turned into a LoadPKResultCode
		 * constant by the nested codec.
		 */
		@CommandField(description = "", index = 0, maxLength = 2, minLength = 2, serializer = LoadPKResultCodeType.class)
		private LoadPKResultCode resultCode;

		public LoadPKResponse() {

		}

		public LoadPKResultCode getResultCode() {
			return resultCode;
		}

		public static class LoadPKResultCodeType extends EnumCodec {

			public LoadPKResultCodeType() {
				super(LoadPKResultCode.class, new byte[][] {

				});
			}
		}
	}

	public static class LoadPKKeyType extends EnumCodec {

		public LoadPKKeyType() {
			super(LoadPKType.class, new byte[][] {});
		}
	}
}
