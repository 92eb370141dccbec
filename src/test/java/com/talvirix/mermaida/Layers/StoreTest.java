/*
 * Robolectric tests of the coin store opened from the coin button, with the GoogleIAP stub
 * answering each purchase. The stub posts its answer on the main looper, so game.run(0.5) is
 * needed before the answer reaches the store. An unpaid answer must leave the starting 2000 coins
 * and let another pack be tried. A paid answer must add the pack, and the new total must show once
 * Close returns to the layer that opened the store.
 */
package com.talvirix.mermaida.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.social.Google.GoogleIAP;
import com.talvirix.mermaida.Game;
import com.talvirix.mermaida.common.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store, opened by the coin button, and the billing answers that reach it. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void anUnpaidAnswerLeavesTheCoinsAndTheStoreUsable() {
		Game game = Game.launch();
		game.tapImage("coin_behind@2x.png");
		CoinsView store = game.find(CoinsView.class);
		game.tapText("1,000 Coins");
		game.run(0.5);
		assertTrue(store.isBuying);
		// A second purchase after the first answer shows the store still takes taps.
		game.tapText("3,200 Coins");
		game.run(0.5);
		game.tapText("Close");
		assertNotNull(game.find(MainMenuLayer.class));
		assertEquals(2000, Game.pref("coins"));
		assertTrue(Game.labels().contains("2000"));
		assertFalse(Global.isPurchasedCOIN_1000);
	}

	@Test
	public void aPaidAnswerAddsThePackToTheCountShownAfterClose() {
		Game game = Game.launch();
		game.tapText("Play");
		// This is set after launch, since the stub's initiate() turns answers back to unpaid.
		GoogleIAP.answerPaidForTest(true);
		game.tapImage("coin_behind@2x.png");
		game.tapText("8,000 Coins");
		game.run(0.5);
		game.tapText("Close");
		assertNotNull(game.find(GameLayer.class));
		assertEquals(2000 + Global.COIN_BUY8000, Game.pref("coins"));
		// 2000 starting coins plus the 8000 pack give the 10000 label.
		assertTrue(Game.labels().contains("10000"));
		assertTrue(Global.isPurchasedCOIN_8000);
	}
}
