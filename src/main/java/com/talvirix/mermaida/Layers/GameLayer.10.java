package com.talvirix.mermaida.Layers;

import com.applovin.adview.AppLovinInterstitialAd;
import com.talvirix.mermaida.MainActivity;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GameLayer extends CCLayer {

    boolean defaultMessages;
    boolean spinSafe;
    boolean play;
    boolean autoSpinStatus;
    boolean autoSpinStatusMenu;
    boolean showWinStatus;
    boolean addWinStatus;
    public boolean kautoSpinOverride;
    float autoSpinMenuPosX, autoSpinMenuPosY;
    int coinsAdd;
    int currentWinCoins;
    int autoSpinAmountCounter;
    int betAmount;
    int linesToSpin;
    int lblCounter;
    private CCLabel displayCoins;
    int prizeShuffleCounter;
    private CCColorLayer viewLevelUp, viewPayTable, viewMoreCoins, viewAutoSpinMenu;
    public int spincount;

    // Handle for storing the window size
    private CGSize winSize;

    // Text Alerts
    private CCLabel lblAlert1, lblAlert2, lblAlert3, lblSpin, lblAutoSpin;
    private CCSprite showWin;

    // Buttons
    private CCMenuItemToggle m_btnSound;

    // Extra Menu
    private CCLabel optionBet, optionMaxBet, optionLines;

    // Option Lines Buttons
    CCMenuItemImage line1, line2, line3, line4, line5, line6, line7, line8, line9, line10, line11, line12, line13, line14, line15, line16, line17, line18, line19, line20, line30_1, line30_2, line30_3, line30_4, line30_5, line30_6, line30_7, line30_8, line30_9, line30_10, line30_11, line30_12, line30_13, line30_14, line30_15, line30_16, line30_17, line30_18, line30_19, line30_20, line30_21, line30_22, line30_23, line30_24, line30_25, line30_26, line30_27, line30_28, line30_29, line30_30;

    private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5, winBox6, winBox7, winBox8, winBox9, winBox10, winBox11, winBox12, winBox13, winBox14, winBox15, m_spNull;

    public void autoSpinTimer(float dt) {
        // A counter of zero means the run is over. The timer unschedules itself here and puts the
        // labels back to their idle text, so a spin or auto spin button that sets the counter to
        // zero stops the run on the next tick.
        if (autoSpinAmountCounter == 0) {
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
            autoSpinAmountCounter = 0;

            defaultMessages = true;
            lblAlert1.setString("Tap Spin to Play");
            lblAlert2.setString("Tap Spin to Play");
            lblAlert3.setString("Tap Spin to Play");
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else {
            lblAutoSpin.setString("Stop");
            lblSpin.setString("Stop");
            // The spin happens before the decrement, so a run started with a count of 5 spins five
            // times. On the tick after the counter reaches zero, the first branch runs and the
            // timer stops.
            spin();
            autoSpinAmountCounter--;
            defaultMessages = false;

            // The counter has already been decremented, so these labels show the spins still to
            // come, not the one that just started. A count of 1 gets the singular wording.
            if (autoSpinAmountCounter == 1) {
                lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
            } else if (autoSpinAmountCounter == 0) {

                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");

            } else if (autoSpinAmountCounter < 0) {
                lblAlert1.setString("Tap Spin to Play");
                lblAlert2.setString("Tap Spin to Play");
                lblAlert3.setString("Tap Spin to Play");
                defaultMessages = true;
                autoSpinAmountCounter = 0;
            } else {
                lblAlert1.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert2.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
                lblAlert3.setString(String.format("%d Spin Remaining", autoSpinAmountCounter));
            }
        }
    }

    public void addWinCoins(float dt) {

        // Runs on a schedule and moves exactly one coin per tick from the pending win into the
        // stored total. The win tune plays once, on the tick where coinsAdd catches up with
        // currentWinCoins. If currentWinCoins is zero and coinsAdd is zero, it stops on the first
        // tick without adding anything.
        if (coinsAdd == currentWinCoins) {
            // stop timer
            unschedule("addWinCoins");
            // play win tune
            if (SharedPref.getBooleanValue("sound", false)) {
                SoundManager.sharedSoundManager().playEffect(4);
            }
            // set add win status off
            currentWinCoins = 0;
            addWinStatus = false;
        } else {
            // logs to track all done coins
            int currentWon = SharedPref.getIntValue("won", 0);
            // The running "won" tally and the "coins" balance are both read and written back on
            // every tick. This keeps the stored values current even if the layer closes partway
            // through the count-up.
            currentWon++;
            SharedPref.putValue("won", currentWon);

            // add coins to total
            int currentCoins = SharedPref.getIntValue("coins", 0);
            currentCoins++;
            SharedPref.putValue("coins", currentCoins);
            displayCoins.setString(String.format("%d", currentCoins));

            coinsAdd++;

        }

    }

    private void sortLines(int lines) {
        linesToSpin = lines;
        // The line count is stored before calBet runs, because calBet reads "optionLines" back
        // from SharedPref rather than from linesToSpin.
        SharedPref.putValue("optionLines", linesToSpin);
        // Every indicator is first dimmed to opacity 100. Then the first linesToSpin of them are
        // lit at 255, so lines above the chosen count stay dimmed. The 20-line and 30-line sets
        // are updated together so that whichever set is on screen matches.
        line1.setOpacity(100);
        line2.setOpacity(100);
        line3.setOpacity(100);
        line4.setOpacity(100);
        line5.setOpacity(100);
        line6.setOpacity(100);
        line7.setOpacity(100);
        line8.setOpacity(100);
        line9.setOpacity(100);
        line10.setOpacity(100);
        line11.setOpacity(100);
        line12.setOpacity(100);
        line13.setOpacity(100);
        line14.setOpacity(100);
        line15.setOpacity(100);
        line16.setOpacity(100);
        line17.setOpacity(100);
        line18.setOpacity(100);
        line19.setOpacity(100);
        line20.setOpacity(100);
        line30_1.setOpacity(100);
        line30_2.setOpacity(100);
        line30_3.setOpacity(100);
        line30_4.setOpacity(100);
        line30_5.setOpacity(100);
        line30_6.setOpacity(100);
        line30_7.setOpacity(100);
        line30_8.setOpacity(100);
        line30_9.setOpacity(100);
        line30_10.setOpacity(100);
        line30_11.setOpacity(100);
        line30_12.setOpacity(100);
        line30_13.setOpacity(100);
        line30_14.setOpacity(100);
        line30_15.setOpacity(100);
        line30_16.setOpacity(100);
        line30_17.setOpacity(100);
        line30_18.setOpacity(100);
        line30_19.setOpacity(100);
        line30_20.setOpacity(100);
        line30_21.setOpacity(100);
        line30_22.setOpacity(100);
        line30_23.setOpacity(100);
        line30_24.setOpacity(100);
        line30_25.setOpacity(100);
        line30_26.setOpacity(100);
        line30_27.setOpacity(100);
        line30_28.setOpacity(100);
        line30_29.setOpacity(100);
        line30_30.setOpacity(100);

        // Each threshold is inclusive. With 12 lines, line1 to line12 and line30_1 to line30_12
        // are lit, and the rest stay at 100.
        if (linesToSpin >= 1) {
            line1.setOpacity(255);
        }
        if (linesToSpin >= 2) {
            line2.setOpacity(255);
        }
        if (linesToSpin >= 3) {
            line3.setOpacity(255);
        }
        if (linesToSpin >= 4) {
            line4.setOpacity(255);
        }
        if (linesToSpin >= 5) {
            line5.setOpacity(255);
        }

        if (linesToSpin >= 6) {
            line6.setOpacity(255);
        }
        if (linesToSpin >= 7) {
            line7.setOpacity(255);
        }
        if (linesToSpin >= 8) {
            line8.setOpacity(255);
        }
        if (linesToSpin >= 9) {
            line9.setOpacity(255);
        }
        if (linesToSpin >= 10) {
            line10.setOpacity(255);
        }

        if (linesToSpin >= 11) {
            line11.setOpacity(255);
        }
        if (linesToSpin >= 12) {
            line12.setOpacity(255);
        }
        if (linesToSpin >= 13) {
            line13.setOpacity(255);
        }
        if (linesToSpin >= 14) {
            line14.setOpacity(255);
        }
        if (linesToSpin >= 15) {
            line15.setOpacity(255);
        }

        if (linesToSpin >= 16) {
            line16.setOpacity(255);
        }
        if (linesToSpin >= 17) {
            line17.setOpacity(255);
        }
        if (linesToSpin >= 18) {
            line18.setOpacity(255);
        }
        if (linesToSpin >= 19) {
            line19.setOpacity(255);
        }
        if (linesToSpin >= 20) {
            line20.setOpacity(255);
        }

        if (linesToSpin >= 1) {
            line30_1.setOpacity(255);
        }
        if (linesToSpin >= 2) {
            line30_2.setOpacity(255);
        }
        if (linesToSpin >= 3) {
            line30_3.setOpacity(255);
        }
        if (linesToSpin >= 4) {
            line30_4.setOpacity(255);
        }
        if (linesToSpin >= 5) {
            line30_5.setOpacity(255);
        }

        if (linesToSpin >= 6) {
            line30_6.setOpacity(255);
        }
        if (linesToSpin >= 7) {
            line30_7.setOpacity(255);
        }
        if (linesToSpin >= 8) {
            line30_8.setOpacity(255);
        }
        if (linesToSpin >= 9) {
            line30_9.setOpacity(255);
        }
        if (linesToSpin >= 10) {
            line30_10.setOpacity(255);
        }

        if (linesToSpin >= 11) {
            line30_11.setOpacity(255);
        }
        if (linesToSpin >= 12) {
            line30_12.setOpacity(255);
        }
        if (linesToSpin >= 13) {
            line30_13.setOpacity(255);
        }
        if (linesToSpin >= 14) {
            line30_14.setOpacity(255);
        }
        if (linesToSpin >= 15) {
            line30_15.setOpacity(255);
        }

        if (linesToSpin >= 16) {
            line30_16.setOpacity(255);
        }
        if (linesToSpin >= 17) {
            line30_17.setOpacity(255);
        }
        if (linesToSpin >= 18) {
            line30_18.setOpacity(255);
        }
        if (linesToSpin >= 19) {
            line30_19.setOpacity(255);
        }
        if (linesToSpin >= 20) {
            line30_20.setOpacity(255);
        }

        if (linesToSpin >= 21) {
            line30_21.setOpacity(255);
        }
        if (linesToSpin >= 22) {
            line30_22.setOpacity(255);
        }
        if (linesToSpin >= 23) {
            line30_23.setOpacity(255);
        }
        if (linesToSpin >= 24) {
            line30_24.setOpacity(255);
        }
        if (linesToSpin >= 25) {
            line30_25.setOpacity(255);
        }

        if (linesToSpin >= 26) {
            line30_26.setOpacity(255);
        }
        if (linesToSpin >= 27) {
            line30_27.setOpacity(255);
        }
        if (linesToSpin >= 28) {
            line30_28.setOpacity(255);
        }
        if (linesToSpin >= 29) {
            line30_29.setOpacity(255);
        }
        if (linesToSpin >= 30) {
            line30_30.setOpacity(255);
        }

        optionLines.setString(String.format("%d", linesToSpin));
        calBet();
    }

    private void calBet() {
        // The total bet is bet per line times lines, both read from SharedPref. With a bet of 5
        // and 20 lines, it shows 100. If either key was never stored, it reads 0 and the total
        // shows 0.
        int currentLine = SharedPref.getIntValue("optionLines", 0);
        int currentBet = SharedPref.getIntValue("optionBet", 0);
        optionMaxBet.setString(String.format("%d", (currentBet * currentLine)));
    }

    private void cleanUpOnClose() {
        if (autoSpinStatus) {
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
        }

        if (showWinStatus) {
            // remove set time out
            unschedule("addShowWinLines");
            showWinStatus = false;
        }
    }

    private int giveRandom(int bound) {
        // Use modulus to get a random number in range
        int randis = ((int) (Math.random() * 100) % bound) + 1;
        return randis;
    }

    private String randomCoinImg() {
        int randomNo = giveRandom(3);
        if (randomNo == 1) {
            return "move_coin_left@2x.png";
        } else if (randomNo == 2) {
            return "move_coin_right@2x.png";
        } else {
            return "move_coin@2x.png";
        }
    }

    public void changeLbl(float dt) {

        // Cycles lblAlert1, then lblAlert2, then lblAlert3 on each tick, showing one and hiding
        // the other two. lblCounter always returns to 0 after 2.
        if (lblCounter == 0) {
            lblAlert1.setOpacity(255);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(0);
            lblCounter = 1;
        } else if (lblCounter == 1) {

            String[] defaultMessage = {"Tap Spin to Play", "3 'Bonus' for Bonus Game", "Wild plays anything!", "Bet More, Win More!", "Play more lines and win more!"};
            // Picks an index from 0 to length-1 with the same modulus scaling as giveRandom. The
            // message only changes while defaultMessages is true, so auto spin counts shown in
            // lblAlert2 are not overwritten.
            int random = ((int) (Math.random() * 100) % defaultMessage.length);

            if (defaultMessages) {
                lblAlert2.setString(defaultMessage[random]);
            }

            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(255);
            lblAlert3.setOpacity(0);
            lblCounter = 2;
        } else if (lblCounter == 2) {
            lblAlert1.setOpacity(0);
            lblAlert2.setOpacity(0);
            lblAlert3.setOpacity(255);
            lblCounter = 0;
        }

    }

    // Layer View Lifecycle

    // Called when the view will disappear
    void viewWillDisappear() {
        cleanUpOnClose();
    }

    // Called when the view will appear
    void viewWillAppear() {
        // Set to zero
        prizeShuffleCounter = 0;
        // Display Total Coins
        int coins = SharedPref.getIntValue("coins", 0);
        displayCoins.setString(String.format("%d", coins));

    }


    // Play Method
    public void play(Object sender) {
    }

    // Menu Handlers
    public void changeLines(Object sender) {
        CCMenuItem button = (CCMenuItem) sender;
        int tagNum = button.getTag();

        // restrict to 20 if game not complete
        if ((SharedPref.getIntValue("game_lines", 0) == 30) || (tagNum <= 20)) {
            if (showWinStatus) {
                // remove set time out
                unschedule("addWinShowLines");
                showWinStatus = false;
            }
            // sort lines again
            sortLines(tagNum);

            setWinBoxNull();
            // Show Winning Image
            CCSprite spShowWin = CCSprite.sprite(String.format("30_bundle_%d@2x.png", tagNum));
            // Only the texture is copied onto the existing showWin sprite, so its position and
            // parent stay as they were.
            showWin.setTexture(spShowWin.getTexture());
        }
    }


    public void maxBex(Object sender) {
        // Jumps straight to the highest unlocked line count and then spins at once.
        sortLines(SharedPref.getIntValue("game_lines", 0));
        spin("");
    }

    // Home Button Menu
    public void home(Object sender) {
        Macros.REPLACE_LAYER(this, new MainMenuLayer());
    }

    // Coins View
    public void coinsView(Object sender) {

        CCScene scene = CCScene.node_2();
        scene.addChild(new CoinsView(this, 1));
        CCDirector.sharedDirector().pushScene(scene);
        // The coin popup is parked off screen at the top-right corner, the same way the other
        // popups are hidden.
        viewMoreCoins.setPosition(winSize.width, winSize.height);
    }

    // Register With Facebook
    public void registerWithFacebook(Object sender) {
        registerFacebook();
    }

    public void registerFacebook() {
    }

    public void downloadFacebookFriends() {
    }

    // Coins View Popup
    public void connection() {
        CCScene scene = CCScene.node_2();
        scene.addChild(new CoinsView(this, 1));
        CCDirector.sharedDirector().pushScene(scene);
    }

    // Turns sound on and off
    public void sound(Object sender) {
        // The toggle index is the reverse of the flag: index 0 means sound is on, and index 1
        // means it is off.
        if (SharedPref.getBooleanValue("sound", false)) {
            SharedPref.putValue("sound", false);
            m_btnSound.setSelectedIndex(1);
        } else {
            SharedPref.putValue("sound", true);
            m_btnSound.setSelectedIndex(0);
        }
    }

    // GameOver Alert
    public void playAgain(Object sender) {
    }

    // Spin Button Menu
    public void spin(Object sender) {
        // show an interstitial ad every third spin
        spincount++;
        // spincount resets to zero after each ad, so an ad shows on every third call and the count
        // restarts.
        if (spincount == 3) {
            AppLovinInterstitialAd.show(CCDirector.sharedDirector().getActivity());
            spincount = 0;
        }
        //start spinning slot machine reels
        if (lblSpin.getString().contains("Stop")) {
            autoSpinAmountCounter = 0;
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else if (spinSafe) {
            spinSafe = false;
        } else {
            spin();
        }
    }

    // AutoSpin Button Menu
    public void autoSpin(Object sender) {
        // The auto spin button has three roles, chosen by its label: "Stop" ends a run, and
        // otherwise it opens or closes the amount menu. The menu is hidden by moving it up one
        // screen height, not by removing it.
        if (lblAutoSpin.getString().contains("Stop")) {
            autoSpinAmountCounter = 0;
            lblAutoSpin.setString("Auto Spin");
            lblSpin.setString("Spin!");
        } else {
            if (autoSpinStatusMenu) {
                viewAutoSpinMenu.setPosition(autoSpinMenuPosX, (autoSpinMenuPosY + winSize.height));
                autoSpinStatusMenu = false;
                lblAutoSpin.setString("Auto Spin");
            } else {
                viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY);
                autoSpinStatusMenu = true;
                lblAutoSpin.setString("Close");
            }
        }

    }

    // Changes All lines
    public void changeAllLines(Object sender) {
        // Set Null
        setWinBoxNull();
        // Stop Lines
        if (showWinStatus) {
            // remove set time out
            unschedule("addShowWinLines");
            showWinStatus = false;
        }

        // Change All Lines
        int currentLine = SharedPref.getIntValue("optionLines", 0);
        int nextLine;
        // Steps the line count up by one and wraps back to 1 after the unlocked maximum. With 20
        // unlocked, 20 goes to 1. If the stored value is above the maximum, it keeps climbing past
        // it.
        if (currentLine == SharedPref.getIntValue("game_lines", 0)) {
            nextLine = 1;
        } else {
            nextLine = currentLine + 1;
        }

        sortLines(nextLine);
        // Show Winning Image
        CCSprite spWinImage = CCSprite.sprite(String.format("30_bundle_%d@2x.png", nextLine));
        showWin.setTexture(spWinImage.getTexture());
    }

    // Option Menu Bet
    public void changeBet(Object sender) {
        int currentBet = SharedPref.getIntValue("optionBet", 0);
        int nextBet = 0;

        // Bets cycle through 1, 2, 5, 10, 25, 50 and back to 1. Any stored bet outside that list,
        // including 0 when the key was never set, becomes 0.
        if (currentBet == 1) {
            nextBet = 2;
        } else if (currentBet == 2) {
            nextBet = 5;
        } else if (currentBet == 5) {
            nextBet = 10;
        } else if (currentBet == 10) {
            nextBet = 25;
        } else if (currentBet == 25) {
            nextBet = 50;
        } else if (currentBet == 50) {
            nextBet = 1;
        }

        optionBet.setString(String.format("%d", nextBet));
        // The new bet is stored before calBet runs, because calBet reads it back from SharedPref.
        SharedPref.putValue("optionBet", nextBet);
        betAmount = nextBet;
        calBet();
    }

    // Spin Wheel View Popup
    public void spinWheel(Object sender) {
    }

    public void maxBet(Object sender) {
    }

    // AutoSpin Popup Buttons Call back
    public void autoSpinByAmount(Object sender) {
        // A second press while running stops the timer at once. It also clears the counter so that
        // a later start does not resume an old count.
        if (autoSpinStatus) {
            // stop auto spin
            unschedule("autoSpinTimer");
            autoSpinStatus = false;
            autoSpinAmountCounter = 0;
        } else {
            // With the override set, the run gets 50000 spins instead of the amount from the
            // tapped button's tag.
            if (kautoSpinOverride) {
                autoSpinAmountCounter = 50000;
                // autoSpin is called while its label still reads "Close", so it takes the menu
                // branch. That slides the amount menu back off screen before the labels are
                // switched to "Stop".
                autoSpin("");
                // One spin every 3.4 seconds. The first spin happens on the first tick, not
                // immediately.
                schedule("autoSpinTimer", 3.4f);
                autoSpinStatus = true;
                lblAutoSpin.setString("Stop");
                lblSpin.setString("Stop");


            } else {
                CCMenuItem button = (CCMenuItem) sender;
                autoSpinAmountCounter = button.getTag();
                autoSpin("");
                schedule("autoSpinTimer", 3.4f);
                autoSpinStatus = true;
                lblAutoSpin.setString("Stop");
                lblSpin.setString("Stop");
            }
        }
    }

    public void showMoreGames(Object sender) {

        MainActivity activity = (MainActivity) CCDirector.sharedDirector().getActivity();
        activity.moreGames();
    }

    public void showPayTable(Object sender) {
        viewPayTable.setPosition(0, 0);
    }

    public void hidePayTable(Object sender) {
        viewPayTable.setPosition(winSize.width, winSize.height);
    }

    public void hideLevel(Object sender) {
        viewLevelUp.setPosition(winSize.width, winSize.height);
    }

    public void hideFacebook(Object sender) {

    }

    public void hideCoinPopup(Object o) {
        viewMoreCoins.setPosition(winSize.width, winSize.height);
    }

    // Set Win Box Null
    public void setWinBoxNull() {
        // Every win box gets the texture of m_spNull, which blanks the previous win highlight
        // without removing the sprites.
        winBox1.setTexture(m_spNull.getTexture());
        winBox2.setTexture(m_spNull.getTexture());
        winBox3.setTexture(m_spNull.getTexture());
        winBox4.setTexture(m_spNull.getTexture());
        winBox5.setTexture(m_spNull.getTexture());
        winBox6.setTexture(m_spNull.getTexture());
        winBox7.setTexture(m_spNull.getTexture());
        winBox8.setTexture(m_spNull.getTexture());
        winBox9.setTexture(m_spNull.getTexture());
        winBox10.setTexture(m_spNull.getTexture());
        winBox11.setTexture(m_spNull.getTexture());
        winBox12.setTexture(m_spNull.getTexture());
        winBox13.setTexture(m_spNull.getTexture());
        winBox14.setTexture(m_spNull.getTexture());
        winBox15.setTexture(m_spNull.getTexture());
    }

}
