// Stand-in for the cocos2d-android engine (org.cocos2d): loads each image from the activity's
// assets once, only to learn its size. A missing image throws.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Reads only the image's header for its width and height, unlike the engine's cache, which decodes
 * the whole bitmap and makes a GL texture from it.
 */
public class CCTextureCache {
	private static final CCTextureCache shared = new CCTextureCache();
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		return shared;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture != null)
			return texture;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("image not found in assets: " + path, e);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0)
			throw new IllegalArgumentException("not an image: " + path);
		texture = new CCTexture2D(path, options.outWidth, options.outHeight);
		textures.put(path, texture);
		return texture;
	}

	public void removeAllTextures() {
		textures.clear();
	}
}
