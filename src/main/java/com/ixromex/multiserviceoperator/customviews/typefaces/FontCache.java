/*
 * Memoizes typefaces loaded from app assets in a static map keyed by asset path.
 */
package com.ixromex.multiserviceoperator.customviews.typefaces;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

  private static HashMap<String, Typeface> fontCache = new HashMap<>();

  public static Typeface getTypeface(String fontName, Context context) {
    Typeface typeface = fontCache.get(fontName);

    if (typeface == null) {
      try {
        typeface = Typeface.createFromAsset(context.getAssets(), fontName);
      } catch (Exception e) {
        // On failure null is returned and nothing is cached, so the next call tries the asset
        // again.
        return null;
      }

      fontCache.put(fontName, typeface);
    }

    return typeface;
  }
}
