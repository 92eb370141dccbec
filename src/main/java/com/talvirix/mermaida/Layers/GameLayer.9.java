package com.talvirix.mermaida.Layers;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {
	// main game buttons, disabled while the reels spin
	private CCMenuItemImage btnHome;
	private CCMenuItemImage btnBet;
	private CCMenuItemImage btnLines;
	private CCMenuItemImage btnBetMax;
	private CCMenuItemImage btnWon;
	private CCMenuItemImage btnBuyCoins;

	private CCLabel displayCoins;
	private CCLabel lblAlert3;

    private CCColorLayer viewMoreCoins;

	private CCColorLayer viewBigWin;
	private CCColorLayer viewBonusWin;
	private CCColorLayer viewAutoSpinMenu;
	private CCLabel optionWon;

	// auto spins varibals
	int linesToSpin;
	private CCLabel lblAutoSpin;
	boolean autoSpinStatusMenu;
	int autoSpinAmountCounter;

	// nudge varibales
	int nudgeCounter;
	boolean nudgeStatus;

	// variables to be used with the spinning of reels
	boolean holdStatus;

	// spin and win response variables
	boolean play;
	int betAmount;
	private ArrayList<String> showWinData;
	int showWinItemsCounter;
	boolean showWinStatus;
	private CCSprite showWin;
	private CCSprite showLevel;
    // spin count marker, wraps back to 0 after 3 spins
    public int spincount;

	// spin, reel and symbol variables
	int[] moveRowAmount;
	int[] moveRowCounter;
    int[] rowPostion;

	// menu buttons only used for the lines selections
	CCMenuItemImage line1;
	CCMenuItemImage line2;
	CCMenuItemImage line3;
	CCMenuItemImage line4;
	CCMenuItemImage line5;
	CCMenuItemImage line6;
	CCMenuItemImage line7;
	CCMenuItemImage line8;
	CCMenuItemImage line9;
	CCMenuItemImage line10;
	CCMenuItemImage line11;
	CCMenuItemImage line12;
	CCMenuItemImage line13;
	CCMenuItemImage line14;
	CCMenuItemImage line15;
	CCMenuItemImage line16;
	CCMenuItemImage line17;
	CCMenuItemImage line18;
	CCMenuItemImage line19;
	CCMenuItemImage line20;
	CCMenuItemImage line30_1;
	CCMenuItemImage line30_2;
	CCMenuItemImage line30_3;
	CCMenuItemImage line30_4;
	CCMenuItemImage line30_5;
	CCMenuItemImage line30_6;
	CCMenuItemImage line30_7;
	CCMenuItemImage line30_8;
	CCMenuItemImage line30_9;
	CCMenuItemImage line30_10;
	CCMenuItemImage line30_11;
	CCMenuItemImage line30_12;
	CCMenuItemImage line30_13;
	CCMenuItemImage line30_14;
	CCMenuItemImage line30_15;
	CCMenuItemImage line30_16;
	CCMenuItemImage line30_17;
	CCMenuItemImage line30_18;
	CCMenuItemImage line30_19;
	CCMenuItemImage line30_20;
	CCMenuItemImage line30_21;
	CCMenuItemImage line30_22;
	CCMenuItemImage line30_23;
	CCMenuItemImage line30_24;
	CCMenuItemImage line30_25;
	CCMenuItemImage line30_26;
	CCMenuItemImage line30_27;
	CCMenuItemImage line30_28;
	CCMenuItemImage line30_29;
	CCMenuItemImage line30_30;

	private CCSprite m_spNull;

	private CGSize winSize;

	
	/**
	 * Sets the spin of row 1, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - thesymbol that needs to land in the bottom row
	 */
	private int spinMoveToRow1(String symbol) {
		// Reel strip for row 1 has 20 stops and no Wild or Bonus, so those symbols must never be
		// asked for here or arrValue stays empty and the modulo below divides by zero.
		String[] winLine = new String[] { "Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star",
				"Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7" };
		// Collects every stop index holding the symbol; a symbol that appears twice gives two
		// possible landing places.
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		// Picks one of the matching stops; the returned value is a 0-based index into winLine,
		// from 0 to 19.
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 2, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow2(String symbol) {
		// Row 2 strip, 20 stops, includes one Wild and one Bonus, so every symbol setSpinTo can
		// pick for this row is present.
		String[] winLine = new String[] { "Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus",
				"A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 3, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow3(String symbol) {
		// Row 3 strip, 20 stops; every symbol that setSpinTo can choose appears at least once.
		String[] winLine = new String[] { "Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A",
				"Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 4, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow4(String symbol) {
		// Row 4 strip, 20 stops; Bonus appears twice, so it has two possible landing indexes.
		String[] winLine = new String[] { "Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus",
				"Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	
	/**
	 * Sets the spin of row 5, affects the amount of moves required to most top symbol over bottom symbol
	 * 
	 * @param symbol - the symbol that needs to land in the bottom row
	 */
	private int spinMoveToRow5(String symbol) {
		// Row 5 strip, 20 stops; Bonus appears twice, and every other symbol setSpinTo can choose
		// appears at least once.
		String[] winLine = new String[] { "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild",
				"Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7" };
		ArrayList<Integer> arrValue = new ArrayList<Integer>();
		int counter = 0;
		for (int i = 0; i < winLine.length; i++) {
			if (winLine[i].equals(symbol)) {
				arrValue.add(counter);
			}
			counter++;
		}
		
		int random = (int) (Math.random() * 100) % arrValue.size();
		return arrValue.get(random);
	}
	

	/**
	 * Works out how far each of the 5 reels has to move for the spin
	 * 
	 * Set up to accept symbols you want landing in each position, just put in the symbol for row 1 - row 5 e.g. setSpinTo("Bonus", "A", "Diamond", "J", "Lemon")
	 * if you put in the string "random", the function with pick the symbol for you
	 * 
	 * @param row1 - the symbol that needs to land in the row 1
	 * @param row2 - the symbol that needs to land in the row 2
	 * @param row3 - the symbol that needs to land in the row 3
	 * @param row4 - the symbol that needs to land in the row 4
	 * @param row5 - the symbol that needs to land in the row 5
	 */
	private void setSpinTo(String row1, String row2, String row3, String row4, String row5) {
		
		/*
		 * This section is if you want totally different symbols showing in the
		 * reels when spin using int (random) % 100 works out a fully random
		 * symbol
		 */
		
		/*
		 * the else if is where you set the symbol for each row, use one of the
		 * following symbols: J, 7, Q, K, A, Wild, Bonus, Star, Diamond, Lemon
		 * if you set any of the rows as "random" then a random symbol for that
		 * row will be picked
		 */ 
		if (row1.contains("diff") || row2.contains("diff") || row3.contains("diff") || row4.contains("diff")
				|| row5.contains("diff")) {
			// "diff" mode forces rows 1 to 3 to hold three distinct symbols, so no line can start
			// with a matching run of three.
			ArrayList<String> tmpRow2 = new ArrayList<String>();
			ArrayList<String> tmpRow3 = new ArrayList<String>();
			// This pool has no J and no Wild, so rows 2 and 3 never get either in this mode.
			String[] strTmpRow2 = new String[] { "A", "K", "Q", "7", "Bonus", "Diamond", "Lemon", "Star" };
			for (int i = 0; i < strTmpRow2.length; i++) {
				tmpRow2.add(strTmpRow2[i]);
				tmpRow3.add(strTmpRow2[i]);
			}

			// Value 4 is not matched and falls through to J, so row 1 gets J for 2 of the 8
			// outcomes and never gets Bonus or Wild, which its strip does not contain.
			int randomRow1 = (int) (Math.random() * 100) % 8;
			if (randomRow1 == 0) {
				row1 = "A";
			} else if (randomRow1 == 1) {
				row1 = "K";
			} else if (randomRow1 == 2) {
				row1 = "Q";
			} else if (randomRow1 == 3) {
				row1 = "7";
			} else if (randomRow1 == 5) {
				row1 = "Diamond";
			} else if (randomRow1 == 6) {
				row1 = "Lemon";
			} else if (randomRow1 == 7) {
				row1 = "Star";
			} else {
				row1 = "J";
			}
			// Removes by value. If row1 is J, nothing is removed, because J is not in the pool.
			tmpRow2.remove(row1);
			tmpRow3.remove(row1);

			// The pool now holds 7 or 8 entries, depending on whether row1 was removed.
			int randomRow2 = (int) (Math.random() * 100) % tmpRow2.size();
			row2 = tmpRow2.get(randomRow2);
			// Row 3 must differ from both row 1 and row 2, so row2 is removed from its pool as
			// well.
			tmpRow3.remove(row2);

			int randomRow3 = (int) (Math.random() * 100) % tmpRow3.size();
			row3 = tmpRow3.get(randomRow3);

			// Rows 4 and 5 are left free in this mode and can match anything, including Wild and
			// Bonus.
			int randomRow4 = (int) (Math.random() * 100) % 10;
			if (randomRow4 == 0) {
				row4 = "A";
			} else if (randomRow4 == 1) {
				row4 = "K";
			} else if (randomRow4 == 2) {
				row4 = "Q";
			} else if (randomRow4 == 3) {
				row4 = "7";
			} else if (randomRow4 == 4) {
				row4 = "Bonus";
			} else if (randomRow4 == 5) {
				row4 = "Diamond";
			} else if (randomRow4 == 6) {
				row4 = "Lemon";
			} else if (randomRow4 == 7) {
				row4 = "Star";
			} else if (randomRow4 == 8) {
				row4 = "Wild";
			} else {
				row4 = "J";
			}

			int randomRow5 = (int) (Math.random() * 100) % 10;
			if (randomRow5 == 0) {
				row5 = "A";
			} else if (randomRow5 == 1) {
				row5 = "K";
			} else if (randomRow5 == 2) {
				row5 = "Q";
			} else if (randomRow5 == 3) {
				row5 = "7";
			} else if (randomRow5 == 4) {
				row5 = "Bonus";
			} else if (randomRow5 == 5) {
				row5 = "Diamond";
			} else if (randomRow5 == 6) {
				row5 = "Lemon";
			} else if (randomRow5 == 7) {
				row5 = "Star";
			} else if (randomRow5 == 8) {
				row5 = "Wild";
			} else {
				row5 = "J";
			}

		} else {
			// Row 1 uses only 8 outcomes, with J taking both 4 and the default, because its strip
			// has no Bonus or Wild.
			if (row1.contains("random")) {
				int randomRow1 = (int) (Math.random() * 100) % 8;
				if (randomRow1 == 0) {
					row1 = "A";
				} else if (randomRow1 == 1) {
					row1 = "K";
				} else if (randomRow1 == 2) {
					row1 = "Q";
				} else if (randomRow1 == 3) {
					row1 = "7";
				} else if (randomRow1 == 5) {
					row1 = "Diamond";
				} else if (randomRow1 == 6) {
					row1 = "Lemon";
				} else if (randomRow1 == 7) {
					row1 = "Star";
				} else {
					row1 = "J";
				}
			}

			if (row2.contains("random")) {
				// Rows 2 to 5 use 10 outcomes, covering every symbol including Bonus and Wild.
				int randomRow2 = (int) (Math.random() * 100) % 10;
				if (randomRow2 == 0) {
					row2 = "A";
				} else if (randomRow2 == 1) {
					row2 = "K";
				} else if (randomRow2 == 2) {
					row2 = "Q";
				} else if (randomRow2 == 3) {
					row2 = "7";
				} else if (randomRow2 == 4) {
					row2 = "Bonus";
				} else if (randomRow2 == 5) {
					row2 = "Diamond";
				} else if (randomRow2 == 6) {
					row2 = "Lemon";
				} else if (randomRow2 == 7) {
					row2 = "Star";
				} else if (randomRow2 == 8) {
					row2 = "Wild";
				} else {
					row2 = "J";
				}
			}

			if (row3.contains("random")) {
				int randomRow3 = (int) (Math.random() * 100) % 10;
				if (randomRow3 == 0) {
					row3 = "A";
				} else if (randomRow3 == 1) {
					row3 = "K";
				} else if (randomRow3 == 2) {
					row3 = "Q";
				} else if (randomRow3 == 3) {
					row3 = "7";
				} else if (randomRow3 == 4) {
					row3 = "Bonus";
				} else if (randomRow3 == 5) {
					row3 = "Diamond";
				} else if (randomRow3 == 6) {
					row3 = "Lemon";
				} else if (randomRow3 == 7) {
					row3 = "Star";
				} else if (randomRow3 == 8) {
					row3 = "Wild";
				} else {
					row3 = "J";
				}
			}

			if (row4.contains("random")) {
				int randomRow4 = (int) (Math.random() * 100) % 10;
				if (randomRow4 == 0) {
					row4 = "A";
				} else if (randomRow4 == 1) {
					row4 = "K";
				} else if (randomRow4 == 2) {
					row4 = "Q";
				} else if (randomRow4 == 3) {
					row4 = "7";
				} else if (randomRow4 == 4) {
					row4 = "Bonus";
				} else if (randomRow4 == 5) {
					row4 = "Diamond";
				} else if (randomRow4 == 6) {
					row4 = "Lemon";
				} else if (randomRow4 == 7) {
					row4 = "Star";
				} else if (randomRow4 == 8) {
					row4 = "Wild";
				} else {
					row4 = "J";
				}
			}

			if (row5.contains("random")) {
				int randomRow5 = (int) (Math.random() * 100) % 10;
				if (randomRow5 == 0) {
					row5 = "A";
				} else if (randomRow5 == 1) {
					row5 = "K";
				} else if (randomRow5 == 2) {
					row5 = "Q";
				} else if (randomRow5 == 3) {
					row5 = "7";
				} else if (randomRow5 == 4) {
					row5 = "Bonus";
				} else if (randomRow5 == 5) {
					row5 = "Diamond";
				} else if (randomRow5 == 6) {
					row5 = "Lemon";
				} else if (randomRow5 == 7) {
					row5 = "Star";
				} else if (randomRow5 == 8) {
					row5 = "Wild";
				} else {
					row5 = "J";
				}
			}
		}

		// setting up the reel values for movement, each index represents a
		// reel, add to
		// these int's to set the 5 reels stop positions

		moveRowCounter[0] = 0;
		moveRowAmount[0] = 0;
		// the first part works out how much movement is needed to get the move
		// back to zero or the top of the reel
		int outstandingRow1ToZero = 20 - rowPostion[0];
		// this second part sets the pointer of the symbol to land on and adds 1
		// (the +1 ensures the second part in the move equation works out
		// correctly)
		int moveToRow1 = spinMoveToRow1(row1);
		// this last line works out the amount the reel has to turn to well land
		// on the symbol that you've set it to move too.
		//
		// the result of the calculation is multiple by 10, this is to help the
		// move duration to be flexible.
		moveRowAmount[0] = (outstandingRow1ToZero + moveToRow1 + 1) * 10;

		// the same for rows 2-5

		moveRowCounter[1] = 0;
		moveRowAmount[1] = 0;
		int outstandingRow2ToZero = 20 - rowPostion[1];
		int moveToRow2 = spinMoveToRow2(row2);
		moveRowAmount[1] = (outstandingRow2ToZero + moveToRow2 + 1) * 10;

		moveRowCounter[2] = 0;
		moveRowAmount[2] = 0;
		int outstandingRow3ToZero = 20 - rowPostion[2];
		int moveToRow3 = spinMoveToRow3(row3);
		moveRowAmount[2] = (outstandingRow3ToZero + moveToRow3 + 1) * 10;

		moveRowCounter[3] = 0;
		moveRowAmount[3] = 0;
		int outstandingRow4ToZero = 20 - rowPostion[3];
		int moveToRow4 = spinMoveToRow4(row4);
		moveRowAmount[3] = (outstandingRow4ToZero + moveToRow4 + 1) * 10;

		moveRowCounter[4] = 0;
		moveRowAmount[4] = 0;
		int outstandingRow5ToZero = 20 - rowPostion[4];
		int moveToRow5 = spinMoveToRow5(row5);
		moveRowAmount[4] = (outstandingRow5ToZero + moveToRow5 + 1) * 10;
	}

	/**
	 * Sort the level bar by amount of Xp's from this bars will be setup
	 */
	private void sortLevelBar() {
		// working out the level graphic
		int exp = SharedPref.getIntValue("exp",0);
		// Inverse of exp = 25 * L * L - 25 * L. For example, exp 0 gives (25 + 25) / 50 = 1.00,
		// which is level 1, and exp 50 gives (25 + 75) / 50 = 2.00, which is level 2.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		String strLevel = String.format("%.2f", fValue);
		String levelpercent = "";
        int lp = 0;

        for (int i = 0; i < strLevel.length(); i++) {
			if(strLevel.charAt(i)=='.'){
				// lp is the two digits after the point, from 0 to 99, which is the progress
				// percentage through the current level.
				lp = Integer.valueOf(strLevel.substring(i+1));
				break;
			}
		}

		// The percentage is shown in tenths: 0 to 9 uses image "1", and so on up to 90 to 99,
		// which uses "full".
		if(lp<10){
			levelpercent = "1";
		}else if(lp<20){
			levelpercent = "2";
		}else if(lp<30){
			levelpercent = "3";
		}else if(lp<40){
			levelpercent = "4";
		}else if(lp<50){
			levelpercent = "5";
		}else if(lp<60){
			levelpercent = "6";
		}else if(lp<70){
			levelpercent = "7";
		}else if(lp<80){
			levelpercent = "8";
		}else if(lp<90){
			levelpercent = "9";
		}else{
			levelpercent = "full";
		}

		CCSprite image = CCSprite.sprite(String.format("level_%s@2x.png",levelpercent));
		showLevel.setTexture(image.getTexture());


        int lvlcurrent = (int) Math.floor(fValue);
        int nextlvl = lvlcurrent + 1;
        // XP needed to reach the next level, from the same formula. For the next level 2, this is
        // 2 * 25 * 2 - 50 = 50.
        int nextxp = nextlvl * 25*nextlvl - (nextlvl*25);
        int remainxp = nextxp - exp;
        lblAlert3.setString(String.format("%d XP for Next Level",remainxp));

	}

	/**
	 * Working out the Level of player from total exp's
	 * @param exp - total experience points for user
	 * @return - the level number
     */
	private String returnLevel(int exp) {
		// Floors the level value, so 2.99 still counts as level 2.
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		int lvlcurrent = (int) Math.floor(fValue);
		return String.format("%d", lvlcurrent);
	}

	/**
	 * Working out the experience points for the number from total exp's
	 * @param exp - total experience points for user
	 * @return - the two decimal digits of the level value
	 */
	private String returnExp(int exp) {
		float fValue = (25.0f + (float) Math.sqrt(exp * 100 + 625)) / 50.0f;
		String strLevel = String.format("%.2f", fValue);
		// The part after the point is the same two-digit progress that sortLevelBar reads.
		String x[] = strLevel.split("\\.");
        return x[1];
	}

	private void spin() {

        hideLevel("");
        hidePayTable("");
        // spincount cycles through 1, 2 and 0.
        spincount++;
        if(spincount==3){
            spincount=0;
        }

		// Starting a spin closes the auto spin menu by moving it off screen.
		if (autoSpinStatusMenu) {
			viewAutoSpinMenu.setPosition(winSize.width, winSize.height);
			autoSpinStatusMenu = false;
			lblAutoSpin.setString("Auto Spin");
		}

		if (play) {
			// check user has enough coins to place the selected bet on the
			// selected amount of lines (lines x bet = total bet)
			int currentCoins = SharedPref.getIntValue("coins",0);
			// The total stake is the number of lines times the bet per line; it must be covered in
			// full before the spin starts.
			int countBet = linesToSpin * betAmount;
			// if coins are below zero, no spin, but show page to purchase coins
			if (currentCoins < 0) {
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
				// if there are enough coins, buttons are set to not enabled so
				// user can't press anything during spin and then run through
				// spin
			} else if (currentCoins - countBet >= 0) {
				// Every button and line selector is disabled so the bet, lines and balance cannot
				// change while the reels move.
				btnHome.setIsEnabled(false);
				btnBet.setIsEnabled(false);
				btnLines.setIsEnabled(false);
				btnBetMax.setIsEnabled(false);
				btnWon.setIsEnabled(false);
				btnBuyCoins.setIsEnabled(false);

				line1.setIsEnabled(false);
				line2.setIsEnabled(false);
				line3.setIsEnabled(false);
				line4.setIsEnabled(false);
				line5.setIsEnabled(false);
				line6.setIsEnabled(false);
				line7.setIsEnabled(false);
				line8.setIsEnabled(false);
				line9.setIsEnabled(false);
				line10.setIsEnabled(false);
				line11.setIsEnabled(false);
				line12.setIsEnabled(false);
				line13.setIsEnabled(false);
				line14.setIsEnabled(false);
				line15.setIsEnabled(false);
				line16.setIsEnabled(false);
				line17.setIsEnabled(false);
				line18.setIsEnabled(false);
				line19.setIsEnabled(false);
				line20.setIsEnabled(false);
				line30_1.setIsEnabled(false);
				line30_2.setIsEnabled(false);
				line30_3.setIsEnabled(false);
				line30_4.setIsEnabled(false);
				line30_5.setIsEnabled(false);
				line30_6.setIsEnabled(false);
				line30_7.setIsEnabled(false);
				line30_8.setIsEnabled(false);
				line30_9.setIsEnabled(false);
				line30_10.setIsEnabled(false);
				line30_11.setIsEnabled(false);
				line30_12.setIsEnabled(false);
				line30_13.setIsEnabled(false);
				line30_14.setIsEnabled(false);
				line30_15.setIsEnabled(false);
				line30_16.setIsEnabled(false);
				line30_17.setIsEnabled(false);
				line30_18.setIsEnabled(false);
				line30_19.setIsEnabled(false);
				line30_20.setIsEnabled(false);
				line30_21.setIsEnabled(false);
				line30_22.setIsEnabled(false);
				line30_23.setIsEnabled(false);
				line30_24.setIsEnabled(false);
				line30_25.setIsEnabled(false);
				line30_26.setIsEnabled(false);
				line30_27.setIsEnabled(false);
				line30_28.setIsEnabled(false);
				line30_29.setIsEnabled(false);
				line30_30.setIsEnabled(false);

				// take the total bet off the current coins and persist the
				// remaining coins
				currentCoins -= countBet;
				// The stake is taken and saved before the reels move, so the charge is kept even
				// if the spin is cut short.
				SharedPref.putValue("coins", currentCoins);

				displayCoins.setString(String.format("%d", currentCoins));

				// get bets which will increase current total by countBet
				int currentBet = SharedPref.getIntValue("bet",0);
				currentBet += countBet;
				// "bet" is the lifetime total staked. It is updated before the won check below, so
				// this spin's stake is counted in that check.
				SharedPref.putValue("bet", currentBet);
				// got spins, and increase value to 1 / add next current total
				// and persist
				int currentSpins = SharedPref.getIntValue("spins",0);
				currentSpins++;
				SharedPref.putValue("spins", currentSpins);
				// get the total amount of coins the user has won, compared
				// against the total bet below to decide the spin
				int currentWon = SharedPref.getIntValue("won", 0);
				setWinBoxNull();
				// hide the big win and bonus win views
				viewBigWin.setPosition(winSize.width, winSize.height);
				viewBonusWin.setPosition(winSize.width, winSize.height);
				// make all nudge realted variables to stopped and not active
				nudgeCounter = 0;

				// make all variables related to showing the won this turn to
				// not active
				optionWon.setString("0");
                showWinItemsCounter = 1;
				showWinData.clear();
				// Clears the last spin's winning line display.
				showWin.setTexture(m_spNull.getTexture());

				holdStatus = false;
				nudgeStatus = false;
				// stop the timer that shows the winning lines of the last turn
				if (showWinStatus) {
					// The timer that shows the winning lines of the last spin is stopped so it
					// cannot draw over the new spin.
					GameLayer.this.unschedule("addShowWinLines");
					showWinStatus = false;
				}

				// now decide the spins movement and where the symbol will land
				int random = (int) (Math.random() * 100) % 10;
				// if the user has won more than 90% of the total bet, most
				// spins are set up so no symbols line up

				if (currentWon > (currentBet * 0.9f)) {
					// give a 10th of the spins randomly set the symbols in any
					// of the 5 positions
					if (random == 3) {
						setSpinTo("random", "random", "random", "random", "random");
					} else {
						// but most of the time make all the symbols different,
						// otherwise symbol my couple with another in another
						// reel or the move.
						setSpinTo("diff", "diff", "diff", "diff", "diff");
					}
				} else {
					// randomly set the symbols in any of the 5 positions
					setSpinTo("random", "random", "random", "random", "random");
				}

				// as work out where the reel is going to stop, set all the 5
				// nudge and hold variables back for next spin
				nudgeStatus = false;
				holdStatus = false;
				// setting up the reel values for movement
				for (int i = 0; i < 5; i++) {
					// rowPostion is moved to the final stop now, before the animation runs, so the
					// next setSpinTo starts from where this spin lands.
					int placesMoved = moveRowAmount[i] / 10;
					rowPostion[i] += placesMoved;
					// The largest move is (20 - p + 19 + 1) places, which brings the position to
					// at most 40. A single subtraction of 20 keeps it between 1 and 20.
					if (rowPostion[i] > 20) {
						rowPostion[i] -= 20;
					}
				}

				SoundManager.sharedSoundManager().playEffect(6);
				// attach and start the spin timer method
				schedule("moveRow", 0.03f);
			} else {
				// There are not enough coins for the stake, so the purchase view is shown and auto
				// spin is cancelled. No coins are taken.
				viewMoreCoins.setPosition(0, 0);
				autoSpinAmountCounter = 0;
			}
		}
	}
}
