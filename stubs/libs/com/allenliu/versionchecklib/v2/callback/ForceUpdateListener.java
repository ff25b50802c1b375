// Stand-in for AllenVersionChecker's ForceUpdateListener (not served by any registry).
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    /** The user declined a forced update. */
    void onShouldForceUpdate();
}
