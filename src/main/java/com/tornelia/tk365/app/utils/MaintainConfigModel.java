/*
 * Holds the maintenance flag that Gson fills from JSON; there is no setter, so it stays 0 unless
 * parsing sets it.
 */
package com.tornelia.tk365.app.utils;

/**
 * The maintenance configuration file (AppConstants.MAINTAIN_CONFIG_URL): a non-zero
 * isUnderMaintain means the service is down for maintenance.
 */
public class MaintainConfigModel {
    private int isUnderMaintain;

    public int getIsUnderMaintain() {
        return isUnderMaintain;
    }
}
