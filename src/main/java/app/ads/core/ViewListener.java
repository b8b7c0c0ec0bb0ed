/*
 * Declares callbacks for a view being shown, hidden or attached.
 */
package app.ads.core;

import android.view.View;

public interface ViewListener {
    void onShown();
    void onHidden();
    void onViewAttached(View view);
}
