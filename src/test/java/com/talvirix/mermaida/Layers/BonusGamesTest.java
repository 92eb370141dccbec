/*
 * Launches the game and taps Play, then reaches GameLayer's private show methods by reflection.
 * Results are read from the labels and from the stored "coins" and "won". Each case starts from
 * the 2000 first-run coins, so a prize is the coins minus 2000.
 */
package com.talvirix.mermaida.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.talvirix.mermaida.Game;
import com.talvirix.mermaida.common.SharedPref;

import java.lang.reflect.Method;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each bonus game pushed from the machine as pushBonus does, played, and the machine back. */
@RunWith(RobolectricTestRunner.class)
public class BonusGamesTest {
	Game game;
	GameLayer machine;

	/**
	 * Launches and taps Play only on the first push, so machine is the GameLayer that the bonus
	 * scene covers and must return to.
	 */
	void push(String show) throws Exception {
		if (game == null) {
			game = Game.launch();
			game.tapText("Play");
			machine = game.find(GameLayer.class);
		}
		Method m = GameLayer.class.getDeclaredMethod(show);
		m.setAccessible(true);
		m.invoke(machine);
	}

	/**
	 * The layer of the running scene, that is, its first child.
	 */
	static CCNode running() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	@Test
	public void theWheelPaysTheSectorItStopsOn() throws Exception {
		push("showBonusView");
		Game.assertOneParentEach(running());
		game.tapText("Spin");
		String shown = null;
		// Polls in steps of 0.1 s for at most 150 steps, 15 s of clock, keeping the last "You won"
		// label seen, until the machine runs again.
		for (int i = 0; i < 150 && running() != machine; i++) {
			for (String label : Game.labels())
				if (label.startsWith("You won "))
					shown = label;
			game.run(0.1);
		}
		assertSame(machine, running());
		int prize = Game.pref("coins") - 2000;
		assertEquals("You won " + prize, shown);
		assertEquals(prize, Game.pref("won"));
	}

	@Test
	public void theWheelsSoundStoreAndHomeButtons() throws Exception {
		push("showBonusView");
		// Sound is off by default, so the toggle shows its off image, and one tap stores true.
		game.tapImage("sound_off@2x.png");
		assertTrue(SharedPref.getBooleanValue("sound", false));
		game.tapImage("coin_behind@2x.png");
		game.tapText("Close");
		assertTrue(running() instanceof BonusView);
		game.tapImage("home@2x.png");
		assertTrue(running() instanceof MainMenuLayer);
	}

	@Test
	public void aChestOpensOnAPrizeCountedIntoTheCoins() throws Exception {
		push("showBonusChestView");
		assertTrue(running() instanceof BonusChestView);
		game.tapImage("coin_behind@2x.png");
		game.tapText("Close");
		assertTrue(running() instanceof BonusChestView);
		// Opens one chest; the prize is read back as the coins above 2000.
		game.tapText("?");
		int prize = Game.pref("coins") - 2000;
		assertTrue(Game.labels().contains("You won " + prize));
		assertEquals(prize, Game.pref("won"));
		// A second tap must pay nothing more, since openChest returns once m_bOpened is set.
		game.tapText("?");
		assertEquals(2000 + prize, Game.pref("coins"));
		// finishBonus schedules closeBonus after 3 s, which pops back to the machine.
		game.run(3);
		assertSame(machine, running());
	}

	@Test
	public void doubleOrNothingPaysLastWinAgainOrNothing() throws Exception {
		// lastWin is stored before Play so the double view reads 150, and game is set here so push
		// does not launch again.
		game = Game.launch();
		SharedPref.putValue("lastWin", 150);
		game.tapText("Play");
		machine = game.find(GameLayer.class);
		push("showBonusDoubleView");
		assertTrue(Game.labels().contains("Double your 150 Coins?"));
		game.tapText("Double");
		int coins = Game.pref("coins");
		// Either side of the coin flip is accepted: 2150 if lastWin is paid again, 2000 if not.
		assertTrue(coins == 2000 || coins == 2150);
		assertTrue(Game.labels().contains(coins == 2150 ? "Doubled! You won 150" : "No luck this time"));
		game.run(3);
		assertSame(machine, running());
	}
}
