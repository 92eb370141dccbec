package com.talvirix.mermaida.Layers;

import android.util.Log;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;

public class GameLayer extends CCLayer {
    private CCMenuItemImage btnHome, btnLines, btnBet, btnBetMax, btnWon, btnBuyCoins;
    private CCLabel displayCoins, optionWon, optionLvl, optionXP, lblSpin, lblAutoSpin, lblAlert1, lblAlert2, lblAlert3;
    private CCColorLayer viewBigWin, viewBonusWin, viewLevelUp;
    private ArrayList<String> showWinData;
    CCLabel lblLevelUp1, lblLevelUp2, lblLevelUpLevel;
    CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10;
    CCMenuItemImage line11, line12, line13, line14, line15, line16, line17, line18, line19, line20;
    CCMenuItemImage line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8, line30_9, line30_10;
    CCMenuItemImage line30_11, line30_12, line30_13, line30_14, line30_15, line30_16, line30_17, line30_18, line30_19, line30_20;
    CCMenuItemImage line30_21, line30_22, line30_23, line30_24, line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;
    public boolean kBonus;

    int autoSpinAmountCounter;
    boolean autoSpinStatus;
    int betAmount;
    boolean bonusDoubleStatus;
    boolean defaultMessages;
    int linesToSpin;
    int showWinItems;
    boolean showWinStatus;
    int totalWinAmount;
    boolean won;
    int wonCounter;
    int[] rowPostion;

    /**
     * Evaluates the finished spin: pays the active win lines, updates experience
     * and level, re-enables the controls and starts the win and bonus effects.
     */
    private void checkIfWon() {
        ArrayList<String[]> arrWinLine = new ArrayList<String[]>();

        arrWinLine.add(new String[]{"Star", "A", "Lemon", "Diamond", "Q", "Lemon", "J", "K", "K", "Q", "Star", "Lemon", "J", "A", "Star", "Diamond", "7", "J", "J", "7"});
        arrWinLine.add(new String[]{"Lemon", "J", "Q", "K", "Diamond", "7", "Wild", "K", "Star", "7", "Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "J"});
        arrWinLine.add(new String[]{"Lemon", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "J", "7", "Star", "A", "Bonus", "Diamond", "Q", "Lemon", "J", "K", "Wild", "J"});
        arrWinLine.add(new String[]{"Star", "Wild", "J", "A", "Bonus", "Diamond", "7", "J", "Star", "J", "Bonus", "Diamond", "K", "Q", "A", "K", "7", "Lemon", "K", "Q"});
        arrWinLine.add(new String[]{"Bonus", "A", "Diamond", "J", "Lemon", "Q", "Star", "K", "Star", "Wild", "Lemon", "J", "Q", "K", "Diamond", "7", "A", "Bonus", "Star", "7"});

        String strRow1, strRow2, strRow3, strRow4, strRow5;
        int[] localPos = new int[5];
        int[] localPosBefore = new int[5];
        int[] localPosAfter = new int[5];
        String[] rowCurrentWin = new String[5];
        String[] rowCurrentWinBefore = new String[5];
        String[] rowCurrentWinAfter = new String[5];
        String[] strWinLine;

        int bonusCount = 0;

        totalWinAmount = 0;

        // Visible symbols of each reel: the current one and its neighbours, wrapping around the 20-symbol strip
        for (int i = 0; i < 5; i++ ) {
            localPos[i] = rowPostion[i] - 1;
            strWinLine = arrWinLine.get(i);
            rowCurrentWin[i] = strWinLine[localPos[i]];

            // The "before" neighbour is index pos, so position 20 wraps to index 0. For example,
            // pos 20 gives centre 19, before 0 and after 18.
            localPosBefore[i] = rowPostion[i];
            if (localPosBefore[i] == 20) localPosBefore[i] = 0;

            rowCurrentWinBefore[i] = strWinLine[localPosBefore[i]];

            // The "after" neighbour is index pos-2, so position 1 wraps to index 19.
            localPosAfter[i] = rowPostion[i] - 2;
            if (localPosAfter[i] == -1) localPosAfter[i] = 19;

            rowCurrentWinAfter[i] = strWinLine[localPosAfter[i]];

            // Bonus symbols are counted over all 15 visible cells, whatever lines are active, so
            // scatter bonuses need no win line.
            if (rowCurrentWinBefore[i].contentEquals("Bonus")) bonusCount++;
            if (rowCurrentWin[i].contentEquals("Bonus")) bonusCount++;
            if (rowCurrentWinAfter[i].contentEquals("Bonus")) bonusCount++;
        }

        // The order of this list must match the payout_N arrays, because indexOf(strRow1) is used
        // as the index into them.
        ArrayList<String> payout = new ArrayList<String>(9);
        String[] strName = new String[] {"J", "Q", "K", "A", "Star", "Diamond", "Lemon", "7", "Bonus"};
        for (int i = 0; i < strName.length; i++) {
            payout.add(strName[i]);
        }

        // Unset entries stay 0. Two of a kind pays only J, Q and Star, and Bonus (index 8) pays
        // nothing at any length.
        int[] payout_2 = new int[9];
        payout_2[0] = 2; payout_2[1] = 4; payout_2[4] = 10;
        int[] payout_3 = new int[9];
        payout_3[0] = 4; payout_3[1] = 8; payout_3[2] = 5; payout_3[3] = 10; payout_3[4] = 30; payout_3[5] = 100; payout_3[6] = 20; payout_3[7] = 25;
        int[] payout_4 = new int[9];
        payout_4[0] = 8; payout_4[1] = 16; payout_4[2] = 10; payout_4[3] = 20; payout_4[4] = 60; payout_4[5] = 200; payout_4[6] = 40; payout_4[7] = 50;
        int[] payout_5 = new int[9];
        payout_5[0] = 16; payout_5[1] = 32; payout_5[2] = 20; payout_5[3] = 40; payout_5[4] = 120; payout_5[5] = 400; payout_5[6] = 80; payout_5[7] = 100;

        // All 30 line shapes are walked, but only the first linesToSpin are evaluated; the rest
        // keep empty strings and pay nothing.
        for (int l = 0; l < 30; l++) {
            strRow1 = "";
            strRow2 = "";
            strRow3 = "";
            strRow4 = "";
            strRow5 = "";

            if (linesToSpin > l) {
                // Each case picks one row per reel: rowCurrentWin is the centre row, and Before
                // and After are the two neighbours. Case 0 is the straight centre line.
                switch (l) {
                    case 0: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 1: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 2: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 3: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 4: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 5: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 6: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 7: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 8: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 9: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 10: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 11: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 12: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 13: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 14: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 15: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 16: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWin[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWin[3]; strRow5 = rowCurrentWin[4]; break;
                    case 17: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 18: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 19: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 20: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 21: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 22: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 23: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 24: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 25: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWin[4]; break;
                    case 26: strRow1 = rowCurrentWin[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWin[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWin[4]; break;
                    case 27: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinAfter[1]; strRow3 = rowCurrentWinAfter[2]; strRow4 = rowCurrentWinAfter[3]; strRow5 = rowCurrentWinBefore[4]; break;
                    case 28: strRow1 = rowCurrentWinBefore[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinAfter[4]; break;
                    case 29: strRow1 = rowCurrentWinAfter[0]; strRow2 = rowCurrentWinBefore[1]; strRow3 = rowCurrentWinBefore[2]; strRow4 = rowCurrentWinBefore[3]; strRow5 = rowCurrentWinBefore[4]; break;
                }

                // 5 of a kind, Wild counting as a match
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")) && (strRow1.contentEquals(strRow5) || strRow5.contentEquals("Wild")))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_5[grabCoins];

                    // Entries are "line,count" with a 1-based line number, for example "4,3" for
                    // three of a kind on the fourth line.
                    showWinData.add(String.format("%d,5", l + 1));
                    totalWinAmount += winAmount;
                    // The checks run from longest to shortest and each ends in continue, so a line
                    // pays only its longest match.
                    continue;
                }
                // 4 of a kind
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")) && (strRow1.contentEquals(strRow4) || strRow4.contentEquals("Wild")))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_4[grabCoins];

                    showWinData.add(String.format("%d,4", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
                // 3 of a kind
                if (((strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild")) && (strRow1.contentEquals(strRow3) || strRow3.contentEquals("Wild")))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_3[grabCoins];

                    showWinData.add(String.format("%d,3", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
                // 2 of a kind, paid only for J, Q and Star
                if ((strRow1.contentEquals("J") || strRow1.contentEquals("Q") || strRow1.contentEquals("Star")) && (strRow1.contentEquals(strRow2) || strRow2.contentEquals("Wild"))) {
                    int grabCoins = payout.indexOf(strRow1);
                    int winAmount = payout_2[grabCoins];

                    showWinData.add(String.format("%d,2", l + 1));
                    totalWinAmount += winAmount;
                    continue;
                }
            }
        }
        if (totalWinAmount == 0) {
            optionWon.setString("0");
        } else {
            // Line payouts are in units of one coin per line and are scaled by the bet here. For
            // example, three Stars (30) plus two Js (2) at bet 5 give 160.
            totalWinAmount = totalWinAmount * betAmount;

            optionWon.setString(String.format("%d", totalWinAmount));
            lblAlert1.setString(String.format("Last Win %d Coins", totalWinAmount));
        }

        int XP = SharedPref.getIntValue("exp",0);
        // This undoes the bet scaling, so XP depends only on the base payout. It needs betAmount
        // to be non-zero, or the division throws. Integer division: a 160 win at bet 5 gives 32/6
        // = 5, plus the flat 5 per spin, for 10 XP.
        XP = XP + ((totalWinAmount / betAmount) / 6) + 5;
        SharedPref.putValue("exp", XP);

        optionXP.setString(String.format("%d", XP));

        Log.i("optionLvl.string = ", optionLvl.toString());

        // A level-up is detected only when the new level is exactly one above the level shown in
        // optionLvl, so a jump of two or more levels shows no level-up view. optionLvl must still
        // hold the old level here; it is overwritten only further down.
        if (Integer.valueOf(optionLvl.getString()) + 1 == Integer.valueOf(returnLevel(XP))) {
            viewLevelUp.setPosition(0, 0);

            int cLevel = Integer.valueOf(returnLevel(XP));

            // Level reward is 10 coins per level, capped at 50. Level 3 gives 30, and level 7 or
            // higher gives 50.
            int giveCoins = Integer.valueOf(returnLevel(XP)) * 10;
            if (giveCoins > 50) giveCoins = 50;
            // The reward is added after the win label was set, so the label shows only the line
            // win. manageWin, lastWin and the big-win test all include the reward.
            totalWinAmount = totalWinAmount + giveCoins;

            String unlockedItem = MainMenuLayer.isLevelUnlocked(cLevel);

            if (unlockedItem.contentEquals("NO")) {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(String.format("You have been awarded %d coins", giveCoins));
                lblLevelUp2.setString(" ");

                SharedPref.getStringValue("a","").contentEquals("called");
            } else {
                lblLevelUpLevel.setString(String.format("Congratulations! Reached Level %d", Integer.valueOf(returnLevel(XP))));
                lblLevelUp1.setString(unlockedItem);
                lblLevelUp2.setString("Go to Back Home to Play!");

                SharedPref.getStringValue("a","").contentEquals("called");
            }
        }

        // A spin with no line win still credits the coins when a level-up gave a reward.
        if (totalWinAmount != 0)
            manageWin(totalWinAmount);

        // The controls are re-enabled only after the win has been evaluated and credited.
        btnHome.setIsEnabled(true);
        btnBet.setIsEnabled(true);
        btnLines.setIsEnabled(true);
        btnBetMax.setIsEnabled(true);
        btnWon.setIsEnabled(true);
        btnBuyCoins.setIsEnabled(true);
        line1.setIsEnabled(true);
        line2.setIsEnabled(true);
        line3.setIsEnabled(true);
        line4.setIsEnabled(true);
        line5.setIsEnabled(true);
        line6.setIsEnabled(true);
        line7.setIsEnabled(true);
        line8.setIsEnabled(true);
        line9.setIsEnabled(true);
        line10.setIsEnabled(true);
        line11.setIsEnabled(true);
        line12.setIsEnabled(true);
        line13.setIsEnabled(true);
        line14.setIsEnabled(true);
        line15.setIsEnabled(true);
        line16.setIsEnabled(true);
        line17.setIsEnabled(true);
        line18.setIsEnabled(true);
        line19.setIsEnabled(true);
        line20.setIsEnabled(true);
        line30_1.setIsEnabled(true);
        line30_2.setIsEnabled(true);
        line30_3.setIsEnabled(true);
        line30_4.setIsEnabled(true);
        line30_5.setIsEnabled(true);
        line30_6.setIsEnabled(true);
        line30_7.setIsEnabled(true);
        line30_8.setIsEnabled(true);
        line30_9.setIsEnabled(true);
        line30_10.setIsEnabled(true);
        line30_11.setIsEnabled(true);
        line30_12.setIsEnabled(true);
        line30_13.setIsEnabled(true);
        line30_14.setIsEnabled(true);
        line30_15.setIsEnabled(true);
        line30_16.setIsEnabled(true);
        line30_17.setIsEnabled(true);
        line30_18.setIsEnabled(true);
        line30_19.setIsEnabled(true);
        line30_20.setIsEnabled(true);
        line30_21.setIsEnabled(true);
        line30_22.setIsEnabled(true);
        line30_23.setIsEnabled(true);
        line30_24.setIsEnabled(true);
        line30_25.setIsEnabled(true);
        line30_26.setIsEnabled(true);
        line30_27.setIsEnabled(true);
        line30_28.setIsEnabled(true);
        line30_29.setIsEnabled(true);
        line30_30.setIsEnabled(true);
        // The level label is updated only after the level-up comparison above, which reads the old
        // value.
        optionLvl.setString(returnLevel(XP));

        sortLevelBar();

        // showWinData is only appended to in this method. won reflects the whole list, so the list
        // must be emptied before each evaluation to reflect only this spin.
        if (showWinData.size() > 0) won = true;
        else won = false;

        if (won) {
            wonCounter = 0;
            schedule("removeBigWin", 3);

            if (SharedPref.getBooleanValue("sound",false))
                SoundManager.sharedSoundManager().playEffect(1);

            showWinItems = showWinData.size();
            // showWinStatus stops a second addShowWinLines schedule from starting while one is
            // already cycling.
            if (!showWinStatus) {
                addShowWinLines(0);
                schedule("addShowWinLines", 0.6f);
            }
            showWinStatus = true;
        }

        displayCoins.getString().contentEquals("0");

        // Bonus and big-win effects run only while kBonus is set.
        if (kBonus) {
            // Three or more Bonus symbols stop any auto spin and restore the default prompts
            // before the bonus view is pushed.
            if (bonusCount >= 3) {
                autoSpinStatus = true;
                unschedule("autoSpinTimer");

                autoSpinStatus = false;
                autoSpinAmountCounter = 0;

                defaultMessages = true;

                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");
                lblAutoSpin.setString("Auto Spin");
                lblSpin.setString("Spin!");

                viewBonusWin.setPosition(0, 0);
                schedule("removeBigWin", 1.5f);
                // lastWin is stored only when a line won, and it includes any level reward.
                if (won) {
                    bonusDoubleStatus = true;
                    SharedPref.putValue("lastWin", totalWinAmount);
                }

                // pushBonus is scheduled at 1.4 s, just before removeBigWin at 1.5 s.
                schedule("pushBonus", 1.4f);
            } else if (totalWinAmount > betAmount * 49) {
                viewBigWin.setPosition(0, 0);
                schedule("removeBigWin", 2.0f);
            }
        }
    }

}
