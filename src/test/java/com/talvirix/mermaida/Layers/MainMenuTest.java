/*
 * Robolectric tests that drive the game through the Game helper: each test launches it, taps
 * buttons by text or image, runs the looper, and checks stored values through Game.pref and
 * SharedPref. A second Game.launch() within a test acts as a restart, and the asserts after it
 * check that coins and sound options outlive it. The options test clears SoundManager's static
 * instance by reflection so the next launch builds it again from what is stored. The volume helper
 * reads SoundEngine's private fields, again by reflection.
 */
package com.talvirix.mermaida.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talvirix.mermaida.Game;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import java.lang.reflect.Field;

import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void playOpensTheTwentyLineMachineAndItsFirstSpinIsCharged() {
		Game game = Game.launch();
		// A fresh launch starts with exactly START_COINS.
		assertEquals(MainMenuLayer.START_COINS, Game.pref("coins"));

		game.tapText("Play");
		assertNotNull(game.find(GameLayer.class));
		assertEquals("slot", SharedPref.getStringValue("game_id", ""));
		assertEquals(20, Game.pref("game_lines"));

		game.tapText("Spin!");
		// The 20 coins are taken as soon as Spin! is tapped, before the looper has run.
		assertEquals(MainMenuLayer.START_COINS - 20, Game.pref("coins"));
		// Ten seconds of looper time let the spin finish, so the spin count and exp are stored.
		game.run(10);
		assertEquals(1, Game.pref("spins"));
		assertTrue(Game.pref("exp") >= 5);

		int coins = Game.pref("coins");
		// The relaunch must read the coins back from storage and show them as a label.
		Game.launch();
		assertEquals(coins, Game.pref("coins"));
		assertTrue(Game.labels().contains(String.valueOf(coins)));
	}

	@Test
	public void optionsAreSavedAppliedAndKeptAtTheNextLaunch() throws Exception {
		Game game = Game.launch();
		game.tapText("Options");
		assertNotNull(game.find(OptionLayer.class));

		// The two taps together leave both BGM and Effect off and both engine volumes at 0.
		game.tapImage("select1.png");
		game.tapImage("select1.png");
		assertFalse(SharedPref.getBooleanValue("BGM", true));
		assertFalse(SharedPref.getBooleanValue("Effect", true));
		assertEquals(0f, volume("effectsVolume"), 0);
		assertEquals(0f, volume("soundVolume"), 0);

		game.tapImage("back.png");
		assertNotNull(game.find(MainMenuLayer.class));

		// a new process: the sound manager is made again from what is stored
		Field shared = SoundManager.class.getDeclaredField("_sharedSoundManager");
		shared.setAccessible(true);
		shared.set(null, null);
		// Forcing the volume back to 1 means the check after the relaunch only passes if the
		// stored 0 was applied again.
		SoundEngine.sharedEngine().setEffectsVolume(1f);
		game = Game.launch();
		assertEquals(0f, volume("effectsVolume"), 0);
		game.tapText("Options");
		game.tapImage("select2.png");
		assertTrue(SharedPref.getBooleanValue("BGM", false));
		assertEquals(0.5f, volume("soundVolume"), 0);
	}

	@Test
	public void theThirtyLineGameUnlocksAtItsLevel() {
		int level = MainMenuLayer.LEVEL_30_LINES;
		// isLevelUnlocked is checked only around the level: "NO" one below and one above it,
		// something else at it.
		assertEquals("NO", MainMenuLayer.isLevelUnlocked(level - 1));
		assertEquals("NO", MainMenuLayer.isLevelUnlocked(level + 1));
		assertNotEquals("NO", MainMenuLayer.isLevelUnlocked(level));

		Game game = Game.launch();
		// exp 25L^2 - 25L is where level L starts
		SharedPref.putValue("exp", 25 * level * level - 25 * level - 1);
		game.tapText("Play");
		assertEquals(20, Game.pref("game_lines"));

		// Going home lets Play be tapped again after exp is raised to the exact threshold.
		game.tapImage("home@2x.png");
		SharedPref.putValue("exp", 25 * level * level - 25 * level);
		game.tapText("Play");
		assertEquals(30, Game.pref("game_lines"));
	}

	/**
	 * Throws NoSuchFieldException if SoundEngine has no field with that name.
	 */
	static float volume(String field) throws Exception {
		Field f = SoundEngine.class.getDeclaredField(field);
		f.setAccessible(true);
		return f.getFloat(SoundEngine.sharedEngine());
	}
}
