// Stands in for the push SDK's missing ModuleManager (outside code that can't be had): a manager that the controller attaches and detaches.
package com.wellevik;

public interface ModuleManager {
    void onAttach(WelleVikController controller);

    void onDetach(WelleVikController controller);
}
