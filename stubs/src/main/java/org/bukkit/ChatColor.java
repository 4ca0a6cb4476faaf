// Stand-in of the Bukkit API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i + 1 < c.length; i++) {
			if (c[i] == code && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(c[i + 1]) >= 0) {
				// Bukkit also lowercases the letter.
				c[i] = '\u00a7';
			}
		}
		return new String(c);
	}
}
