package com.zenvetia.base.util;

/**
* @Description: null工具类
*/
public final class NullUtil {

    /**
     * 判断是否是Null
     * @param object 待判断的对象
     * @return 是Null 返回true
     *         不是Null 返回 false
     */
	public static boolean isNull(Object object){
		// Only a null reference counts; an empty string or collection does not.
		return object == null;
	}
}
