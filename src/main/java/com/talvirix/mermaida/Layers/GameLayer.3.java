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

public class GameLayer extends CCLayer 
{
	private CGSize winSize;
	//symbolsA - K
	private CCSprite img7;
	private CCSprite imgA;
	private CCSprite imgJ;
	private CCSprite imgK;
	private CCSprite imgQ;

	//symbols for game
	private CCSprite imgLemon;
	private CCSprite imgStar;
	private CCSprite imgDiamond;
	
	//bonus and wild
	private CCSprite imgWild;
	private CCSprite imgBonus;

	// pay table
	private CCColorLayer viewPayTable;

	/**
	 * Builds the pay table overlay once, as a child of this layer. winSize must be set before this
	 * runs, because every size and position is a fraction of it. Calling it again adds a second
	 * overlay and reassigns the symbol sprite fields.
	 */
	void creatPayTableView()
	{
		int fontSize = 20;
		// The root layer is transparent and covers the whole window; the background image gives
		// the overlay its look.
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0),
				winSize.width, winSize.height);
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width / 2, winSize.height / 2);
		viewPayTable.addChild(spBack, 0);

		CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
		spTitle.setPosition(winSize.width / 2, winSize.height * 0.88f);
		spTitle.setScaleX(Global.G_RY);
		viewPayTable.addChild(spTitle, 1);

		// The payouts shown are line-bet multipliers, so the labels hold plain integers with no
		// currency.
		CCLabel lblTop = CCLabel.makeLabel(
				"All line payouts are multiplied by line bet", "Helvetica",
				fontSize * 1.2f);
		lblTop.setPosition(winSize.width / 2, winSize.height * 0.8f);
		viewPayTable.addChild(lblTop, 1);

		// Each symbol cell is a fully transparent colour layer (alpha 0) used only to group a
		// sprite and its labels. Its children are placed in fractions of the cell, so the cell can
		// be moved as a whole.
		CCColorLayer layerA = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		// fWidth and fHeight come from layerA but position the children of every symbol cell up to
		// Star. Each of those cells is created at 0.25 by 0.25 of the window, so the values match.
		// A cell given another size needs its own measurement.
		float fWidth = layerA.getContentSize().width;
		float fHeight = layerA.getContentSize().height;

		// symbol - A
		imgA = CCSprite.sprite("slotitem_A@2x.png");
		// Inside a cell the sprite sits at 0.25 of the width, the match counts at 0.55 and the
		// payouts at 0.7. Rows go up with the count: 3, 4 and 5 at 0.3, 0.5 and 0.7 of the height.
		imgA.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		// Only the x scale is set from Global.G_RY; the y scale stays at 1.
		imgA.setScaleX(Global.G_RY);
		layerA.addChild(imgA, 1);

		CCLabel lblA_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblA_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerA.addChild(lblA_3, 1);

		CCLabel lblA_3_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblA_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerA.addChild(lblA_3_Value, 1);

		CCLabel lblA_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblA_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerA.addChild(lblA_4, 1);

		CCLabel lblA_4_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblA_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerA.addChild(lblA_4_Value, 1);

		CCLabel lblA_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblA_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerA.addChild(lblA_5, 1);

		CCLabel lblA_5_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblA_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerA.addChild(lblA_5_Value, 1);

		// The four cells in a row start at 0.05, 0.28, 0.51 and 0.74 of the width. At 0.25 wide
		// each one overlaps the next by 0.02, and the last one ends at 0.99.
		layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.3f);
		viewPayTable.addChild(layerA, 2);

		CCColorLayer layerK = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		// symbol - K
		imgK = CCSprite.sprite("slotitem_K@2x.png");
		imgK.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgK.setScaleX(Global.G_RY);
		layerK.addChild(imgK, 1);

		CCLabel lblK_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblK_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerK.addChild(lblK_3, 1);

		// Each extra match doubles the K payout, from 5 to 10 to 20. A, J, Diamond, 7 and Lemon
		// follow the same doubling.
		CCLabel lblK_3_Value = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerK.addChild(lblK_3_Value, 1);

		CCLabel lblK_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblK_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerK.addChild(lblK_4, 1);

		CCLabel lblK_4_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblK_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerK.addChild(lblK_4_Value, 1);

		CCLabel lblK_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerK.addChild(lblK_5, 1);

		CCLabel lblK_5_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblK_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerK.addChild(lblK_5_Value, 1);

		layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.3f);
		viewPayTable.addChild(layerK, 2);

		// symbol Q

		CCColorLayer layerQ = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgQ = CCSprite.sprite("slotitem_Q@2x.png");
		imgQ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgQ.setScaleX(Global.G_RY);
		layerQ.addChild(imgQ, 1);

		// Q, J and Star pay from two matches, so they have four rows at 0.2, 0.4, 0.6 and 0.8 of
		// the height instead of three. Each extra match doubles the shown Q payout: 4, 8, 16, 32.
		CCLabel lblQ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblQ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2, 1);

		CCLabel lblQ_2_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2_Value, 1);

		CCLabel lblQ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblQ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3, 1);

		CCLabel lblQ_3_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblQ_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3_Value, 1);

		CCLabel lblQ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4, 1);

		CCLabel lblQ_4_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblQ_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4_Value, 1);

		CCLabel lblQ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblQ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5, 1);

		CCLabel lblQ_5_Value = CCLabel.makeLabel("32", "Helvetica", fontSize);
		lblQ_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5_Value, 1);

		layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.3f);
		viewPayTable.addChild(layerQ, 2);

		// symbol J

		CCColorLayer layerJ = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgJ = CCSprite.sprite("slotitem_J@2x.png");
		imgJ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgJ.setScaleX(Global.G_RY);
		layerJ.addChild(imgJ, 1);

		CCLabel lblJ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2, 1);

		CCLabel lblJ_2_Value = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2_Value, 1);

		CCLabel lblJ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblJ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3, 1);

		CCLabel lblJ_3_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3_Value, 1);

		CCLabel lblJ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4, 1);

		CCLabel lblJ_4_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblJ_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4_Value, 1);

		CCLabel lblJ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblJ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5, 1);

		CCLabel lblJ_5_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblJ_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5_Value, 1);

		layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.3f);
		viewPayTable.addChild(layerJ, 2);

		// symbol - Diamond

		CCColorLayer layerDiamond = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
		imgDiamond.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgDiamond.setScaleX(Global.G_RY);
		layerDiamond.addChild(imgDiamond, 1);

		CCLabel lblDiamond_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblDiamond_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3, 1);

		CCLabel lblDiamond_3_Value = CCLabel.makeLabel("100", "Helvetica",
				fontSize);
		lblDiamond_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3_Value, 1);

		CCLabel lblDiamond_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblDiamond_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4, 1);

		CCLabel lblDiamond_4_Value = CCLabel.makeLabel("200", "Helvetica",
				fontSize);
		lblDiamond_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4_Value, 1);

		CCLabel lblDiamond_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblDiamond_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5, 1);

		CCLabel lblDiamond_5_Value = CCLabel.makeLabel("400", "Helvetica",
				fontSize);
		lblDiamond_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5_Value, 1);

		// The second row of cells sits at 0.55 of the height and the first at 0.3. At 0.25 tall,
		// the lower row ends at 0.55, exactly where the upper row begins.
		layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
		viewPayTable.addChild(layerDiamond, 2);

		// symbol - number 7
		CCColorLayer layer7 = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);
		img7 = CCSprite.sprite("slotitem_7@2x.png");
		img7.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		img7.setScaleX(Global.G_RY);
		layer7.addChild(img7, 1);

		CCLabel lbl7_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lbl7_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layer7.addChild(lbl7_3, 1);

		CCLabel lbl7_3_Value = CCLabel.makeLabel("25", "Helvetica", fontSize);
		lbl7_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layer7.addChild(lbl7_3_Value, 1);

		CCLabel lbl7_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lbl7_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layer7.addChild(lbl7_4, 1);

		CCLabel lbl7_4_Value = CCLabel.makeLabel("50", "Helvetica", fontSize);
		lbl7_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layer7.addChild(lbl7_4_Value, 1);

		CCLabel lbl7_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lbl7_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layer7.addChild(lbl7_5, 1);

		CCLabel lbl7_5_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lbl7_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layer7.addChild(lbl7_5_Value, 1);

		layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
		viewPayTable.addChild(layer7, 2);

		// symbols - Lemon

		CCColorLayer layerLemon = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
		imgLemon.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgLemon.setScaleX(Global.G_RY);
		layerLemon.addChild(imgLemon, 1);

		CCLabel lblLemon_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblLemon_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3, 1);

		CCLabel lblLemon_3_Value = CCLabel.makeLabel("20", "Helvetica",
				fontSize);
		lblLemon_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3_Value, 1);

		CCLabel lblLemon_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblLemon_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4, 1);

		CCLabel lblLemon_4_Value = CCLabel.makeLabel("40", "Helvetica",
				fontSize);
		lblLemon_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4_Value, 1);

		CCLabel lblLemon_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblLemon_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5, 1);

		CCLabel lblLemon_5_Value = CCLabel.makeLabel("80", "Helvetica",
				fontSize);
		lblLemon_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5_Value, 1);

		layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
		viewPayTable.addChild(layerLemon, 2);

		// symbol - Star

		CCColorLayer layerStar = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f,
				winSize.height * 0.25f);

		imgStar = CCSprite.sprite("slotitem_Star@2x.png");
		imgStar.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgStar.setScaleX(Global.G_RY);
		layerStar.addChild(imgStar, 1);

		// Star does not double from two to three matches: 10 becomes 30, and after that each step
		// doubles to 60 and 120.
		CCLabel lblStar_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblStar_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2, 1);

		CCLabel lblStar_2_Value = CCLabel.makeLabel("10", "Helvetica",
				fontSize);
		lblStar_2_Value.setPosition(fWidth * 0.7f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2_Value, 1);

		CCLabel lblStar_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblStar_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3, 1);

		CCLabel lblStar_3_Value = CCLabel.makeLabel("30", "Helvetica",
				fontSize);
		lblStar_3_Value.setPosition(fWidth * 0.7f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3_Value, 1);

		CCLabel lblStar_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblStar_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4, 1);

		CCLabel lblStar_4_Value = CCLabel.makeLabel("60", "Helvetica",
				fontSize);
		lblStar_4_Value.setPosition(fWidth * 0.7f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4_Value, 1);

		CCLabel lblStar_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblStar_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5, 1);

		CCLabel lblStar_5_Value = CCLabel.makeLabel("120", "Helvetica",
				fontSize);
		lblStar_5_Value.setPosition(fWidth * 0.7f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5_Value, 1);

		layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
		viewPayTable.addChild(layerStar, 2);

		// Wild symbol
		CCColorLayer layerWild = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f,
				winSize.height * 0.25f);
		// The Wild and Bonus cells are twice as wide as the symbol cells, so fWidth and fHeight
		// are read again here. The Bonus cell below reuses these values, which holds only while
		// both cells are created with the same size.
		fWidth = layerWild.getContentSize().width;
		fHeight = layerWild.getContentSize().height;

		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgWild.setScaleX(Global.G_RY);
		layerWild.addChild(imgWild, 1);

		CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any", "Heltecia",
				fontSize * 1.5f);
		CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus",
				"Helvetica", fontSize * 1.5f);
		// An anchor of (0, 0.5) makes the two text lines start at the same x and grow to the
		// right, so a longer line does not shift its left edge.
		lblWildTop.setAnchorPoint(0f, 0.5f);
		lblWildBottom.setAnchorPoint(0f, 0.5f);
		lblWildTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblWildBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerWild.addChild(lblWildTop, 1);
		layerWild.addChild(lblWildBottom, 1);

		// Wild takes the left half and Bonus starts at 0.45 of the width, so the two wide cells
		// overlap by 0.05 of the screen width.
		layerWild.setPosition(winSize.width * 0f, winSize.height * 0.12f);
		viewPayTable.addChild(layerWild, 2);

		// Bonus symbol
		CCColorLayer layerBonus = CCColorLayer.node(
				ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f,
				winSize.height * 0.25f);

		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		imgBonus.setScaleX(Global.G_RY);
		layerBonus.addChild(imgBonus, 1);

		CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'", "Heltecia",
				fontSize * 1.5f);
		CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games",
				"Helvetica", fontSize * 1.5f);
		lblBonusTop.setAnchorPoint(0f, 0.5f);
		lblBonusBottom.setAnchorPoint(0f, 0.5f);
		lblBonusTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblBonusBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerBonus.addChild(lblBonusTop, 1);
		layerBonus.addChild(lblBonusBottom, 1);

		layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.12f);
		viewPayTable.addChild(layerBonus, 2);
		
		// The button calls "hidePayTable" by name through reflection, so renaming that method
		// breaks the button without a compile error. Both the normal and selected states use the
		// same image, so pressing gives no visual change.
		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png",
				"tinyButton@2x.png", this, "hidePayTable");
		btnBack.setScaleX(Global.G_RY);
		btnBack.setPosition(winSize.width*0.5f, winSize.height*0.08f);
		btnBack.setScaleY(1.2f);
		CCMenu menu = CCMenu.menu(btnBack);
		// The menu sits at the origin so the button's position is read directly in screen
		// coordinates, matching the label placed over it.
		menu.setPosition(0,0);

		viewPayTable.addChild(menu, 1);
		
		// This label is added at z 2, above the menu at z 1, so the text draws over the button
		// image at the same point.
		CCLabel lblButton = CCLabel.makeLabel("Back to Game", "Heltevica", fontSize*1.5f);
		lblButton.setPosition(winSize.width*0.5f, winSize.height*0.08f);
		viewPayTable.addChild(lblButton,2);

		// Z order 100 keeps the whole overlay above anything else this layer holds with a lower z,
		// so it covers the game while shown.
		addChild(viewPayTable, 100);
		// The finished table is parked at the window's width and height, one full screen up and to
		// the right, so it is off screen until something moves it back to the origin. Setting the
		// position only after addChild keeps the children laid out in screen coordinates.
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

}
