/*
 * Null and zero-length strings both count as empty.
 */
package com.zenvetia.base.util;

public class StringUtil {

	public static boolean isEmpty(String string){
		return string==null || string.length() <= 0;
	}
}
