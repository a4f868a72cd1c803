/*
 * Describes an available app release: its version code and name, a download URL, a list of update
 * notes, and an integer force value with its tip text. All fields are read-only.
 */
package com.tornelia.tk365.mvp.model.bean;

import java.util.List;

public class VersionBean {
    private String downloadUrl;
    private int force;
    private String forceTip;
    private List<String> updateInfo;
    private int versionCode;
    private String versionName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForce() {
        return force;
    }

    public String getForceTip() {
        return forceTip;
    }

    public List<String> getUpdateInfo() {
        return updateInfo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
