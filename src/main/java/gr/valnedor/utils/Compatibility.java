package gr.valnedor.utils;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.text.ClipboardManager;

/**
 * A helper class with helper static methods solving compatibility problems.<br/>
 * In this way, we manage to call obsolete methods in new Android API.<br/>
 * Hence, we avoid all the warnings and have compatibility with older APIs.
 */
public class Compatibility {

    /**
     * Used in state manager of {@link android.widget.TextView}'s 
     * {@link android.graphics.drawable.StateListDrawable}, in order to support 
     * both enabled and activated states.
     * @return the state list for supporting both {@link android.R.attr#state_enabled}
     * and {@link android.R.attr.state_activated}.
     */
    public static final int[] getActivatedStateList() {
        // A state set in a StateListDrawable matches only when every listed state is present, so
        // this entry needs the view to be both enabled and activated.
        return new int []{
                android.R.attr.state_enabled, 
                android.R.attr.state_activated
        };
    }
    
    /**
     * Copy the text to a clipboard.<br/>
     * Handles backward compatibility.
     */
    @SuppressWarnings("deprecation")
	public static void copyToClipboard( Context context, String label, String text ) {
        // Below Honeycomb only the text-only android.text.ClipboardManager is used, so the label
        // is dropped on this path.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ) {
            @SuppressWarnings("deprecation")
			ClipboardManager clipboard = ( ClipboardManager ) context.getSystemService( Context.CLIPBOARD_SERVICE );
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = ( android.content.ClipboardManager ) context.getSystemService( Context.CLIPBOARD_SERVICE );
            // From Honeycomb on, the clip carries the label together with the plain text.
            ClipData clip = android.content.ClipData.newPlainText( label, text );
            clipboard.setPrimaryClip(clip);
        }
    }
}
