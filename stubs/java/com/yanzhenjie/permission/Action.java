// Stand-in for AndPermission's callback (library not served on Maven Central).
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
