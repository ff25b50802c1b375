// Stand-in for AllenVersionChecker's RequestVersionListener (not served by any registry).
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {
    /** Gets the fetched text; a non-null UIData is shown as the update dialog. */
    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
