// Stand-in for the navigation SDK's network result callback (missing from the tree): the members
// NetTask calls on it.
package sdk.common.navauth.callback;

import com.tencent.map.tools.net.NetResponse;

public interface ResultCallback<T> {
    void onCancel();

    void onSuccess(T result);

    T convert(NetResponse response);

    void onError(Exception e);
}
