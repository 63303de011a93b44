/*
 * Sends the issuer's response with command 0x1C 0x06, without encryption settings, and decodes the
 * transaction data that comes back. The class-wide EmvPackager encodes the whole
 * SecondIssuanceRequest. The result decodes the reply with that same packager into the caller's
 * EmvTransInfo or into a new one.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtype.module.common.emv.SecondIssuanceRequest;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

/**
 * 执行交易（包括 ARQC 处理、脚本处理）命令
 */
@Packet(value = { 0x1C, 0x06 }, result = SecondIssuancePacket.SecondIssuanceResult.class)
public class SecondIssuancePacket extends ToClassicPacket {

	private static com.newland.mtypex.module.common.emv.EmvPackager packager = com.newland.mtype.util.ISOUtils.newEmvPackager();

	/* --------------------上行包-------------------- */
	@PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
	private byte[] transData;

	public SecondIssuancePacket(SecondIssuanceRequest secondIssuanceRequest) {
		// The packager encodes the request object in one step, unlike SecondIssuanceCipherPacket,
		// which builds its TLV data tag by tag.
		this.transData = packager.pack(secondIssuanceRequest);
	}

	public static com.newland.mtypex.module.common.emv.EmvPackager getPackager() {
		return packager;
	}

	
	
	
	
	
	@DeserializeClass
	public static final class SecondIssuanceResult extends ToClassicResult {
		@PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
		private byte[] transData;

		/**
		 * 解析交易相关数据为交易数据对象 <br/>
		 * 输入参数transactionData用于补充原交易数据对象(可为 null)
		 */
		public EmvTransInfo unpackInto(
				EmvTransInfo transactionData) {
			return getPackager().unpack(transData, EmvTransInfo.class,
					transactionData);
		}
	}
}
