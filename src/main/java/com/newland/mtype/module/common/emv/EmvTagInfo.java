package com.newland.mtype.module.common.emv;

public interface EmvTagInfo {

	int getTag();

	/**
	 * 获取EMV规范对应域的长度编码类型
	 * 
	 * @return 这个字段编码的类型
	 */
	EmvLenType getEmvLenType();

	/**
	 * 如果是固定长度，返回固定的长度值
	 * 
	 * @return
	 */
	int getFixedLen();

	/**
	 * 如果是变长，返回最小和最大的长度，如果是固定长度，则MinLen==MaxLen
	 * 
	 * @return
	 */
	int getMinLen();

	int getMaxLen();
	/**
	 * 字段名
	 * 
	 * @return
	 */
	String getName();
	/**
	 * tag类型
	 * 
	 * @return
	 */
	EmvTagType getTagType();
	/**
	 * tag类别
	 * @return
	 */
	EmvTagClass getTagClass();
	/**
	 * tag的值的类型
	 * @return
	 */
	EmvTagValueType getTagValueType();
	
	/**
	 * Check these before reading lengths: getFixedLen suits fixed-length tags, getMinLen and
	 * getMaxLen the rest.
	 */
	boolean isModelFixedLen();
	
	boolean isModelScopeLen();
}
