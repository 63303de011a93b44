/*
 * Sends a packed list of transaction tags with command 0x1C 0x04 and decodes the transaction data
 * that comes back. The caller packs the tag list beforehand. The result reads the same returned
 * bytes either as an EmvTagData or as an EmvTransInfo, using the class-wide packager.
 */
package com.newland.me.emv;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.mtype.module.common.emv.EmvTagData;
import com.newland.mtype.module.common.emv.EmvTransInfo;
import com.newland.mtypex.classic.ToClassicPacket;
import com.newland.mtypex.packet.DeserializeClass;
import com.newland.mtypex.packet.Packet;
import com.newland.mtypex.packet.PacketField;
import com.newland.mtypex.packet.ToClassicResult;

/**
 * 根据交易相关标签列表查询交易相关数据
 */
@Packet(value = { 0x1C, 0x04 }, result = EmvTransTags.EmvTransTagsResult.class)
public class EmvTransTags extends ToClassicPacket {
	private static com.newland.mtypex.module.common.emv.EmvPackager emvpackager = com.newland.mtype.util.ISOUtils.newEmvPackager();

	@PacketField(value = "交易相关标签列表对象", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
	private byte[] transTags;

	public EmvTransTags(byte[] transTags){
		this.transTags = transTags;
	}

	public static com.newland.mtypex.module.common.emv.EmvPackager getEmvPackager(){
		return emvpackager;
	}
	
	
	
	@DeserializeClass
	public static final class EmvTransTagsResult extends ToClassicResult{
		
		@PacketField(value = "交易相关数据", bwith = 0, length = 1024, serializerClass = ByteArrayCodec.class)
		private byte[] transData;

		/**
		 * 解析交易相关数据为标签数据对象
		 */
		public EmvTagData unpackTagData() {
			// Passing null lets the packager create a new EmvTagData.
			return getEmvPackager().unpack(transData, EmvTagData.class, null);
		}

		/**
		 * 解析交易相关数据为交易数据对象
		 */
		public EmvTransInfo unpackInto(EmvTransInfo transactionData) {
			// The given object is handed to the packager as the target for the decoded fields.
			return getEmvPackager().unpack(transData, EmvTransInfo.class, transactionData);
		}
	}
}
