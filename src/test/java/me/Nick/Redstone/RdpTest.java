/*
 * Drives the plug-in through Server's console and compares what players were printed. Before each
 * test, S joins with rdp.scan and rdp.check and N with no grant; type resets the captured output
 * first, while scan keeps collecting until its one-second scan has ended.
 */
package me.Nick.Redstone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

// Starts the plug-in on the stand-in server and types console lines, as a user does.
public class RdpTest {

	static final String GUI = "[S] opened §8[§cRDP§8] \n";
	static final String ITEM = "§aLeft click: §eTeleport | §cRight click: §eRemove ";
	final File messages = new File("plugins/RedstoneDepression/messages.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		// Deleted first so no earlier run's prefix leaks into the test.
		messages.delete();
		// Players print to System.out, so this buffer captures them; UTF-8 keeps the § signs
		// intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.start();
		type("join S rdp.scan rdp.check", "join N");
	}

	// What the players saw while the lines ran
	String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			Server.type(line);
		}
		return out.toString("UTF-8");
	}

	// What they saw from the lines, typed during a one-second scan, to its end
	String scan(String... lines) throws Exception {
		// type below resets the buffer, so the start message is dropped.
		Server.type("S rdp scan 1");
		type(lines);
		// Longer than the one-second scan, so its finishing output is captured.
		Thread.sleep(1600);
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesMessagesAndKeepsTheirPrefix() throws Exception {
		Files.write(messages.toPath(), "Prefix: '&2[Mine] '".getBytes("UTF-8"));
		// Starting again clears players, hence S rejoins below without grants.
		Server.start();
		String yml = new String(Files.readAllBytes(messages.toPath()), "UTF-8");
		assertTrue(yml, yml.matches("Prefix: '&2\\[Mine] '\nNoPerms: .+\nStartScan: .+\nFinishScan: .+\nGUIItem: .+\n"));
		assertEquals("[S] §2[Mine] §cPlease use a Number!\n", type("join S", "S rdp scan abc"));
	}

	@Test
	public void helpAndPermissions() throws Exception {
		assertTrue(type("join O op", "O rdp").contains("/RDP Scan <Seconds>"));
		assertTrue(type("join A rdp.admin", "A rdp").contains("/RDP Check"));
		assertEquals("[N] /rdp scan <seconds> | /rdp check\n", type("N rdp"));
		assertEquals("[N] §cYou dont have Permission!\n[N] §cYou dont have Permission!\n", type("N rdp scan 1", "N rdp check"));
	}

	@Test
	public void scanFlagsBlocksThatFire35Times() throws Exception {
		// 35 firings at 0 0 0 are listed, 34 at 9 0 0 are not; a second scan is refused while one
		// runs.
		String said = scan("redstone w 0 0 0 35", "redstone w 9 0 0 34", "S rdp scan 1");
		assertTrue(said.contains("[S] §8[§cRDP§8] §cThere is already a scan!\n[S] §8[§cRDP§8] §aScan finished!\n"));
		assertTrue(said.endsWith(GUI + "  0: " + ITEM + "[0, 0, 0, w]\n"));
	}

	@Test
	public void checkKeepsTheEarlierOfNearBlocksAndANewScanDropsThem() throws Exception {
		// 3 0 0 lies 3 blocks from 0 0 0 and is dropped, 9 0 0 stays, and world n counts apart.
		scan("redstone w 0 0 0 35", "redstone w 3 0 0 35", "redstone w 9 0 0 35", "redstone n 0 0 0 35");
		assertEquals(GUI + "  0: " + ITEM + "[0, 0, 0, w]\n  1: " + ITEM + "[9, 0, 0, w]\n  2: " + ITEM + "[0, 0, 0, n]\n", type("S rdp check"));
		assertTrue(scan().endsWith(GUI));
	}

	@Test
	public void leftClickTeleportsAndAnEmptySlotDoesNothing() throws Exception {
		scan("redstone w 5 6 7 35");
		assertEquals("[S] teleported to w 5 6 7\n", type("click S 0"));
		assertEquals("", type("click S 1"));
	}

	@Test
	public void rightClickRemoves() throws Exception {
		scan("redstone w 5 6 7 35", "redstone w 20 6 7 35");
		// Removing closes and reopens the list, the remaining block moving to slot 0.
		assertEquals("[S] §8[§cRDP§8] §cLocation removed!\n[S] closed the inventory\n" + GUI + "  0: " + ITEM + "[20, 6, 7, w]\n", type("click S 0 right"));
	}
}
