package com.newland.mtype.module.common.emv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * IC卡常用的tag可通过@EmvTag2的方式设置
 * 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EmvTag2 {
	
	/**
	 * 指定tag
	 * @return
	 */
	int tag();
	
}
