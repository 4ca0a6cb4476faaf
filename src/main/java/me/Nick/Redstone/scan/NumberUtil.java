/*
 * Tells whether a string parses as an int, by trying Integer.parseInt.
 */
package me.Nick.Redstone.scan;

public class NumberUtil {

	public static boolean isInteger(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
