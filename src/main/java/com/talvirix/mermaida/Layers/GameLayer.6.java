package com.talvirix.mermaida.Layers;

import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemToggle;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

// ==========================================================
//  CCLayer Subclass
// ==========================================================
public class GameLayer extends CCLayer {
	
	//==========================================================
	// VARIABLES
	//==========================================================
	//layer object
	
	private CCColorLayer
	viewMoreCoins, viewPayTable, viewLevelUp,
	viewBigWin, viewBonusWin;
	
	ArrayList<CCColorLayer> m_arrSlot1;
	ArrayList<CCColorLayer> m_arrSlot2;
	private CCColorLayer slot1Set1;	
	private CCSprite showWin, m_spNull;
	private CCMenuItemToggle m_btnSound;
	private CCLabel lblAlert1, lblAlert2, lblAlert3;	
	
	private CCLabel optionXP;
	private CCLabel optionLvl;
	private CCLabel optionLines;
	private CCLabel optionBet;
	private CCLabel optionWon;
	
	private CCLabel displayCoins;
	
	//bottom slots visible for 20 lines
	private CCColorLayer 				
	lines_20_left,
	lines_20_right;
	
	float	gameViewPosY;
	
	//bottom slots visible for 30 lines
	private CCColorLayer 				
	lines_30_left,
	lines_30_right;
	
    //to display the proper win line prize
    private ArrayList<String> showWinData;
    
	private CGSize winSize;
	boolean play, addWinStatus;
	int[] moveRowAmount;
	int[] moveRowCounter;
	int[] rowPostion;
	boolean[] finished;
	int betAmount, linesToSpin;
	
	int lblCounter, prizeShuffleCounter, showWinItemsCounter;
	
	boolean defaultMessages;
	
	private CCSprite img7, imgBonus, imgWild, imgStar, imgDiamond, imgLemon, imgQ, imgJ, imgK, imgA;
	private CCColorLayer viewAutoSpinMenu;
	
	float autoSpinMenuPosX, autoSpinMenuPosY;
	
	int coinsAdd, currentWinCoins;	
    boolean autoSpinStatusMenu;
	
	//==========================================================
    // INITIALIZE THE GAME - OBJECTS, VECTORS AND VARIABLES
    //==========================================================
    void init() {
    	//setup level progress bar - show only what level you are at
    	sortLevelBar();
    	
    	//make sure there is no win boxes
    	showWin.setTexture(m_spNull.getTexture());
        // Clear any win highlight left from a previous game before the new layout is shown.
        setWinBoxNull();
        
    	showWinData		   = new ArrayList<String>();
        
        play 				= true;
        
        autoSpinStatusMenu  = false;
        
        // Overlay panels start positioned off-screen (the auto-spin menu one screen-height above
        // its resting spot) until they are opened.
        viewAutoSpinMenu.setPosition(autoSpinMenuPosX, autoSpinMenuPosY + winSize.height);
        viewMoreCoins.setPosition(winSize.width, winSize.height);
        viewPayTable.setPosition(winSize.width, winSize.height);
        viewLevelUp.setPosition(winSize.width, winSize.height);
        viewBigWin.setPosition(winSize.width, winSize.height);
        viewBonusWin.setPosition(winSize.width, winSize.height);
        
        prizeShuffleCounter = 0;
        // The win-line display starts counting from 1, while the prize shuffle starts from 0.
        showWinItemsCounter = 1;
        
        //setup the items on the paytable to display the proper images
    	CCSprite spTempA = CCSprite.sprite(String.format("%sitem_A@2x.png", SharedPref.getStringValue("game_id", "")));
        imgA.setTexture(spTempA.getTexture());
        CCSprite spTempK = CCSprite.sprite(String.format("%sitem_K@2x.png", SharedPref.getStringValue("game_id", "")));
        imgK.setTexture(spTempK.getTexture());
        CCSprite spTempQ = CCSprite.sprite(String.format("%sitem_Q@2x.png", SharedPref.getStringValue("game_id", "")));
        imgQ.setTexture(spTempQ.getTexture());
        CCSprite spTempJ = CCSprite.sprite(String.format("%sitem_J@2x.png", SharedPref.getStringValue("game_id", "")));
        imgJ.setTexture(spTempJ.getTexture());        
        CCSprite spTempLemon = CCSprite.sprite(String.format("%sitem_Lemon@2x.png", SharedPref.getStringValue("game_id", "")));
        imgLemon.setTexture(spTempLemon.getTexture());
        CCSprite spTempDiamond = CCSprite.sprite(String.format("%sitem_Diamond@2x.png", SharedPref.getStringValue("game_id", "")));
        imgDiamond.setTexture(spTempDiamond.getTexture());
        CCSprite spTempStar = CCSprite.sprite(String.format("%sitem_Star@2x.png", SharedPref.getStringValue("game_id", "")));
        imgStar.setTexture(spTempStar.getTexture());
        CCSprite spTemp7 = CCSprite.sprite(String.format("%sitem_7@2x.png", SharedPref.getStringValue("game_id", "")));
        img7.setTexture(spTemp7.getTexture());
        CCSprite spTempWild = CCSprite.sprite(String.format("%sitem_Wild@2x.png", SharedPref.getStringValue("game_id", "")));
        imgWild.setTexture(spTempWild.getTexture());
        CCSprite spTempBonus = CCSprite.sprite(String.format("%sitem_Bonus@2x.png", SharedPref.getStringValue("game_id", "")));
        imgBonus.setTexture(spTempBonus.getTexture());
        
        //check if there is 20 lines or 30 lines
        if(SharedPref.getIntValue("game_lines", 0) == 30){
        	//hide the 20 line slots
        	lines_20_left.setVisible(false);
        	lines_20_right.setVisible(false);
        	
        	//show the 30 line slots
        	lines_30_left.setVisible(true);
        	lines_30_right.setVisible(true);
        }else{
        	//show the 20 line slots
        	lines_20_left.setVisible(true);
        	lines_20_right.setVisible(true);
        	
        	//hide the 30 line slots
        	lines_30_left.setVisible(false);
        	lines_30_right.setVisible(false);
        }
        
        //write out total coins
		displayCoins.setString(String.format("%d", SharedPref.getIntValue("coins", 0)));
		
        //setup sound button
        if(SharedPref.getBooleanValue("sound", false))
        	m_btnSound.setSelectedIndex(0);
        else
        	m_btnSound.setSelectedIndex(1);
 
        int xp = SharedPref.getIntValue("exp", 0);
        optionXP.setString(String.format("%d", xp));
        
        optionLvl.setString(returnLevel(xp));
        
        optionLines.setString(String.format("%d", 
        		SharedPref.getIntValue("optionLines", 0)));
        // Keep the chosen line count within the game's limit. A choice above game_lines is lowered
        // to game_lines, and in a 30-line game a stored choice of 20 is raised to 30.
        if(SharedPref.getIntValue("game_lines", 0) < SharedPref.getIntValue("optionLines", 0)){
        	SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
        	optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        }else{
        	if(SharedPref.getIntValue("game_lines", 0) == 30 && 
        			SharedPref.getIntValue("optionLines", 0) == 20){
            	SharedPref.putValue("optionLines", SharedPref.getIntValue("game_lines", 0));
            	optionLines.setString(String.format("%d", SharedPref.getIntValue("game_lines", 0)));
        	}
        }
        
        optionBet.setString(String.format("%d", SharedPref.getIntValue("optionBet", 0)));
        optionWon.setString("0");
        
        // This is read only after the clamp above, so the spin uses the corrected line count and
        // not the stored one.
        linesToSpin = SharedPref.getIntValue("optionLines", 0);
        betAmount = SharedPref.getIntValue("optionBet", 0);
        
        //based on the number of lines - enable or disable the lines
        sortLines(linesToSpin);
        
        //reset row positions
        for (int i = 0; i < 5; i++) {
        	// Every one of the five rows starts again from position 20 at the beginning of a game.
        	rowPostion[i] = 20;
        }
        
        lblAlert1.setString("Mermaids of Atlantis");
    	lblAlert2.setString("Tap Spin to Play");
    	// Only the title label is visible at first. changeLbl takes over rotating the messages
    	// every 2 seconds.
    	lblAlert1.setOpacity(255);
		lblAlert2.setOpacity(0);
		lblAlert3.setOpacity(0);
		
		//start new game
		currentWinCoins = 0;
		defaultMessages = true;
		
		//start counter
		lblCounter = 0;
		
		//start timer to change messages above reels
		schedule("changeLbl", 2.0f);
    }
    
    //==========================================================
    // MANAGE MOVEMENT
    //==========================================================
    public void moveRow(float dt){
    	
    	float height = slot1Set1.getContentSize().height;
    	// Each tick moves a strip by one twentieth of its height, so 20 ticks scroll exactly one
    	// full strip.
    	float fSpeed  = height / 20;
    	
    	for (int i = 0; i < 5; i++) {
        	CCColorLayer slot1 = m_arrSlot1.get(i);
        	CCColorLayer slot2 = m_arrSlot2.get(i);
        	//check to see how many times the row should be moved
    		int amount = (moveRowAmount[i]/10)+(i*20);
    		//check if the row has reached its stop
    		if(moveRowCounter[i] == amount){
    			if(finished[i]){
    				finished[i] = true;
    			}else{
					//play the stop sound once when the row stops
					if(SharedPref.getBooleanValue("sound", false))
						SoundManager.sharedSoundManager().playEffect(0);
    		    	
					finished[i] = true;
    			}
    		}else{
    			moveRowCounter[i] += 1;
    			// Any row still moving keeps user input blocked. Input is only re-enabled once all
    			// five rows report finished.
    			play = false;
    			finished[i] = false;
    			//move row
        		slot1.setPosition(slot1.getPosition().x, slot1.getPosition().y - fSpeed);
        		slot2.setPosition(slot2.getPosition().x, slot2.getPosition().y - fSpeed);
    		}
    		//check if row needs to be reset
	    	if(slot2.getPosition().y <= gameViewPosY){
	    		float offset = slot2.getContentSize().height;
	        	slot1.setPosition(CGPoint.ccpAdd(slot2.getPosition(), CGPoint.ccp(0, offset)));	    		
	    	}
	    	if(slot1.getPosition().y <= gameViewPosY){
	    		float offset = slot1.getContentSize().height;
	    		slot2.setPosition(CGPoint.ccpAdd(slot1.getPosition(), CGPoint.ccp(0, offset)));
	    	}
    	}
    	
    	//check if all the rows are done
    	if (finished[0] && finished[1] && finished[2] && finished[3] && finished[4]){
    		// Stop the tick before checkIfWon runs, so the win check only happens once per spin.
    		unschedule("moveRow");
    		
    		//enable user interaction again
    		play = true;
			//stop longer play sound
			SoundManager.sharedSoundManager().stopEffect(6);
    		
			//manage slots after spin wheels finish
			checkIfWon();
    	}    	
    }
    
    //==========================================================
    // MANAGE WINNINGS
    //==========================================================
    private void manageWin(int winAmount){
    	//above 30 the excess is credited at once and only 30 is counted up in the win box
    	if(winAmount > 30){
        	//update the amount won
    		int currentWon = SharedPref.getIntValue("won", 0);
			currentWon += (winAmount-30);
			SharedPref.putValue("won", currentWon);
			//update the total rewards
			int currentCoins = SharedPref.getIntValue("coins", 0);
			currentCoins += (winAmount-30);
			SharedPref.putValue("coins", currentCoins);
    		//show total rewards
			displayCoins.setString(String.format("%d", currentCoins));
			
    		currentWinCoins += 30;
    		coinsAdd = 0;
    		addWinStatus = true;    		
    	}else{	        					
        	currentWinCoins += winAmount;	
        	coinsAdd = 0;
        	//calculate the winnings
        	if(!addWinStatus){
        		schedule("addWinCoins", 0.001f);
        		addWinStatus = true;
        	}    		        	
    	}      	
    }
}
