/*
 * Stand-in for the DH SDK's callback type, which is not served.
 */
package com.dh.callback;

public interface IDHSDKCallback {
    void onDHSDKResult(int requestCode, int resultCode, String resultData);
}
