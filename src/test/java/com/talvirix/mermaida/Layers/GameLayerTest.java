/*
 * Plays the slot machine through the Game driver: it checks charging and paying spins, pay rules
 * on chosen stops, bet and line choices, auto spin, the low-coins popup, the rotating messages,
 * sound effects, ads, level-ups and bonus triggers. Fields and the private checkIfWon are reached
 * directly or by reflection. Results are read from labels, on-screen sprites and the stored
 * values.
 */
package com.talvirix.mermaida.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import com.talvirix.mermaida.Game;
import com.talvirix.mermaida.R;
import com.talvirix.mermaida.common.SharedPref;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The machine as the menu opens it (20 lines, bet 1, 2000 coins), played with taps and the
 * looper's clock. land() puts the reels at given stops and settles them as moveRow does, so that
 * the pay rules are checked on known symbols; the stop of a reel is the 1-based strip index of its
 * middle row.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLayerTest {
	/**
	 * Stops named for the outcome each gives under checkIfWon: five Diamonds on a line, no win,
	 * and three bonus symbols.
	 */
	static final int[] FIVE_DIAMONDS = {4, 5, 2, 6, 3}, NO_WIN = {1, 13, 5, 2, 6}, THREE_BONUS = {1, 11, 13, 5, 4};

	Game game;
	GameLayer layer;

	void open() {
		open(0);
	}

	/** With the experience given, the machine as the menu opens it. */
	void open(int exp) {
		game = Game.launch();
		SharedPref.putValue("exp", exp);
		game.tapText("Play");
		layer = game.find(GameLayer.class);
	}

	/**
	 * Sets the five stops and calls checkIfWon directly, skipping the spin, so nothing is charged
	 * and only the pay and level rules run.
	 */
	void land(int... stops) throws Exception {
		System.arraycopy(stops, 0, layer.rowPostion, 0, 5);
		Method checkIfWon = GameLayer.class.getDeclaredMethod("checkIfWon");
		checkIfWon.setAccessible(true);
		checkIfWon.invoke(layer);
	}

	/**
	 * True when any sprite on the screen uses the texture with this file name.
	 */
	boolean shows(String image) {
		for (CCNode node : Game.nodes())
			if (node instanceof CCSprite && Game.onScreen(node) && ((CCSprite) node).getTexture().getName().equals(image))
				return true;
		return false;
	}

	@Test
	public void spinChargesLinesTimesBetAndPaysWhereTheReelsLanded() {
		open();
		game.tapText("Spin!");
		// 20 lines at bet 1 cost 20, and "bet" stores that total stake.
		assertEquals(2000 - 20, Game.pref("coins"));
		assertEquals(20, Game.pref("bet"));
		// Ten seconds of clock lets every reel stop.
		game.run(10);

		assertTrue(layer.play);
		assertFalse(layer.isScheduled("moveRow"));
		Game.assertOneParentEach(layer);
		// each reel shows the strip at the stop the win was computed from
		for (int i = 0; i < 5; i++) {
			CCColorLayer strip = layer.m_arrSlot1.get(i);
			float symbol = strip.getContentSize().height / 20;
			// A strip holds 20 symbols, so its drop below gameViewPosY in symbol heights, taken
			// mod 20 and kept non-negative, must equal the stop mod 20.
			int moved = Math.round((layer.gameViewPosY - strip.getPosition().y) / symbol);
			assertEquals(layer.rowPostion[i] % 20, ((moved % 20) + 20) % 20);
		}
		assertEquals(2000 - 20 + layer.totalWinAmount, Game.pref("coins"));
		assertEquals(layer.totalWinAmount, Game.pref("won"));
		// 5 XP a spin and a sixth of the line win; a level reached adds its reward to the win
		int level = MainMenuLayer.currentLevel(), reward = level > 1 ? Math.min(50, level * 10) : 0;
		// For example, a line win of 60 at level 1 gives 5 + 60 / 6 = 15 exp, which stays level 1
		// since (25 + √2125) / 50 ≈ 1.42.
		assertEquals(5 + (layer.totalWinAmount - reward) / 6, Game.pref("exp"));
	}

	@Test
	public void payRulesPayTheLongestRunOfALineWithWildTimesTheBet() throws Exception {
		open(10000);		// no level-up reward on these wins
		// exp 10000 gives level (25 + √1000625) / 50 ≈ 20.5, so 20; the "1" button then plays a
		// single line.
		game.tapText("1");
		assertEquals(1, layer.linesToSpin);

		land(FIVE_DIAMONDS);
		// One line at bet 1 pays 400 for five Diamonds.
		assertEquals(400, layer.totalWinAmount);
		land(4, 5, 19, 6, 3);		// Wild on reel 3
		assertEquals(400, layer.totalWinAmount);
		land(4, 5, 2, 1, 4);		// Diamond x3, then Star
		assertEquals(100, layer.totalWinAmount);
		land(7, 2, 1, 1, 4);		// J J pays two of a kind
		assertEquals(2, layer.totalWinAmount);
		land(8, 4, 1, 1, 4);		// K K does not
		assertEquals(0, layer.totalWinAmount);

		// Two Bet taps step 1 to 2 to 5, and the same line pays 400 × 5 = 2000.
		game.tapText("Bet");
		game.tapText("Bet");
		assertEquals(5, layer.betAmount);
		land(FIVE_DIAMONDS);
		assertEquals(2000, layer.totalWinAmount);
	}

	@Test
	public void aThirtyLineGamePlaysAndPaysLines21To30() throws Exception {
		open();
		layer.changeLines(layer.line30_25);
		assertEquals(20, layer.linesToSpin);
		land(7, 9, 4, 9, 17);		// three of a kind on line 24 only
		assertEquals(0, layer.totalWinAmount);

		game.tapImage("home@2x.png");
		// exp 500 gives (25 + √50625) / 50 = (25 + 225) / 50 = 5, the unlock level, so the next
		// Play stores 30 lines.
		SharedPref.putValue("exp", 500);
		game.tapText("Play");
		layer = game.find(GameLayer.class);
		assertEquals(30, layer.linesToSpin);
		game.tapText("25");
		assertEquals(25, layer.linesToSpin);
		land(7, 9, 4, 9, 17);
		assertEquals(5, layer.totalWinAmount);
	}

	@Test
	public void betCyclesAndLinesCycleOrArePicked() throws Exception {
		open();
		// optionBet starts at 1, and each Bet tap moves to the next value, wrapping from 50 back
		// to 1.
		int[] bets = {2, 5, 10, 25, 50, 1};
		for (int bet : bets) {
			game.tapText("Bet");
			assertEquals(bet, Game.pref("optionBet"));
		}
		// From 20, the most at this level, Lines wraps to 1 and then steps to 2.
		game.tapText("Lines");
		assertEquals(1, layer.linesToSpin);
		game.tapText("Lines");
		assertEquals(2, layer.linesToSpin);

		land(FIVE_DIAMONDS);
		// A win starts cycling the win lines; picking a line count cancels it and stores the
		// count.
		assertTrue(layer.isScheduled("addShowWinLines"));
		game.tapText("13");
		assertEquals(13, layer.linesToSpin);
		assertFalse(layer.isScheduled("addShowWinLines"));
		assertEquals(13, Game.pref("optionLines"));
	}

	@Test
	public void maxBetPlaysAllUnlockedLines() {
		open();
		// Lines is first dropped to 1 so that Max Bet is seen to raise it to 20 and spin at once,
		// charging 20.
		game.tapText("Lines");
		game.tapText("Max Bet");
		assertEquals(20, layer.linesToSpin);
		assertEquals(2000 - 20, Game.pref("coins"));
		assertTrue(layer.isScheduled("moveRow"));
	}

	@Test
	public void autoSpinSpinsEvery3point4SecondsUntilStopped() {
		open();
		layer.kBonus = false;
		game.tapText("Auto Spin");
		game.tapText("5 Spins");
		assertTrue(Game.labels().contains("Stop"));
		// 3.45 s is just past one 3.4 s period, and exactly one spin has been counted by then.
		game.run(3.45);
		assertEquals(1, Game.pref("spins"));
		assertEquals(4, layer.autoSpinAmountCounter);
		assertTrue(Game.labels().contains("4 Spin Remaining"));
		game.run(1.5);
		game.tapText("Stop");
		// Two more periods after Stop must add no spin.
		game.run(3.4 * 2);
		assertEquals(1, Game.pref("spins"));
		assertFalse(layer.isScheduled("autoSpinTimer"));
		assertTrue(Game.labels().contains("Spin!"));
	}

	@Test
	public void autoSpinPlaysAsManySpinsAsChosenThoughAReelCanOutlastATick() {
		open();
		layer.kBonus = false;
		game.tapText("Auto Spin");
		game.tapText("20 Spins");
		// Runs up to 200 s, a second at a time, until the timer unschedules itself; all 20 spins
		// must count even when a reel still moves at a tick.
		for (int i = 0; i < 200 && layer.isScheduled("autoSpinTimer"); i++)
			game.run(1);
		assertEquals(20, Game.pref("spins"));
	}

	@Test
	public void tooFewCoinsShowsMoreCoinsWhoseButtonsHideItOrOpenTheStore() {
		open();
		// 19 is one coin short of the 20 a spin costs, so Spin! charges nothing and shows the
		// popup.
		SharedPref.putValue("coins", 19);
		game.tapText("Spin!");
		assertEquals(19, Game.pref("coins"));
		assertTrue(Game.labels().contains("Later"));
		game.tapText("Later");
		assertFalse(Game.labels().contains("Later"));

		// The popup is closed three ways: Later, the close image, and Buy, whose store returns to
		// this same layer on Close.
		game.tapText("Spin!");
		game.tapImage("buttonClose@2x.png");
		assertFalse(Game.labels().contains("Later"));

		game.tapText("Spin!");
		game.tapText("Buy");
		assertNotNull(game.find(CoinsView.class));
		game.tapText("Close");
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) == layer);
		assertFalse(Game.labels().contains("Later"));
	}

	@Test
	public void theMessagesAboveTheReelsTakeTurnsEveryTwoSeconds() {
		// Messages change every 2 s, and the checks fall between changes at 3, 5, 7 and 9 s.
		open();
		game.run(3);		// the first turn shows the title again
		assertTrue(Game.labels().contains("Mermaids of Atlantis"));
		game.run(2);
		assertFalse(Game.labels().contains("Mermaids of Atlantis"));
		game.run(2);
		// Level 2 needs (25 + √(100·exp + 625)) / 50 ≥ 2, that is exp ≥ 50, so exp 0 is 50 short.
		assertTrue(Game.labels().contains("50 XP for Next Level"));
		game.run(2);
		assertTrue(Game.labels().contains("Mermaids of Atlantis"));
	}

	@Test
	public void payTableShowsAndHides() {
		open();
		assertFalse(Game.labels().contains("Back to Game"));
		game.tapText("Pay Table");
		assertTrue(Game.labels().contains("Back to Game"));
		game.tapText("Back to Game");
		assertFalse(Game.labels().contains("Back to Game"));
	}

	@Test
	public void withSoundOnTheSpinStopWinAndCoinEffectsArePlayed() throws Exception {
		open();
		layer.kBonus = false;
		// Sound starts off, so the off image is shown; one tap stores true.
		game.tapImage("sound_off@2x.png");
		assertTrue(SharedPref.getBooleanValue("sound", false));
		// The engine's private SoundPool is read by reflection so its shadow can report which raw
		// resources played; earlier plays are cleared first.
		Field field = SoundEngine.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		SoundPool pool = (SoundPool) field.get(SoundEngine.sharedEngine());
		shadowOf(pool).clearPlayed();

		game.tapText("Spin!");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.spinloop));
		game.run(10);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.finsihedspin));
		// The landed win plays won and coindrop within 2 s.
		land(FIVE_DIAMONDS);
		game.run(2);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.won));
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.coindrop));

		// With sound off again, a later spin must play nothing.
		game.tapImage("sound_on@2x.png");
		assertFalse(SharedPref.getBooleanValue("sound", true));
		game.run(10);
		shadowOf(pool).clearPlayed();
		game.tapText("Spin!");
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.spinloop));
	}

	@Test
	public void homeMoreGamesAndTheInterstitialEveryThirdSpin() {
		open();
		layer.kBonus = false;
		// The interstitial ad tag's log lines are counted before, so three spins must add exactly
		// one.
		int ads = ShadowLog.getLogsForTag("AppLovinInterstitialAd").size();
		for (int i = 0; i < 3; i++) {
			game.tapText("Spin!");
			game.run(5);
		}
		assertEquals(ads + 1, ShadowLog.getLogsForTag("AppLovinInterstitialAd").size());

		game.tapText("More Games");
		// The last line under the GoogleSocial tag names the call that More Games made.
		assertEquals("showMoregame", ShadowLog.getLogsForTag("GoogleSocial").get(ShadowLog.getLogsForTag("GoogleSocial").size() - 1).msg);

		game.tapImage("home@2x.png");
		assertNotNull(game.find(MainMenuLayer.class));
	}

	@Test
	public void levelUpPaysItsRewardAndNamesTheUnlockAtItsLevel() throws Exception {
		open();
		// exp 45 plus a spin's 5 is 50, level (25 + √5625) / 50 = 2, whose reward is min(50, 2 ×
		// 10) = 20.
		SharedPref.putValue("exp", 45);
		land(NO_WIN);
		assertTrue(Game.labels().contains("Congratulations! Reached Level 2"));
		assertTrue(Game.labels().contains("You have been awarded 20 coins"));
		// Within a second the reward reaches the coins: 2000 + 20.
		game.run(1);
		assertEquals(2020, Game.pref("coins"));
		game.tapImage("buttonClose@2x.png");
		assertFalse(Game.labels().contains("Congratulations! Reached Level 2"));

		game.tapImage("home@2x.png");
		// exp 495 plus 5 is 500, level 5, the level for which isLevelUnlocked returns the unlock
		// text.
		SharedPref.putValue("exp", 495);
		game.tapText("Play");
		layer = game.find(GameLayer.class);
		land(NO_WIN);
		assertTrue(Game.labels().contains(MainMenuLayer.isLevelUnlocked(5)));
		assertTrue(Game.labels().contains("Go to Back Home to Play!"));
	}

	@Test
	@Config(qualifiers = "de-land")
	public void theLevelBarShowsTheProgressWhereNumbersHaveADecimalComma() throws Exception {
		open(10);		// level 1.31
		// The German locale writes decimals with a comma; the bar must still show the same image
		// for the fraction, both on the machine and over the wheel view.
		assertTrue(shows("level_4@2x.png"));
		Method showBonusView = GameLayer.class.getDeclaredMethod("showBonusView");
		showBonusView.setAccessible(true);
		showBonusView.invoke(layer);
		assertTrue(shows("level_4@2x.png"));
	}

	@Test
	public void aBigWinShowsItsPopupForTwoSeconds() throws Exception {
		open();
		// Five Diamonds on 20 lines at bet 1 counts as a big win.
		land(FIVE_DIAMONDS);
		assertTrue(shows("bigwin_popup@2x.png"));
		game.run(2.1);
		assertFalse(shows("bigwin_popup@2x.png"));
	}

	@Test
	public void threeBonusSymbolsPushABonusGameAndTheMachineRunsAgainAfter() throws Exception {
		open();
		land(THREE_BONUS);
		assertTrue(shows("bonus_popup@2x.png"));
		// After 1.5 s a bonus game has been pushed, either the wheel or the chests, drawn at
		// random.
		game.run(1.5);
		CCNode bonus = CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
		assertTrue(bonus instanceof BonusView || bonus instanceof BonusChestView);
		game.tapText(bonus instanceof BonusView ? "Spin" : "?");
		// 15 s covers playing it out and the 3 s close back to the machine.
		game.run(15);
		assertTrue(CCDirector.sharedDirector().getRunningScene().getChildren().get(0) == layer);

		int coins = Game.pref("coins");
		// The next spin still charges 20, so the machine plays normally after the bonus.
		game.tapText("Spin!");
		assertEquals(coins - 20, Game.pref("coins"));
	}
}
