/*
 * Declares the view references for a sheet layout with an icon, a title text, a title bar, a
 * custom bottom sheet view, three RecyclerViews and a RelativeLayout root. An implementing
 * subclass passes in every view, and this class stores each one as a final field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gr.melmerix.views.BottomCustomSheetViewForNotifications;
import gr.melmerix.views.TitleBarAppManager;

public abstract class NotificationsSheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TitleBarAppManager titleBar;
    @NonNull
    public final BottomCustomSheetViewForNotifications sheet;
    @NonNull
    public final RecyclerView notificationsList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RelativeLayout rootLayout;

    public NotificationsSheetBinding(Object _bindingComponent, View _root, ImageView iconView,
            TextView titleView, TitleBarAppManager titleBar, BottomCustomSheetViewForNotifications sheet,
            RecyclerView notificationsList, RecyclerView secondList, RecyclerView thirdList,
            RelativeLayout rootLayout) {
        // Zero observed local fields, so no change callbacks are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.titleBar = titleBar;
        this.sheet = sheet;
        this.notificationsList = notificationsList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.rootLayout = rootLayout;
    }
}
