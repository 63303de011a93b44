/*
 * Builds a structured device command, code {0x1a, 0x16}, with the same key and account handling as
 * PinBlockRequest, plus a maximum input length and a fixed-size padding field. getStructure again
 * supplies a PinBlockStructure. The constructor resolves the working key and the account bytes
 * before it stores the remaining arguments. The reply decodes into the same three fixed-length
 * arrays as PinBlockResponse.
 */
package com.newland.me.keyload;

import com.newland.me.module.PinBlockStructure;
import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.module.common.pin.AccountInputType;
import com.newland.mtype.module.common.pin.PinManageType;
import com.newland.mtype.module.common.pin.WorkingKey;
import com.newland.mtype.util.ByteUtils;
import com.newland.mtypex.codec.EnumCodec;
import com.newland.mtypex.spec.AbstractResponse;
import com.newland.mtypex.spec.CommandEntity;
import com.newland.mtypex.spec.CommandField;
import com.newland.mtypex.spec.PadAlign;
import com.newland.mtypex.spec.ResponseEntity;

@CommandEntity(commandCode = {0x1a, 0x16}, responseClass = PinEntryRequest.PinEntryResponse.class)
public class PinEntryRequest extends com.newland.mtypex.command.AbstractStructuredCommand {

	@CommandField(description = "", index = 0, maxLength = 1, minLength = 1, serializer = IntegerSerializer.class)
	private int keyIndex;

	// Index 4 places wkBody after the 20-byte account field, although it is declared second. It
	// stays an empty array unless the working key comes from outside.
	@CommandField(description = "", index = 4, maxLength = 24, serializer = ByteArrayCodec.class)
	private byte[] wkBody;

	@CommandField(description = "", index = 1, maxLength = 1, minLength = 1, serializer = PinManageTypeCodec.class)
	private PinManageType pinManageType;

	@CommandField(description = "主账号指示位", index = 2, maxLength = 1, minLength = 1, serializer = AccountInputTypeCodec.class)
	private AccountInputType acctInputType;

	// minLength and maxLength are both 20, with a pad byte and an alignment set. A 16-byte account
	// value therefore takes 4 bytes of padding to fill the field, and more than 20 bytes exceeds
	// the limit.
	@CommandField(description = "主账号/主账号哈希值", index = 3, maxLength = 20, padAlign = PadAlign.RIGHT, minLength = 20, padChar = 0x46, serializer = ByteArrayCodec.class)
	private byte[] acctSymbol;

	@CommandField(description = "输入密码的最大长度", index = 5, maxLength = 1, minLength = 1, serializer = IntegerSerializer.class)
	private int inputMaxLen;

	// This field is fixed at exactly 10 bytes with right alignment, and no padChar is given.
	@CommandField(description = "", index = 6, maxLength = 10, padAlign = PadAlign.RIGHT, minLength = 10, serializer = ByteArrayCodec.class)
	private byte[] pinPadding;

	@CommandField(description = "", index = 7, maxLength = 14, serializer = ByteArrayCodec.class)
	private byte[] pin;

	@Override
	public com.newland.mtypex.spec.Request2 getStructure() {
		return new PinBlockStructure();
	}

	/**
	 * PIN块密钥发送指令
	 */
	public PinEntryRequest(WorkingKey workingKey, PinManageType pinManageType, AccountInputType acctInputType,
			String acctValue, byte[] acctBytes, int inputMaxLen, byte[] pinPadding, byte[] pin) {
		super();
		// Both branches take keyIndex from workingKey. The branch only decides whether wkBody
		// holds the supplied key or an empty array. A null workingKey throws NullPointerException
		// here.
		if (workingKey.isUsingOutWK()) {// 使用外部传入的工作密钥
			this.keyIndex = workingKey.getIndex();
			this.wkBody = workingKey.getWk();
		} else {// 不使用外部传入的工作密钥
			this.keyIndex = workingKey.getIndex();
			this.wkBody = new byte[0];
		}
		this.pinManageType = pinManageType;
		this.acctInputType = acctInputType;
		// Only USE_ACCT_HASH goes through ByteUtils.hex2byte. The other four listed types use
		// String.getBytes with the default charset, and the resulting bytes then face the fixed
		// 20-byte width of acctSymbol.
		if (acctInputType == AccountInputType.USE_ACCOUNT) {
			this.acctSymbol = acctValue.getBytes();
		} else if (acctInputType == AccountInputType.USE_ACCT_HASH) {
			this.acctSymbol = ByteUtils.hex2byte(acctValue);
		} else if (acctInputType == AccountInputType.UNUSE_ACCOUNT) {
			this.acctSymbol = acctValue.getBytes();
		} else if (acctInputType == AccountInputType.THREE_DIMENSIONS) {
			this.acctSymbol = acctValue.getBytes();
		} else if (acctInputType == AccountInputType.PINBLOCK) {
			this.acctSymbol = acctValue.getBytes();
		} else {
			// Any other constant, or a null acctInputType, ends construction with
			// DeviceRTException code -100.
			throw new DeviceRTException(-100, "not support account input type!");
		}
		// inputMaxLen, pinPadding and pin are stored as given with no check here. Only the field
		// annotations bound their sizes: 1 byte, 10 bytes, and up to 14 bytes.
		this.inputMaxLen = inputMaxLen;
		this.pinPadding = pinPadding;
		this.pin = pin;
	}

	@ResponseEntity
	public static class PinEntryResponse extends AbstractResponse {

		@CommandField(description = "", index = 0, maxLength = 1, minLength = 1, serializer = com.newland.me.serializer.ByteArrayCodec.class)
		private byte[] readcardstatus;

		@CommandField(description = "", index = 1, maxLength = 8, minLength = 8, serializer = com.newland.me.serializer.ByteArrayCodec.class)
		private byte[] pinblock;

		@CommandField(description = "KSN", index = 2, maxLength = 10, minLength = 10, serializer = com.newland.me.serializer.ByteArrayCodec.class)
		private byte[] ksn;

		public byte[] getReadCardStatus() {
			return readcardstatus;
		}

		public byte[] getPinblock() {
			return pinblock;
		}

		public byte[] getKsn() {
			return ksn;
		}
	}

	public static class PinManageTypeCodec extends EnumCodec {

		public PinManageTypeCodec() {
			super(PinManageType.class, new byte[][] { new byte[] { 0x00 }, new byte[] { 0x01 }, new byte[] { 0x02 } });
		}

	}

	public static class AccountInputTypeCodec extends EnumCodec {

		public AccountInputTypeCodec() {
			// This table gives six one-byte codes, while the AccountInputTypeCodec nested in
			// PinBlockRequest gives seven.
			super(AccountInputType.class, new byte[][] { new byte[] { 0x00 }, new byte[] { 0x01 }, new byte[] { 0x02 },
					new byte[] { 0x03 }, new byte[] { 0x04 }, new byte[] { 0x05 } });
		}

	}

}
