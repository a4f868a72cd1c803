/*
 * Binds SocketModel as the implementation of SocketConnect.Model.
 */
package com.tornelia.tk365.app.service;

import dagger.Binds;

@dagger.Module
public abstract class SocketModule {
    @Binds
    abstract SocketConnect.Model bindPushModel(SocketModel model);
}
