package com.talvirix.mermaida.Layers;
import com.talvirix.mermaida.common.Global;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Layer holding the bet-line selector buttons in three panels: one two-column panel
 * (lines_30_left) and two single-column panels (lines_20_left and lines_20_right). Every button
 * sends "changeLines" to this layer, so a method of that name must exist here. The tag, not the
 * field or the menu order, tells it which line was pressed.
 */
public class GameLayer extends CCLayer{
	
	/**
	 * Transparent panels (alpha 0), each sized to its column of buttons. Children are placed in
	 * panel-local coordinates.
	 */
	private CCColorLayer lines_30_left, lines_20_left, lines_20_right;
	
	// lines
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
	
	// 30-line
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
	CCMenuItemImage line30_21;
	CCMenuItemImage line30_22;
	CCMenuItemImage line30_23;
	CCMenuItemImage line30_24;
	CCMenuItemImage line30_25;
	
	/**
	 * Must be assigned before creatLines20Left or creatLines20Right runs, because both read its
	 * width.
	 */
	private CGSize winSize;
	
	/**
	 * Vertical offset shared by all three panels, so their bottom rows line up. Read when each
	 * panel is built, so it must be set first.
	 */
	float gameViewPosY;

	
	/**
	 * Builds the two-column panel. The right column holds eight buttons (5, 3, 9, 10, 1, 6, 8, 4)
	 * and the left column holds seven (23, 25, 7, 21, 24, 22, 2). The left column starts higher,
	 * so its buttons sit between right-column rows.
	 */
	void creatLines30Left() {
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		// All sizes derive from one button image, so every line button image is assumed to share
		// its size. Example with a 40x30 button: the panel is 72 wide, right x = 52, left x = 20,
		// row step = 39, right rows start at y = 24 and left rows at y = 43.5. The top right
		// button then lands at 24 + 7*39 = 297, inside the 330-high panel.
		float fWidth = spTemp.getContentSize().width*1.8f;
		float fHeight = spTemp.getContentSize().height;
		
		float fRightWidth = spTemp.getContentSize().width*1.3f;
		float fLeftWidth = spTemp.getContentSize().width*0.5f;
		float fBetHeight = spTemp.getContentSize().height*1.3f;
		float firstRightPos_Y = spTemp.getContentSize().height*0.8f;
		float firstLeftPos_Y = spTemp.getContentSize().height*1.45f;
		
		// 11 button heights tall, the same as the single-column panels, so all panels span the
		// same height.
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		// Centred in the panel: half the width, and 5.5 of the 11 heights. Added at z 0 so it
		// stays behind the buttons.
		spBack.setPosition((0.5f)*fWidth, 5.5f*fHeight);
		
		spBack.setScaleX(Global.G_RY);
		
		lines_30_left.addChild(spBack, 0);
		
		line30_5 = CCMenuItemImage.item(
				"line_button_5@2x.png", 
				"line_button_5@2x.png", 
				this, "changeLines");
		
		// Row 0 of the right column. Later right buttons add n*fBetHeight for row n.
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		
		line30_5.setScaleX(Global.G_RY);
		
		// The tag carries the line number to changeLines; it must match the image and label
		// numbers.
		line30_5.setTag(5);
		
		// Labels are added to the panel at z 2, above the menu at z 1, so each number is drawn
		// over its button. A label copies the button position once and will not follow the button
		// if it moves later.
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		
		lblLine5.setPosition(line30_5.getPosition());
		
		lines_30_left.addChild(lblLine5, 2);
		
		line30_23 = CCMenuItemImage.item(
				"line_button_23@2x.png", 
				"line_button_23@2x.png", 
				this, "changeLines");
		
		// Row 0 of the left column. It is offset by 0.65 heights from the right column's row 0.
		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
		
		line30_23.setScaleX(Global.G_RY);
		
		line30_23.setTag(23);
		
		CCLabel lblLine23 = CCLabel.makeLabel("23", "Helvetica", 15);
		
		lblLine23.setPosition(line30_23.getPosition());
		
		lines_30_left.addChild(lblLine23, 2);
		
		line30_3 = CCMenuItemImage.item(
				"line_button_3@2x.png", 
				"line_button_3@2x.png", 
				this, "changeLines");
		
		line30_3.setPosition(fRightWidth, firstRightPos_Y+fBetHeight);
		
		line30_3.setScaleX(Global.G_RY);
		
		line30_3.setTag(3);
		
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		
		lblLine3.setPosition(line30_3.getPosition());
		
		lines_30_left.addChild(lblLine3, 2);
		
		line30_25 = CCMenuItemImage.item(
				"line_button_25@2x.png", 
				"line_button_25@2x.png", 
				this, "changeLines");
		
		line30_25.setPosition(fLeftWidth, firstLeftPos_Y+fBetHeight);
		
		line30_25.setScaleX(Global.G_RY);
		
		line30_25.setTag(25);
		
		CCLabel lblLine25 = CCLabel.makeLabel("25", "Helvetica", 15);
		
		lblLine25.setPosition(line30_25.getPosition());
		
		lines_30_left.addChild(lblLine25, 2);
		
		line30_9 = CCMenuItemImage.item(
				"line_button_9@2x.png", 
				"line_button_9@2x.png", 
				this, "changeLines");
		
		line30_9.setPosition(fRightWidth, 2*fBetHeight+firstRightPos_Y);

		line30_9.setScaleX(Global.G_RY);
		
		line30_9.setTag(9);
		
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		
		lblLine9.setPosition(line30_9.getPosition());
		
		lines_30_left.addChild(lblLine9, 2);
		
		line30_7 = CCMenuItemImage.item(
				"line_button_7@2x.png", 
				"line_button_7@2x.png", 
				this, "changeLines");
		
		line30_7.setPosition(fLeftWidth, 2*fBetHeight+firstLeftPos_Y);
		
		line30_7.setScaleX(Global.G_RY);
		
		line30_7.setTag(7);
		
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		
		lblLine7.setPosition(line30_7.getPosition());
		
		lines_30_left.addChild(lblLine7, 2);
		
		line30_10 = CCMenuItemImage.item(
				"line_button_10@2x.png", 
				"line_button_10@2x.png", 
				this, "changeLines");
		
		line30_10.setPosition(fRightWidth, 3*fBetHeight+firstRightPos_Y);
		
		line30_10.setScaleX(Global.G_RY);
		
		line30_10.setTag(10);
		
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		
		lblLine10.setPosition(line30_10.getPosition());
		
		lines_30_left.addChild(lblLine10, 2);
		
		line30_21 = CCMenuItemImage.item(
				"line_button_21@2x.png", 
				"line_button_21@2x.png", 
				this, "changeLines");
		
		line30_21.setPosition(fLeftWidth, 3*fBetHeight+firstLeftPos_Y);
		
		line30_21.setScaleX(Global.G_RY);
		
		line30_21.setTag(21);
		
		CCLabel lblLine21 = CCLabel.makeLabel("21", "Helvetica", 15);
		
		lblLine21.setPosition(line30_21.getPosition());
		
		lines_30_left.addChild(lblLine21, 2);
		
		line30_1 = CCMenuItemImage.item(
				"line_button_1@2x.png", 
				"line_button_1@2x.png", 
				this, "changeLines");
		
		line30_1.setPosition(fRightWidth, 4*fBetHeight+firstRightPos_Y);
		
		line30_1.setScaleX(Global.G_RY);
		
		line30_1.setTag(1);
		
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		
		lblLine1.setPosition(line30_1.getPosition());
		
		lines_30_left.addChild(lblLine1, 2);
		
		line30_24 = CCMenuItemImage.item(
				"line_button_24@2x.png", 
				"line_button_24@2x.png", 
				this, "changeLines");
		
		line30_24.setPosition(fLeftWidth, 4*fBetHeight+firstLeftPos_Y);
		
		line30_24.setScaleX(Global.G_RY);
		
		line30_24.setTag(24);
		
		CCLabel lblLine24 = CCLabel.makeLabel("24", "Helvetica", 15);
		
		lblLine24.setPosition(line30_24.getPosition());
		
		lines_30_left.addChild(lblLine24, 2);
		
		line30_6 = CCMenuItemImage.item(
				"line_button_6@2x.png", 
				"line_button_6@2x.png", 
				this, "changeLines");
		
		line30_6.setPosition(fRightWidth, 5*fBetHeight+firstRightPos_Y);
		
		line30_6.setScaleX(Global.G_RY);
		
		line30_6.setTag(6);
		
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		
		lblLine6.setPosition(line30_6.getPosition());
		
		lines_30_left.addChild(lblLine6, 2);
		
		line30_22 = CCMenuItemImage.item(
				"line_button_22@2x.png", 
				"line_button_22@2x.png", 
				this, "changeLines");
		
		line30_22.setPosition(fLeftWidth, 5*fBetHeight+firstLeftPos_Y);
		
		line30_22.setScaleX(Global.G_RY);
		
		line30_22.setTag(22);
		
		CCLabel lblLine22 = CCLabel.makeLabel("22", "Helvetica", 15);
		
		lblLine22.setPosition(line30_22.getPosition());
		
		lines_30_left.addChild(lblLine22, 2);
		
		line30_8 = CCMenuItemImage.item(
				"line_button_8@2x.png", 
				"line_button_8@2x.png", 
				this, "changeLines");
		
		line30_8.setPosition(fRightWidth, 6*fBetHeight+firstRightPos_Y);
		
		line30_8.setScaleX(Global.G_RY);
		
		line30_8.setTag(8);
		
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		
		lblLine8.setPosition(line30_8.getPosition());
		
		lines_30_left.addChild(lblLine8, 2);
		
		line30_2 = CCMenuItemImage.item(
				"line_button_2@2x.png", 
				"line_button_2@2x.png", 
				this, "changeLines");
		
		line30_2.setPosition(fLeftWidth, 6*fBetHeight+firstLeftPos_Y);
		
		line30_2.setScaleX(Global.G_RY);
		
		line30_2.setTag(2);
		
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		
		lblLine2.setPosition(line30_2.getPosition());
		
		lines_30_left.addChild(lblLine2, 2);
		
		line30_4 = CCMenuItemImage.item(
				"line_button_4@2x.png", 
				"line_button_4@2x.png", 
				this, "changeLines");
		
		line30_4.setPosition(fRightWidth, 7*fBetHeight+firstRightPos_Y);
		
		line30_4.setScaleX(Global.G_RY);
		
		line30_4.setTag(4);
		
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		
		lblLine4.setPosition(line30_4.getPosition());
		
		lines_30_left.addChild(lblLine4, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25,
				line30_9, line30_7, line30_10, line30_21, line30_1, line30_24, line30_6, line30_22,
				line30_8, line30_2, line30_4);
		
		// At (0,0) the item positions set above act as panel-local coordinates. Any other menu
		// position would shift every button away from its label.
		menu.setPosition(0, 0);
		
		lines_30_left.addChild(menu, 1);
		
		// Added before its position is set; the result is the same because position is independent
		// of parenting.
		addChild(lines_30_left, 1);
		
		lines_30_left.setPosition(0, gameViewPosY);
	}

	/**
	 * Builds the left single column of ten buttons. Row k is centred at (k + 0.5) * height, so
	 * rows run from 0.5 to 9.5 heights and the eleventh height stays empty above them. Top to
	 * bottom the order is 4, 2, 8, 6, 1, 10, 7, 9, 3, 5.
	 */
	void creatLines20Left() {
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		// Width is one button wide, so the column x of 0.5*fWidth centres each button.
		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		line5 = CCMenuItemImage.item(
				"line_button_5@2x.png", 
				"line_button_5@2x.png", 
				this, "changeLines");
		
		// Row 0. Each following button is one full button height higher, with no gap, unlike the
		// 1.3 step in the two-column panel.
		line5.setPosition((0.5f)*fWidth, (0.5f)*fHeight);
		line5.setScaleX(Global.G_RY);
		
		line5.setTag(5);
		
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		
		lblLine5.setPosition(line5.getPosition());
		
		lines_20_left.addChild(lblLine5, 2);
		
		line3 = CCMenuItemImage.item(
				"line_button_3@2x.png", 
				"line_button_3@2x.png", 
				this, "changeLines");
		
		line3.setPosition((0.5f)*fWidth, (1.5f)*fHeight);
		
		line3.setScaleX(Global.G_RY);
		
		line3.setTag(3);
		
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		
		lblLine3.setPosition(line3.getPosition());
		
		lines_20_left.addChild(lblLine3, 2);
		
		line9 = CCMenuItemImage.item(
				"line_button_9@2x.png", 
				"line_button_9@2x.png", 
				this, "changeLines");
		
		line9.setPosition((0.5f)*fWidth, (2.5f)*fHeight);

		line9.setScaleX(Global.G_RY);
		
		line9.setTag(9);
		
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		
		lblLine9.setPosition(line9.getPosition());
		
		lines_20_left.addChild(lblLine9, 2);
		
		line7 = CCMenuItemImage.item(
				"line_button_7@2x.png", 
				"line_button_7@2x.png", 
				this, "changeLines");
		
		line7.setPosition((0.5f)*fWidth, (3.5f)*fHeight);
		
		line7.setScaleX(Global.G_RY);
		
		line7.setTag(7);
		
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		
		lblLine7.setPosition(line7.getPosition());
		
		lines_20_left.addChild(lblLine7, 2);
		
		line10 = CCMenuItemImage.item(
				"line_button_10@2x.png", 
				"line_button_10@2x.png", 
				this, "changeLines");
		
		line10.setPosition((0.5f)*fWidth, (4.5f)*fHeight);
		
		line10.setScaleX(Global.G_RY);
		
		line10.setTag(10);
		
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		
		lblLine10.setPosition(line10.getPosition());
		
		lines_20_left.addChild(lblLine10, 2);
		
		line1 = CCMenuItemImage.item(
				"line_button_1@2x.png", 
				"line_button_1@2x.png", 
				this, "changeLines");
		
		line1.setPosition((0.5f)*fWidth, (5.5f)*fHeight);
		
		line1.setScaleX(Global.G_RY);
		
		line1.setTag(1);
		
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		
		lblLine1.setPosition(line1.getPosition());
		
		lines_20_left.addChild(lblLine1, 2);
		
		line6 = CCMenuItemImage.item(
				"line_button_6@2x.png", 
				"line_button_6@2x.png", 
				this, "changeLines");
		
		line6.setPosition((0.5f)*fWidth, (6.5f)*fHeight);
		
		line6.setScaleX(Global.G_RY);
		
		line6.setTag(6);
		
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		
		lblLine6.setPosition(line6.getPosition());
		
		lines_20_left.addChild(lblLine6, 2);
		
		line8 = CCMenuItemImage.item(
				"line_button_8@2x.png", 
				"line_button_8@2x.png", 
				this, "changeLines");
		
		line8.setPosition((0.5f)*fWidth, (7.5f)*fHeight);
		
		line8.setScaleX(Global.G_RY);
		
		line8.setTag(8);
		
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		
		lblLine8.setPosition(line8.getPosition());
		
		lines_20_left.addChild(lblLine8, 2);
		
		line2 = CCMenuItemImage.item(
				"line_button_2@2x.png", 
				"line_button_2@2x.png", 
				this, "changeLines");
		
		line2.setPosition((0.5f)*fWidth, (8.5f)*fHeight);
		
		line2.setScaleX(Global.G_RY);
		
		line2.setTag(2);
		
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		
		lblLine2.setPosition(line2.getPosition());
		
		lines_20_left.addChild(lblLine2, 2);
		
		line4 = CCMenuItemImage.item(
				"line_button_4@2x.png", 
				"line_button_4@2x.png", 
				this, "changeLines");
		
		line4.setPosition((0.5f)*fWidth, (9.5f)*fHeight);
		
		line4.setScaleX(Global.G_RY);
		
		line4.setTag(4);
		
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		
		lblLine4.setPosition(line4.getPosition());
		
		lines_20_left.addChild(lblLine4, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6, line7, line8, 
				line9, line10);
		
		menu.setPosition(0, 0);
		
		lines_20_left.addChild(menu, 1);
		
		addChild(lines_20_left, 1);
		
		// Inset 2% of the screen width from the left edge.
		lines_20_left.setPosition(winSize.width*0.02f, gameViewPosY);
	}
	/**
	 * Builds the right single column with the same layout as the left one, for lines 11 to 20. Top
	 * to bottom the order is 14, 12, 18, 16, 11, 20, 17, 19, 13, 15, so each row number is the
	 * left column's number plus ten.
	 */
	void creatLines20Right() {
		// Sized from button 11, not button 1, so this column follows the 11-20 image size.
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		line15 = CCMenuItemImage.item(
				"line_button_15@2x.png", 
				"line_button_15@2x.png", 
				this, "changeLines");
		
		line15.setPosition((0.5f)*fWidth, (0.5f)*fHeight);
		
		line15.setScaleX(Global.G_RY);
		
		line15.setTag(15);
		
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		
		lblLine15.setPosition(line15.getPosition());
		
		lines_20_right.addChild(lblLine15, 2);
		
		line13 = CCMenuItemImage.item(
				"line_button_13@2x.png", 
				"line_button_13@2x.png", 
				this, "changeLines");
		
		line13.setPosition((0.5f)*fWidth, (1.5f)*fHeight);
		
		line13.setScaleX(Global.G_RY);
		
		line13.setTag(13);
		
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		
		lblLine13.setPosition(line13.getPosition());
		
		lines_20_right.addChild(lblLine13, 2);
		
		line19 = CCMenuItemImage.item(
				"line_button_19@2x.png", 
				"line_button_19@2x.png", 
				this, "changeLines");
		
		line19.setPosition((0.5f)*fWidth, (2.5f)*fHeight);

		line19.setScaleX(Global.G_RY);
		
		line19.setTag(19);
		
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		
		lblLine19.setPosition(line19.getPosition());
		
		lines_20_right.addChild(lblLine19, 2);
		
		line17 = CCMenuItemImage.item(
				"line_button_17@2x.png", 
				"line_button_17@2x.png", 
				this, "changeLines");
		
		line17.setPosition((0.5f)*fWidth, (3.5f)*fHeight);
		
		line17.setScaleX(Global.G_RY);
		
		line17.setTag(17);
		
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		
		lblLine17.setPosition(line17.getPosition());
		
		lines_20_right.addChild(lblLine17, 2);
		
		line20 = CCMenuItemImage.item(
				"line_button_20@2x.png", 
				"line_button_20@2x.png", 
				this, "changeLines");
		
		line20.setPosition((0.5f)*fWidth, (4.5f)*fHeight);
		
		line20.setScaleX(Global.G_RY);
		
		line20.setTag(20);
		
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		
		lblLine20.setPosition(line20.getPosition());
		
		lines_20_right.addChild(lblLine20, 2);
		
		line11 = CCMenuItemImage.item(
				"line_button_11@2x.png", 
				"line_button_11@2x.png", 
				this, "changeLines");
		
		line11.setPosition((0.5f)*fWidth, (5.5f)*fHeight);
		
		line11.setScaleX(Global.G_RY);
		
		line11.setTag(11);
		
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		
		lblLine11.setPosition(line11.getPosition());
		
		lines_20_right.addChild(lblLine11, 2);
		
		line16 = CCMenuItemImage.item(
				"line_button_16@2x.png", 
				"line_button_16@2x.png", 
				this, "changeLines");
		
		line16.setPosition((0.5f)*fWidth, (6.5f)*fHeight);
		
		line16.setScaleX(Global.G_RY);
		
		line16.setTag(16);
		
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		
		lblLine16.setPosition(line16.getPosition());
		
		lines_20_right.addChild(lblLine16, 2);
		
		line18 = CCMenuItemImage.item(
				"line_button_18@2x.png", 
				"line_button_18@2x.png", 
				this, "changeLines");
		
		line18.setPosition((0.5f)*fWidth, (7.5f)*fHeight);
		
		line18.setScaleX(Global.G_RY);
		
		line18.setTag(18);
		
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		
		lblLine18.setPosition(line18.getPosition());
		
		lines_20_right.addChild(lblLine18, 2);
		
		line12 = CCMenuItemImage.item(
				"line_button_12@2x.png", 
				"line_button_12@2x.png", 
				this, "changeLines");
		
		line12.setPosition((0.5f)*fWidth, (8.5f)*fHeight);
		
		line12.setScaleX(Global.G_RY);
		
		line12.setTag(12);
		
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		
		lblLine12.setPosition(line12.getPosition());
		
		lines_20_right.addChild(lblLine12, 2);
		
		line14 = CCMenuItemImage.item(
				"line_button_14@2x.png", 
				"line_button_14@2x.png", 
				this, "changeLines");
		
		line14.setPosition((0.5f)*fWidth, (9.5f)*fHeight);
		
		line14.setScaleX(Global.G_RY);
		
		line14.setTag(14);
		
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		
		lblLine14.setPosition(line14.getPosition());
		
		lines_20_right.addChild(lblLine14, 2);
		
		// menu
		CCMenu menu = CCMenu.menu(line11, line12, line13, line14, line15, line16, line17, line18, 
				line19, line20);
		
		menu.setPosition(0, 0);
		
		lines_20_right.addChild(menu, 1);
		
		addChild(lines_20_right, 1);
		
		// Puts the panel's right edge at 98% of the screen width, mirroring the 2% left inset.
		// Example: a 480-wide screen with a 40-wide button gives x = 470.4 - 40 = 430.4.
		lines_20_right.setPosition(winSize.width*0.98f-fWidth, gameViewPosY);
	}

}
