/*
 * Loads two condensed font files from assets at most once each and caches them by path. switchFont
 * can then give a TextView the bold or normal face that matches its current style.
 */
package gr.melmerix;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Hashtable;

public class Typefaces {
	   private static final String TAG = "Typefaces";

	   private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	   /**
	    * The check and the insert both run under the cache lock. A failed load returns null
	    * without caching, so the next call tries again.
	    */
	   private static Typeface get(Context c, String assetPath) {
	      synchronized (cache) {
	         if (!cache.containsKey(assetPath)) {
	            try {
	               Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
	               cache.put(assetPath, t);
	            } catch (Exception e) {
	            	return null;
	            }
	         }
	         return cache.get(assetPath);
	      }
	   }

	   private static final String folder = "fonts/";
	   private static final String normal = folder+"OpenSans_CondLight.ttf";
	   private static final String bold = folder+"OpenSans_CondBold.ttf";
	   
	   /**
	    * Only Typeface.BOLD picks the bold file; NORMAL, ITALIC and BOLD_ITALIC all get the normal
	    * one.
	    */
	   private static Typeface get(Context c, int typeFaceStyle) {
	      switch (typeFaceStyle) {
	      case (Typeface.BOLD):
	         return get(c, bold);
	      case (Typeface.NORMAL):
	          return get(c, normal);
	      default:    return get(c, normal);
	      }
	   }
	   
	   public static void switchFont(Context context,TextView txtView){
		   Typeface tf = txtView.getTypeface();
		   // A view with no typeface is treated as NORMAL.
		   txtView.setTypeface(Typefaces.get(context, tf==null?Typeface.NORMAL:tf.getStyle()));
	   }

}
