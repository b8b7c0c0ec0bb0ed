// Stands in for the push SDK's missing AbstractModuleManager (outside code that can't be had): keeps the controller a manager is attached to.
package com.wellevik;

import com.wellevik.exceptions.PmaNotInitializedError;

public abstract class AbstractModuleManager implements ModuleManager {
    private WelleVikController mController;

    @Override
    public void onAttach(WelleVikController controller) {
        mController = controller;
    }

    @Override
    public void onDetach(WelleVikController controller) {
        mController = null;
    }

    protected WelleVikController getController() {
        if (mController == null) {
            throw new PmaNotInitializedError();
        }
        return mController;
    }
}
