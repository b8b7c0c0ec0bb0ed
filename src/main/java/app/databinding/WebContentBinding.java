/*
 * Concrete binding for a layout with a WebView and an included HomeItemIncludeBinding, both handed
 * to ViewBetWidgetBinding. No expressions are bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and read one flag under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

public final class WebContentBinding extends ViewBetWidgetBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// Two view ids map to slots 1 and 2.
		viewIdMap.put(2131362570, 1);
		viewIdMap.put(2131361939, 2);
	}

	public long dirtyFlags;

	@Override
	public final boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	public WebContentBinding(Object bindingComponent, View root, WebView web
			, HomeItemIncludeBinding template) {
		super(bindingComponent, root, web, template);
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every id, so no field change marks this binding dirty.
		switch (localFieldId) {
		case 1:
			return false;
		}
		return false;
	}
}
