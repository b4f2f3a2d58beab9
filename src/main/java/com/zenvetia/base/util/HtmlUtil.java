/*
 * Turns marker-delimited plain text into styled Spanned text through Html.fromHtml. Pipes
 * alternate between opening and closing a font tag, and caret and ampersand open and close a
 * further span. A separate regex checks the shape of an email address.
 */
package com.zenvetia.base.util;

import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlUtil {
	/**
	 * 显示|xxx|高亮的字体 content
	 * @param content   html原类：|Hello|,^Java_language&
	 */
	public static Spanned toColoredHtml(String content) {
		// i counts the pipes replaced so far, so even counts open a tag and odd counts close one;
		// for example "|a|b" becomes "<font color = '#6090FF'>a</font>b".
		int i = 0;
		while(content.contains("|")){
			if (i%2 == 0) {
				content = content.replaceFirst("\\|", "<font color = '#6090FF'>");
			} else {
				content = content.replaceFirst("\\|", "</font>");
			}
			// The loop stops after 21 replacements, so any later pipes stay as literal characters.
			if (++i > 20) {
				break;
			}
		}
		content = content.replaceAll("\\^", "<font color = '#6090FF'>")
		.replaceAll("&", "</font>");
		return Html.fromHtml(content);
	}
	
	/***
	 * 显示带下划线的字体
	 */
	public static Spanned toUnderlinedHtml(String content) {
		int i = 0;
		while(content.contains("|")){
			if (i%2 == 0) {
				content = content.replaceFirst("\\|", "<font color = '#6090FF'>");
			} else {
				content = content.replaceFirst("\\|", "</font>");
			}
			if (++i > 20) {
				break;
			}
		}
		// Same pipe handling as toColoredHtml, but caret spans here also get an underline tag.
		content = content.replaceAll("\\^", "<font color = '#6090FF'><u>")
		.replaceAll("&", "</u></font>");
		return Html.fromHtml(content);
	}
	
	/***
	 * 高亮显示
	 */
	public static Spanned toHighlightHtml(String content) {
		// Handles only caret and ampersand markers, with a different colour; pipes pass through
		// unchanged.
		content = content.replaceAll("\\^", "<font color = '#B18842'>")
		.replaceAll("&", "</font>");
		return Html.fromHtml(content);
	}

	/**
	 * HTML text as styled text.
	 */
	public static Spanned fromHtml(String content) {
		return Html.fromHtml(content);
	}

	/**
	 * Judge whether should be an email address
	 */
	public static boolean isEmail(String email){          
		String str="^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";   
		Pattern p = Pattern.compile(str);   
		Matcher m = p.matcher(email);   
		return m.matches();  
	}   
}
