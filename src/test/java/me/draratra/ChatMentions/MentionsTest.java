/*
 * Each test starts a fresh Server for every run call, feeds it console lines and compares all
 * printed output: messages, sounds, chat, opened inventories, click results and tab offers. Calls
 * within one test share the rule's temporary folder and so its plugins directory.
 */
package me.draratra.ChatMentions;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MentionsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	//Starts a server with Steve holding both nodes and Alex none, and returns what the console lines print
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, "UTF-8"), folder.getRoot());
		server.start("Steve:chatmentions.mention,chatmentions.settings", "Alex");
		for(String line : lines) {
			server.run(line);
		}
		// Writing section signs as & lets expected text spell colour codes as &c or &l.
		return out.toString("UTF-8").replace('\u00A7', '&');
	}

	static final String NO_PERMISSION = "&cYou do not have permission to use this command.\n";

	@Test
	public void mention() throws Exception {
		// Each mentioned player hears the sound before the chat line shows the names in yellow
		// bold; Bob must join first to be matched.
		assertEquals("[Alex] sound ENTITY_EXPERIENCE_ORB_PICKUP\n[Bob] sound ENTITY_EXPERIENCE_ORB_PICKUP\n<Steve> hi &e&l@Alex&r and &e&l@Bob&r\n",
				run("join Bob", "Steve /mention hi @Alex and @Bob"));
		assertEquals("<Steve> please replace it\n", run("Steve /mention please replace it"));
		assertEquals("[Alex] " + NO_PERMISSION, run("Alex /mention hi @Steve"));
		// The console is refused, and the executor's false result makes Command print the
		// plugin.yml usage.
		assertEquals("[console] Only players can use this command!\n[console] /mention <message>\n", run("/mention hi"));
	}

	@Test
	public void mentionTabCompletion() throws Exception {
		// An empty argument after @ offers every online player in join order, "@b" matches Bob
		// ignoring case, and a word without @ gets the bare name.
		assertEquals("[Steve] tab [@Steve, @Alex]\n[Steve] tab [@Bob]\n[Steve] tab [Alex]\n",
				run("Steve tab /mention hi @", "join Bob", "Steve tab /mention @b", "Steve tab /mention a"));
	}

	/**
	 * A paper and then eight barriers, so the settings inventory has nine slots.
	 */
	static final String GUI = "[Steve] opens &8&lChatMentions Configuration [PAPER Reload Config.yml"
			+ String.join("", Collections.nCopies(8, ", BARRIER &c&lComing soon...")) + "]\n";
	static final String RELOADED = "[Steve] &bThe config.yml file has been reloaded successfully.\n";

	@Test
	public void settings() throws Exception {
		assertEquals(GUI + GUI, run("Steve /msettings", "Steve /msettings GUI"));
		// Moving the mention node to other locks Steve out until reload-config reads back a node
		// he holds.
		assertEquals("[Steve] &bThe permission required to mention all players has been set to &9other\n[Steve] " + NO_PERMISSION
				+ RELOADED + "<Steve> hi\n", run("Steve /msettings permission-mention-all other", "Steve /mention hi", "Steve /msettings reload-config", "Steve /mention hi"));
		assertEquals("[Steve] &bThe permission required to modify ChatMentions settings has been set to &9other\n[Steve] " + NO_PERMISSION,
				run("Steve /msettings Permission-Settings other", "Steve /msettings gui"));
		// One or two unknown words are echoed back; three arguments get the generic message.
		assertEquals("[Steve] &cInvalid argument: foo\n[Steve] &cInvalid argument(s): foo bar\n[Steve] &cInvalid arguments\n[Alex] " + NO_PERMISSION,
				run("Steve /msettings foo", "Steve /msettings foo bar", "Steve /msettings a b c", "Alex /msettings"));
	}

	@Test
	public void settingsClick() throws Exception {
		// replaceFirst cuts the first two lines, the permission change and the opened GUI; a click
		// on slot 3 is cancelled and does nothing else.
		assertEquals("[Steve] click 3 cancelled\n[Steve] " + NO_PERMISSION + RELOADED + "[Steve] click 0 cancelled\n<Steve> hi\n",
				run("Steve /msettings permission-mention-all other", "Steve /msettings", "Steve click 3", "Steve /mention hi", "Steve click 0", "Steve /mention hi").replaceFirst(".*\n.*\n", ""));
	}

	@Test
	public void settingsTabCompletion() throws Exception {
		// The trailing space makes an empty second argument, which gets an empty list rather than
		// names because the completer returns a list, not null.
		assertEquals("[Steve] tab [permission-mention-all, permission-settings]\n[Steve] tab [reload-config]\n[Steve] tab []\n",
				run("Steve tab /msettings perm", "Steve tab /msettings RE", "Steve tab /msettings permission-settings "));
	}
}
