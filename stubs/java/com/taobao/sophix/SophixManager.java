// Stand-in for the Aliyun Sophix hot-patch SDK (com.taobao.sophix): there is no patch server,
// so no patch is ever loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
