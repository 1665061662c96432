// Stand-in for the crash-report service's upload listener type (com.tencent.feedback, not served).
package com.tencent.feedback.upload;

public interface UploadHandleListener {
    void onUploadStart(int requestKey);

    void onUploadEnd(int requestKey, int responseKey, long sent, long received, boolean result, String exMsg);
}
