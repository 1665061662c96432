// Stand-in for AndPermission (library not served on Maven Central): permission checks and runtime
// requests through the platform.
package com.yanzhenjie.permission;

import android.content.Context;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public final class AndPermission {
    private AndPermission() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return PermissionRequest.refused(context, permissions).isEmpty();
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public PermissionRequest runtime() {
            return new PermissionRequest(context);
        }
    }
}
