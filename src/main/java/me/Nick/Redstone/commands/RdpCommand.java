/*
 * Routes the /rdp command for players by argument count: one argument "check" opens the redstone
 * GUI for holders of rdp.check, two arguments "scan <n>" start a scan of n seconds through
 * ScanListener, and any other count prints a help list to operators or rdp.admin holders.
 * Non-player senders and unmatched arguments end in false.
 */
package me.Nick.Redstone.commands;

import me.Nick.Redstone.scan.NumberUtil;
import me.Nick.Redstone.gui.RedstoneGui;
import me.Nick.Redstone.listeners.ScanListener;
import me.Nick.Redstone.main.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RdpCommand implements CommandExecutor {
	
	static main plugin = main.instance;
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("rdp")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("check")) {
						if(p.hasPermission("rdp.check")) {
							RedstoneGui.open(p);
							return true;
						}else {
							p.sendMessage(main.noPermsMessage);
							return true;
						}
					}
				}else {
					if(args.length == 2) {
						if(args[0].equalsIgnoreCase("scan")) {
							// A non-numeric value such as "abc" gets an error message here instead
							// of reaching Integer.valueOf, which would throw.
							if(NumberUtil.isInteger(args[1])) {
								ScanListener.startScan(p, Integer.valueOf(args[1]));
								return true;
							}else {
								p.sendMessage(main.prefix+"§cPlease use a Number!");
								return true;
							}
						}
					}else {
						if(p.isOp() || p.hasPermission("rdp.admin")) {
							p.sendMessage("§c§l=======================");
							p.sendMessage(main.prefix+" §e§l/RDP Scan <Seconds>");
							p.sendMessage(main.prefix);
							p.sendMessage(main.prefix+" §e§l/RDP Check");
							p.sendMessage("§c§l=======================");
							return true;
						}
						return false;
					}
				}
			}
		}
		
		// Returning false makes Bukkit show the command's usage text.
		return false;
	}

}
