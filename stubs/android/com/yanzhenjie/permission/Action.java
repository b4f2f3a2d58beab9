// Stand-in for AndPermission 2.x (com.yanzhenjie:permission, not served on Maven Central): a
// callback of a permission request.
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}
