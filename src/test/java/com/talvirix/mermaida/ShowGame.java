package com.talvirix.mermaida;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not part of the test run): launches the game, runs the looper for a
 * few seconds, taps the labels given in -Dtap (comma-separated, each followed by 3 s), and prints
 * what the running scene shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowGame {

	@Test
	public void show() {
		Game game = Game.launch();
		game.run(3);
		// With no -Dtap the split gives one empty string, which is skipped.
		for (String text : System.getProperty("tap", "").split(",")) {
			if (text.isEmpty())
				continue;
			game.tapText(text);
			game.run(3);
		}
		// Prints the class of the scene's first child, not of the scene itself.
		System.out.println("Running scene: " + CCDirector.sharedDirector().getRunningScene().getChildren().get(0).getClass().getSimpleName());
		for (CCNode node : Game.nodes()) {
			if (!Game.onScreen(node))
				continue;
			if (node instanceof CCLabel)
				System.out.println("  label  \"" + ((CCLabel) node).getString() + "\"");
			else if (node instanceof CCMenuItem && !(node.getParent() instanceof CCMenuItem)) {
				// A toggle holds only its current item, as child 0, since setSelectedIndex removes
				// the old one.
				CCNode shown = node instanceof CCMenuItemToggle ? node.getChildren().get(0) : node;
				// Any item that is not a sprite item is taken to be a label item.
				System.out.println("  button " + (shown instanceof CCMenuItemSprite ? ((CCMenuItemSprite) shown).getNormalImage().getTexture().getName()
						: "\"" + ((CCMenuItemLabel) shown).getString() + "\"") + (((CCMenuItem) node).isEnabled() ? "" : " (disabled)"));
			}
		}
		System.out.println("Coins: " + Game.pref("coins"));
	}
}
