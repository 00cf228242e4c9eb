package com.norrefen.utils.Messages;

public class Placeholders {
	
	/**
	 * Drops the brackets a printed list is wrapped in, so "[a, b]" becomes "a, b".
	 */
	public static String removeBrackets(String text) {
		if(text.startsWith("[") && text.endsWith("]")) {
			return text.substring(1, text.length() - 1);
		}
		return text;
	}

}
