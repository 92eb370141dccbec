/*
 * Wraps the cocos2d SoundEngine for music and effects behind one lazily created SoundManager. The
 * first sharedSoundManager call runs the constructor, which applies the stored BGM and Effect
 * choices to the engine's volumes. initialize then fills the soundIds table and preloads each
 * effect. Effects are played by SFX index through that table, while the music methods take a raw
 * resource id directly. Most calls pass CCDirector's activity, so the director must hold one
 * first.
 */
package com.talvirix.mermaida.common;

import com.talvirix.mermaida.R;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.sound.SoundEngine;

public class SoundManager 
{
	private static SoundManager _sharedSoundManager = null;
	
	
	/**
	 * These are indexes into soundIds, 0 through 6; any other value passed to playEffect or
	 * stopEffect throws ArrayIndexOutOfBoundsException.
	 */
	public static final int SFX_finsihedspin = 0;
	public static final int SFX_won = 1;
	public static final int SFX_nudge = 2;
	public static final int SFX_chestopen = 3;
	public static final int SFX_coindrop = 4;
	public static final int SFX_warning = 5;
	public static final int SFX_spinloop = 6;
	

	
	/**
	 * The array is static and sized to the seven SFX indexes. It holds no resource ids until
	 * initialize runs, so initialize must come before playEffect and stopEffect.
	 */
	public static int[] soundIds = new int[7];
    
	public static SoundManager sharedSoundManager()
    {
    	if(_sharedSoundManager == null)
        	_sharedSoundManager = new SoundManager();
        
    	return _sharedSoundManager;
    }
	
	public void initialize()
	{
		soundIds[SFX_finsihedspin] = R.raw.finsihedspin;
		soundIds[SFX_won] = R.raw.won;
		soundIds[SFX_nudge] = R.raw.nudge;
		soundIds[SFX_chestopen] = R.raw.chestopen;
		soundIds[SFX_coindrop] = R.raw.coindrop;
		soundIds[SFX_warning] = R.raw.warning;
		soundIds[SFX_spinloop] = R.raw.spinloop;
		
		// Each mapped effect is also preloaded here, so a new effect needs an SFX index, a table
		// entry and a preload line.
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(),R.raw.finsihedspin);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.won);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.nudge);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.chestopen);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.coindrop);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.warning);
		SoundEngine.sharedEngine().preloadEffect(CCDirector.sharedDirector().getActivity(), R.raw.spinloop);
		
		
	}
	
	/**
	 * This method is static, so it runs without an instance. It acts only if the singleton was
	 * created, and it leaves _sharedSoundManager set, so a later sharedSoundManager call returns
	 * the same object.
	 */
	public static void release()
	{
		if(_sharedSoundManager!=null)
		{
			SoundEngine.sharedEngine().stopSound();
			SoundEngine.sharedEngine().realesAllSounds();
		}
	}
		

	public SoundManager()
	{	
		// Both volumes come from the Options choices: 0.5 when on or nothing is stored, 0 when off.
		setSoundVolume(SharedPref.getBooleanValue("BGM", true) ? 0.5f : 0.0f);
		setEffectVolume(SharedPref.getBooleanValue("Effect", true) ? 0.5f : 0.0f);	
		
	
	}
	
	//=================================================
	//================= sound	==================
	//=================================================
	public void playMusic(int soundID)
	{
		// The true flag makes the music loop. soundID is a raw resource id, not an SFX index.
		SoundEngine.sharedEngine().playSound(CCDirector.sharedDirector().getActivity(), soundID, true);
	}
	
	public void stopMusic()
	{
		SoundEngine.sharedEngine().stopSound();
	}
	
	public void pauseMusic()
	{
		SoundEngine.sharedEngine().pauseSound();
	}
	
	public void resumeMusic()
	{
		SoundEngine.sharedEngine().resumeSound();
	}
	
	public void setSoundVolume(float fVolume)
	{
		SoundEngine.sharedEngine().setSoundVolume(fVolume);
	}
	
	public void setMute(boolean isMute)
	{
		if(isMute)
		{
			SoundEngine.sharedEngine().setSoundVolume(0f);
		}
		else
		{
			// Unmuting sets the volume to full, not back to the stored BGM choice.
			SoundEngine.sharedEngine().setSoundVolume(1.0f);
		}
	}
	
	public void setEffectMute(boolean isMute)
	{
		if(isMute)
		{
			SoundEngine.sharedEngine().setEffectsVolume(0f);
		}
		else
		{
			// Unmuting sets effects to full, not back to the stored Effect choice.
			SoundEngine.sharedEngine().setEffectsVolume(1.0f);
		}
	}
	
	public boolean isMute()
	{
		return SoundEngine.sharedEngine().isMute();	
	}
	//=================================================
	//================= effect ===================
	//=================================================
	public void playEffect(int effectId)
	{
		// The SFX index is turned into its resource id through soundIds before the engine is
		// called.
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), soundIds[effectId]);
	}
	
	public void stopEffect(int effectId)
	{
		SoundEngine.sharedEngine().stopEffect(CCDirector.sharedDirector().getActivity(), soundIds[effectId]);
	}
	
	public void setEffectVolume(float fVolume)
	{
		SoundEngine.sharedEngine().setEffectsVolume(fVolume);
	}
}
