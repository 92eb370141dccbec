/*
 * Hosts the game. On creation it starts the ad SDK, makes the window full screen and kept awake,
 * and attaches the cocos2d director to a GL view with a fixed 960 by 640 screen size. It then sets
 * up shared preferences, sound and social services before running a scene that holds the main menu
 * layer. Lifecycle callbacks are forwarded to the social helper, the director and sound. Back
 * presses, activity results and purchase answers go first to the Google helpers and fall back to
 * the default handling when those do not consume them.
 */
package com.talvirix.mermaida;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.social.Google.GoogleIAP;
import com.social.Google.GoogleSocial;
import com.talvirix.mermaida.Layers.CoinsView;
import com.talvirix.mermaida.Layers.MainMenuLayer;
import com.talvirix.mermaida.common.Global;
import com.talvirix.mermaida.common.Macros;
import com.talvirix.mermaida.common.SharedPref;
import com.talvirix.mermaida.common.SoundManager;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class MainActivity extends Activity implements GoogleIAP.Listener
{
	private CCGLSurfaceView mGLSurfaceView;
	public CoinsView buyCoinLayer;
	private Activity   activity= null;
		
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    
	    
	    AppLovinSdk.initializeSdk(getBaseContext());
		  // An interstitial is requested here and again in onResume, which always follows
		  // onCreate, so the first launch asks for it twice.
		  AppLovinInterstitialAd.show(this);

	    
	    
	    
	    // forces full screen
	    this.requestWindowFeature( Window.FEATURE_NO_TITLE );
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
	   
	    
	    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	    
	    
	    // init cocos2d
	    mGLSurfaceView = new CCGLSurfaceView(this);


	    CCDirector pDirector = CCDirector.sharedDirector();
	    pDirector.attachInView(mGLSurfaceView);
	    // portrait orientation
	    pDirector.setDeviceOrientation(1);
	 
	    // Android requires requestWindowFeature to run before setContentView, which is why the
	    // window is configured first.
	    setContentView(mGLSurfaceView);

	    CGSize winSize = CCDirector.sharedDirector().winSize();
	    Log.i("size =", String.format("width = %f, height = %f", winSize.width, winSize.height));
	    // G_RY compares the view's aspect ratio with the 960 by 640 design ratio, using the size
	    // read before setScreenSize: a 1280 by 720 view gives 720*960/(1280*640) = 0.84375, and a
	    // 960 by 640 view gives 1.
	    Global.G_RY = winSize.height * 960.0f / (winSize.width * 640.0f);
        
	    pDirector.setScreenSize(960.0f, 640.0f);
	    CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
	    CCDirector.sharedDirector().setDisplayFPS(false);
	    
	    Macros.INIT_SIZE_SCALE();
	    
	    //initialize shared preference
	    SharedPref.initialize();
	    SoundManager.sharedSoundManager().initialize();
	    
	    //init social
	    initSocial();

	    // run main layer
	    CCScene pScene = CCScene.node();
	    // The menu layer is built only after preferences, sound and social services have been
	    // initialised.
	    pScene.addChild(new MainMenuLayer());
	    CCDirector.sharedDirector().runWithScene(pScene);
	}

	public void initSocial()
	{
		// The ids come from string resources, so they can change without code changes.
		GoogleSocial.init(this, getResources().getString(R.string.chartboost_appid), getResources().getString(R.string.chartboost_appsign), getResources().getString(R.string.mopub_banner_id), false);
		GoogleIAP.initiate(this, getResources().getString(R.string.goolge_iap_base64));
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		GoogleSocial.onStart();	
	}
	
	@Override
	public void onPause()
	{
	    super.onPause();
	    GoogleSocial.onPause();
	    
	    SoundManager.sharedSoundManager().pauseMusic();
	    CCDirector.sharedDirector().onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		GoogleSocial.onStop();
	}

	@Override
	public void onResume()
	{
	    super.onResume();

	    SoundEngine.sharedEngine().resumeSound();
	    CCDirector.sharedDirector().onResume();
	    AppLovinInterstitialAd.show(this);

	}
	
	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	    SoundManager.sharedSoundManager().stopMusic();
	    CCDirector.sharedDirector().end();
	    GoogleSocial.onDestroy();
	}

	@Override
	public void onBackPressed()
	{
	    // The default back behaviour runs only when the social helper does not handle the press.
	    if(GoogleSocial.onBackPressed() == false)
	    	super.onBackPressed();
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if (GoogleIAP.onActivityResult(requestCode, resultCode, data) == false)
    		super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * GoogleIAP's answer to a purchase goes to the open store.
     */
    @Override
    public void onPurchaseAnswer(int feature, boolean paid) {
    	// buyCoinLayer is a public field set from outside; when no store layer is open, the answer
    	// is dropped.
    	if (buyCoinLayer != null)
    		buyCoinLayer.purchaseAnswered(feature, paid);
    }
    
    public void showLeaderboard()
    {
    }
    
    public void moreGames()
    {
    	GoogleSocial.showMoregame();
    }
    
    public static void requestFacebookLogin() {
	}
}
