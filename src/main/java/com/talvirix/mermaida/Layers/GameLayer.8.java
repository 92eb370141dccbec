package com.talvirix.mermaida.Layers;

import android.util.Log;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {

	/**
	 * m_aWinBox and m_aLine are indexed by line number minus one. They need at least as many
	 * entries as the highest line number that can appear in showWinData.
	 */
	private CCSprite m_aWinBox[];
	private CCSprite m_aLine[];

	/**
	 * showWinItems is the number of entries in showWinData. showWinItemsCounter is the 1-based
	 * position of the next entry to show.
	 */
	int showWinItemsCounter, showWinItems;
	private CCSprite showWin;
	private ArrayList<String> showWinData;

	/**
	 * When this is set, the next pushBonus chooses among three bonus views, and it is cleared
	 * after that one use.
	 */
	boolean bonusDoubleStatus;

	private CCColorLayer viewBonusWin;
	private CCColorLayer viewBigWin;
	private CGSize winSize;

	private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6,
			winBox7, winBox8, winBox9, winBox10, winBox11, winBox12, winBox13,
			winBox14, winBox15;

	/**
	 * Each bonus view is pushed over the current scene rather than replacing it. The game scene
	 * stays on the director's stack and comes back when the bonus scene is popped.
	 */
	private void showBonusDoubleView(){
		CCScene pScene = CCScene.node();
		BonusDoubleView layer = new BonusDoubleView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	private void showBonusChestView(){
		CCScene pScene = CCScene.node();
		BonusChestView layer = new BonusChestView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	private void showBonusView(){
		CCScene pScene = CCScene.node();
		BonusView layer = new BonusView();
		pScene.addChild(layer);
		CCDirector.sharedDirector().pushScene(pScene);
	}

	/**
	 * This runs once as a scheduled callback. It unschedules itself first so that the bonus scene
	 * is pushed only one time per trigger.
	 */
	public void pushBonus(float dt) {
		unschedule("pushBonus");
		// Moving the bonus-win overlay to the far corner of the screen puts it out of view without
		// removing it from the layer.
		viewBonusWin.setPosition(winSize.width, winSize.height);
		if (bonusDoubleStatus){
			// The draw is an integer from 0 to 99 taken modulo 3. This gives 0 and 1 34 outcomes
			// each and 2 32 outcomes. Results 0 and 2 pick their own views, while 1 falls to the
			// else branch. For example, a random value of 0.57 gives 57 % 3 = 0, which shows the
			// double view.
			int rand = (int) ((float) Math.random() * 100.0F) % 3;

			if (rand == 0)
				showBonusDoubleView();
			else if (rand == 2)
				showBonusChestView();
			else
				showBonusView();

			// The double flag is cleared only after a double-eligible pick has been made. The next
			// bonus then uses the two-way draw unless the flag is set again.
			bonusDoubleStatus = false;

		}else{
			// Without the double flag, an even draw (0-99 % 2 == 0, 50 of 100 outcomes) shows the
			// chest view and an odd draw shows the plain bonus view.
			int rand = (int) ((float) Math.random() * 100.0F) % 2;

			if (rand == 0)
				showBonusChestView();
			else
				showBonusView();
		}
	}

	/**
	 * This is a one-shot callback: it unschedules itself and then moves the big-win overlay
	 * off-screen to the top-right corner instead of removing it.
	 */
	public void removeBigWin(float dt) {
		unschedule("removeBigWin");
		viewBigWin.setPosition(winSize.width, winSize.height);
	}

	public void addShowWinLines(float dt) {
		// A value of 0 means there is nothing to cycle through. Returning here also keeps the
		// counter arithmetic below from indexing the list at -1.
		if (showWinItems == 0) {
			Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
			return;
		}

		// Every box is cleared first so that cells lit by the previous line don't stay lit. Only
		// the cells of the current line are redrawn below.
		setWinBoxNull();

		// Entries in showWinData are "line,box" text. Only the first two fields are read, and both
		// must parse as integers. With an entry of "7,3", payline 7 is shown and its first three
		// cells are lit. showWinItemsCounter is 1-based, so a value of 0 here would index -1 and
		// throw.
		String word[] = showWinData.get(showWinItemsCounter - 1).split(",");

		int line = Integer.valueOf(word[0]);
		int box = Integer.valueOf(word[1]);

		// The line number in the data is 1-based and indexes m_aLine directly. It must lie between
		// 1 and m_aLine.length, or this lookup throws.
		CCSprite spShowWin = m_aLine[line - 1];
		showWin.setTexture(spShowWin.getTexture());

		// The counter wraps back to 1 after the last entry, so each scheduled tick steps through
		// the wins in a loop. With showWinItems = 3, the counter goes 1, 2, 3, 1, 2, ... The wrap
		// is applied after the entry has been read, so the entry read on this tick is always the
		// one for the old counter value.
		if (showWinItems == showWinItemsCounter)
			showWinItemsCounter = 1;
		else
			showWinItemsCounter++;

		// Each line also has its own highlight texture in m_aWinBox, indexed the same 1-based way
		// as m_aLine.
		CCSprite spWinBox = m_aWinBox[line - 1];
		// Only the line number is logged here, and the box label has no value after it.
		Log.v("GameLayer", ">>>>> box=" + ", line=" + line);

		// winBox1 to winBox15 are read here as a grid of three rows of five. Boxes 1-5, 6-10 and
		// 11-15 are the three rows, and each group of five is the run from left to right. Every
		// line names one box per column, and the box count lights that many columns from the left.
		// Line 1 is the middle row (6-10), line 2 the top row (1-5) and line 3 the bottom row
		// (11-15). Box counts outside 2 to 5 light nothing, and a line number above 30 lights
		// nothing, though its texture is still set above.
		if (line == 1) {

			// Each branch below is a prefix of the same five-cell path. If a path is edited, the
			// 5, 4, 3 and 2 cases must stay consistent with each other.
			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			} else if (box == 3) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {

				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		} else if (line == 2) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} else if (box == 4) {

				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
			} else if (box == 3) {

				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 3) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());
			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 4) {

			// Line 4 runs diagonally from the top left down to the middle row at box 13 and back
			// up to box 5: a V shape across the rows.
			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());
			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 5) {

			// Line 5 is the mirror of line 4, an inverted V from the bottom left up to box 3 and
			// down to box 15.
			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 6) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 7) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 8) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 9) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 10) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 11) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 12) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 13) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 14) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 15) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 16) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 17) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox9.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox7.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 18) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 19) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 20) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 21) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 22) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 23) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 24) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 25) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			}else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 26) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 27) {

			if (box == 5) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox10.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox8.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox6.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 28) {

			// Lines 28 to 30 leave a row only at the last column (line 28: bottom then box 5) or
			// only at the first column (line 30: box 11 then the top row). The order of the five
			// calls follows column order.
			if (box == 5) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());
				winBox14.setTexture(spWinBox.getTexture());

			} else if (box == 3) {

				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
				winBox13.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox12.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 29) {

			if (box == 5) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox15.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox1.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
		else if (line == 30) {

			if (box == 5) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());
				winBox5.setTexture(spWinBox.getTexture());

			} else if (box == 4) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());
				winBox4.setTexture(spWinBox.getTexture());

			} else if (box == 3) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
				winBox3.setTexture(spWinBox.getTexture());

			} else if (box == 2) {
				winBox11.setTexture(spWinBox.getTexture());
				winBox2.setTexture(spWinBox.getTexture());
			}

		}
	}
}
