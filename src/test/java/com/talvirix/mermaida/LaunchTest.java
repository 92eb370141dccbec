/*
 * Launches the game and checks that the main menu runs. The banner moves only while the activity
 * is resumed, and after finishing and destroying the activity no scene is left running.
 */
package com.talvirix.mermaida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvirix.mermaida.Controls.MainBar;
import com.talvirix.mermaida.Layers.MainMenuLayer;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchRunsTheMainMenuWhoseClockStopsWhilePausedAndEndsOnDestroy() {
		Game game = Game.launch();
		assertNotNull(game.find(MainMenuLayer.class));
		assertTrue(Game.labels().contains("Play"));

		// The banner's first child is expected to change its x as the looper's clock runs.
		CCNode banner = game.find(MainBar.class).getChildren().get(0);
		float x = banner.getPosition().x;
		game.run(1);
		assertNotEquals(x, banner.getPosition().x, 0);

		// While the activity is paused, a second of clock must leave x unchanged, so the scene's
		// clock follows pause and resume.
		game.controller.pause();
		x = banner.getPosition().x;
		game.run(1);
		assertEquals(x, banner.getPosition().x, 0);

		game.controller.resume();
		game.run(1);
		assertNotEquals(x, banner.getPosition().x, 0);

		// Back finishes the activity; pause, stop and destroy then drive the rest of the
		// lifecycle.
		game.activity.onBackPressed();
		assertTrue(game.activity.isFinishing());
		game.controller.pause().stop().destroy();
		assertNull(CCDirector.sharedDirector().getRunningScene());
	}
}
