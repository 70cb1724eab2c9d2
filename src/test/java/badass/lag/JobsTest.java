/*
 * Runs the plugin inside the stub server: each test may write a config.yml, loads the compiled
 * classes, sends console lines that become events, and compares what was printed. start must come
 * first, since it points System.out at the shared buffer and builds the server; check clears that
 * buffer first, so only the output of its own lines is compared.
 */
package badass.lag;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Ticks reports 20 TPS until enough ticks ran: a threshold of 20 is reached at once.
class JobsTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	/**
	 * The stub server reads the config from target/BadassAntiLag, next to target/classes; deleting
	 * the file first keeps an earlier test's file from being read.
	 */
	Path start(String config) throws Exception {
		Path file = Path.of("target/BadassAntiLag/config.yml");
		Files.deleteIfExists(file);
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		System.setOut(new PrintStream(out));
		server = new Server();
		server.load(new File("target/classes"));
		return file;
	}

	void check(String seen, String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		assertEquals(seen, out.toString());
	}

	@Test
	void enable() throws Exception {
		Path file = start(null);
		assertEquals(">> BadassAntiLag Loading <<>> BadassAntiLag Loaded <<", out.toString());
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(file));
		start("Debug: true\n");
		assertEquals("Debug: true\n", Files.readString(file));
	}

	@Test
	void tpsFollowsThePace() throws Exception {
		start(null);
		// Each tick sleeps 50 ms, so the first 201 ticks run near 20 per second; lag 50 prints
		// nothing and makes each of the last 100 ticks sleep 100 ms, near 10 per second.
		for (int i = 0; i < 301; i++) {
			if (i == 201) {
				check("break not cancelled\nspawn not cancelled\n", "break al", "spawn", "lag 50");
			}
			server.tick();
		}
		check("to al: \u00a7cBuilding paused: lag.\nbreak cancelled\nspawn cancelled\n", "break al", "spawn");
	}

	@Test
	void blocks() throws Exception {
		start("TicksControl: {Blocks: 20}");
		check("to al: \u00a7cBuilding paused: lag.\nplace cancelled\n", "place al");
	}

	@Test
	void commands() throws Exception {
		start("TicksControl: {Commands: 20}");
		check("to al: \u00a7cCommands paused: lag.\ncommand cancelled\n", "command al /x");
	}

	@Test
	void chat() throws Exception {
		start("TicksControl: {Chat: 20}");
		check("to al: \u00a7cChat paused: lag.\nchat cancelled\n", "chat al hi");
	}

	@Test
	void weather() throws Exception {
		start("TicksControl: {Weather: 20}\nDebug: true");
		check(">> Weather change cancelled due to low TPS <<weather cancelled\n", "weather");
	}

	@Test
	void damage() throws Exception {
		start("TicksControl: {AllDamage: 20}");
		check("damage cancelled\nhit cancelled\n", "damage", "hit");
	}

	@Test
	void chunkUnload() throws Exception {
		start(null);
		check("quit not cancelled\nal's chunk unloaded\nkick not cancelled\nbo's chunk unloaded\n", "quit al", "kick bo");
	}

	@Test
	void rules() throws Exception {
		// 19.99 is below the 20 reported before any tick, so break goes through; with Messages
		// disabled, the cancelled chat sends no notice.
		start("TicksControl: {Blocks: 19.99, Chat: 20}\nMessages: {Enabled: false}");
		check("break not cancelled\nchat cancelled\n", "break al", "chat al hi");
		start("TicksControl: {EntityDamagedByEntity: 20}");
		// hit builds a subclass of the event that damage builds, so the stub server hands it to
		// handlers of both types; this threshold must cancel hit alone.
		check("damage not cancelled\nhit cancelled\n", "damage", "hit");
		start("UnloadChunks: false");
		check("quit not cancelled\nal's chunk still loaded\n", "quit al");
	}
}
