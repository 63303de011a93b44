/*
 * Holds an Integer mode, set through the constructor, and a nested response holding a mode Integer
 * plus a device-information String, read through getMode and getInfo. The fields name
 * IntegerSerializer and StringSerializer as their serializers.
 */
package com.newland.me.auth;

import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.StringSerializer;

@com.newland.mtypex.b.d(a = {-1,1}, b = ModeRequest.ModeResponse.class)
public class ModeRequest extends com.newland.mtypex.c.b {
	
	private static com.newland.mtype.log.a logger = com.newland.mtype.log.b.getLogger(ModeRequest.class);
	
	@com.newland.mtypex.b.i(a = "Mode", b = 0, d = 1,e = 1, h = IntegerSerializer.class)
	private Integer mode;

	public ModeRequest(Integer mode) {
		super();
		this.mode = mode;
	} 
	
	@com.newland.mtypex.b.k
	public static class ModeResponse extends com.newland.mtypex.b.c {
		
		@com.newland.mtypex.b.i(a = "mode", b = 0, d = 1,e = 1, h = IntegerSerializer.class)
		private Integer mode; 
		/**
		 * Decoded by StringSerializer, which builds the String from raw bytes with the platform
		 * default charset.
		 */
		@com.newland.mtypex.b.i(a = "设备信息", b = 1, d = 64, h = StringSerializer.class)
		private String info;
		
		public Integer getMode() {
			return mode;
		}

		public String getInfo() {
			return info;
		}

	}

}
