// Stand-in for the cocos2d-android engine (org.cocos2d): hands effects to android.media.SoundPool
// and music to android.media.MediaPlayer, with the volumes the game sets.
package org.cocos2d.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundEngine {
	private static SoundEngine shared;

	private SoundPool soundPool;
	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();
	private final HashMap<Integer, Integer> streamIds = new HashMap<Integer, Integer>();
	private MediaPlayer music;
	private float soundVolume = 1f, effectsVolume = 1f;

	public static SoundEngine sharedEngine() {
		if (shared == null)
			shared = new SoundEngine();
		return shared;
	}

	private SoundPool pool() {
		if (soundPool == null)
			soundPool = new SoundPool.Builder().setMaxStreams(8).build();
		return soundPool;
	}

	public void preloadEffect(Context context, int resId) {
		if (!soundIds.containsKey(resId))
			soundIds.put(resId, pool().load(context, resId, 1));
	}

	public void playEffect(Context context, int resId) {
		preloadEffect(context, resId);
		streamIds.put(resId, pool().play(soundIds.get(resId), effectsVolume, effectsVolume, 1, 0, 1f));
	}

	public void stopEffect(Context context, int resId) {
		Integer stream = streamIds.remove(resId);
		if (stream != null)
			pool().stop(stream);
	}

	public void playSound(Context context, int resId, boolean loop) {
		stopSound();
		music = MediaPlayer.create(context, resId);
		if (music == null)
			return;
		music.setLooping(loop);
		music.setVolume(soundVolume, soundVolume);
		music.start();
	}

	public void stopSound() {
		if (music != null) {
			music.stop();
			music.release();
			music = null;
		}
	}

	public void pauseSound() {
		if (music != null && music.isPlaying())
			music.pause();
	}

	public void resumeSound() {
		if (music != null && !music.isPlaying())
			music.start();
	}

	public void setSoundVolume(float volume) {
		soundVolume = volume;
		if (music != null)
			music.setVolume(volume, volume);
	}

	public void setEffectsVolume(float volume) {
		effectsVolume = volume;
	}

	public boolean isMute() {
		return soundVolume == 0f && effectsVolume == 0f;
	}

	public void realesAllSounds() {
		if (soundPool != null)
			soundPool.release();
		soundPool = null;
		soundIds.clear();
		streamIds.clear();
	}
}
